/*
 * Holds a fixed set of constant font data and passes it, unchanged, to the FontMetrics superclass:
 * two integers, one CharMetrics box and a table of 256 CharMetrics entries. The class defines no
 * methods of its own, so every query against an instance is answered by FontMetrics from what the
 * constructor handed over. All values are literals. The table and the box are built once during
 * class initialisation, before the first constructor call, and every instance then receives the
 * same objects. Nothing here reads input, takes arguments or keeps mutable state of its own beyond
 * those static objects.
 */
package com.obdelio.fo.converter.fonts;

/**
 * Exists only to bind one particular set of literals to FontMetrics. Changing any value here
 * changes what every instance is constructed with, because each constructor call hands over the
 * same static data. Adding a constructor that takes arguments would need a matching FontMetrics
 * constructor, as the only call made here is the five-argument one below.
 */
public class SansSerifBold extends FontMetrics {
	/**
	 * Private and final, so only the constructor below reads it, and as a constant int it is
	 * inlined at compile time. The value 718 also appears as the sixth argument of many table
	 * entries, for example those at 0x41 and 0x42, but nothing ties them together in code. Editing
	 * one does not update the other.
	 */
	private static final int FONT_ASCENT = 718;
	/**
	 * Negative, unlike FONT_ASCENT, so its sign must be kept when changing it. Subtracting it from
	 * the ascent gives 718 - (-207) = 925, while adding the two gives 511. The same value -207 is
	 * the fourth argument of the table entries at 0x70, 0x71 and 0xB5.
	 */
	private static final int FONT_DESCENT = -207;
	
	/**
	 * Private and passed only to the constructor. Its fourth and sixth arguments, -228 and 962,
	 * equal the lowest fourth argument in glyphMetrics (at 0x9B, 0xB8, 0xC7 and 0xE7) and the
	 * highest sixth argument (at 0xC5). By contrast, -170 and 1003 lie beyond every third and
	 * fifth argument in the table, whose extremes are -50 and 954. These figures are not
	 * recomputed when table entries are edited: the constructor receives whatever literals are
	 * written here.
	 */
	private static final CharMetrics FONT_BBOX = 
		new CharMetrics(0, 0, -170, -228, 1003, 962);
		
	/**
	 * Holds exactly 256 entries, sixteen per commented group, so an entry's position is its code.
	 * Inserting or removing one shifts every later code, and any direct index outside 0 to 255,
	 * including a negative one, throws ArrayIndexOutOfBoundsException. The second argument is 0 in
	 * every entry. Fifty-three entries repeat the values 278, 0, 0, 0, 0, 0: codes 0x00 to 0x20,
	 * 0x7F, 0x80 to 0x8F, 0x99, 0x9C and 0xA0. Being public, static and final fixes only the array
	 * reference, so any code can still reassign its elements.
	 */
	public static final FontMetrics.CharMetrics[] glyphMetrics = {
    	// An array of size 256, indexed by character code.
		
		// 0x00 - 0x0F
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		
		// 0x10 - 0x1F
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		
		// 0x20 - 0x2F
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(333, 0, 90, 0, 244, 718),
		new CharMetrics(474, 0, 98, 447, 376, 718),
		new CharMetrics(556, 0, 18, 0, 538, 698),
		new CharMetrics(556, 0, 30, -115, 523, 775),
		new CharMetrics(889, 0, 28, -19, 861, 710),
		new CharMetrics(722, 0, 54, -19, 701, 718),
		new CharMetrics(278, 0, 69, 445, 209, 718),
		new CharMetrics(333, 0, 35, -208, 314, 734),
		new CharMetrics(333, 0, 19, -208, 298, 734),
		new CharMetrics(389, 0, 27, 387, 362, 718),
		new CharMetrics(584, 0, 40, 0, 544, 506),
		new CharMetrics(278, 0, 64, -168, 214, 146),
		new CharMetrics(333, 0, 27, 215, 306, 345),
		new CharMetrics(278, 0, 64, 0, 214, 146),
		new CharMetrics(278, 0, -33, -19, 311, 737),
		
		// 0x30 - 0x3F
		new CharMetrics(556, 0, 32, -19, 524, 710),
		new CharMetrics(556, 0, 69, 0, 378, 710),
		new CharMetrics(556, 0, 26, 0, 511, 710),
		new CharMetrics(556, 0, 27, -19, 516, 710),
		new CharMetrics(556, 0, 27, 0, 526, 710),
		new CharMetrics(556, 0, 27, -19, 516, 698),
		new CharMetrics(556, 0, 31, -19, 520, 710),
		new CharMetrics(556, 0, 25, 0, 528, 698),
		new CharMetrics(556, 0, 32, -19, 524, 710),
		new CharMetrics(556, 0, 30, -19, 522, 710),
		new CharMetrics(333, 0, 92, 0, 242, 512),
		new CharMetrics(333, 0, 92, -168, 242, 512),
		new CharMetrics(584, 0, 38, -8, 546, 514),
		new CharMetrics(584, 0, 40, 87, 544, 419),
		new CharMetrics(584, 0, 38, -8, 546, 514),
		new CharMetrics(611, 0, 60, 0, 556, 727),
		
		// 0x40 - 0x4F
		new CharMetrics(975, 0, 118, -19, 856, 737),
		new CharMetrics(722, 0, 20, 0, 702, 718),
		new CharMetrics(722, 0, 76, 0, 669, 718),
		new CharMetrics(722, 0, 44, -19, 684, 737),
		new CharMetrics(722, 0, 76, 0, 685, 718),
		new CharMetrics(667, 0, 76, 0, 621, 718),
		new CharMetrics(611, 0, 76, 0, 587, 718),
		new CharMetrics(778, 0, 44, -19, 713, 737),
		new CharMetrics(722, 0, 71, 0, 651, 718),
		new CharMetrics(278, 0, 64, 0, 214, 718),
		new CharMetrics(556, 0, 22, -18, 484, 718),
		new CharMetrics(722, 0, 87, 0, 722, 718),
		new CharMetrics(611, 0, 76, 0, 583, 718),
		new CharMetrics(833, 0, 69, 0, 765, 718),
		new CharMetrics(722, 0, 69, 0, 654, 718),
		new CharMetrics(778, 0, 44, -19, 734, 737),
		
		// 0x50 - 0x5F
		new CharMetrics(667, 0, 76, 0, 627, 718),
		new CharMetrics(778, 0, 44, -52, 737, 737),
		new CharMetrics(722, 0, 76, 0, 677, 718),
		new CharMetrics(667, 0, 39, -19, 629, 737),
		new CharMetrics(611, 0, 14, 0, 598, 718),
		new CharMetrics(722, 0, 72, -19, 651, 718),
		new CharMetrics(667, 0, 19, 0, 648, 718),
		new CharMetrics(944, 0, 16, 0, 929, 718),
		new CharMetrics(667, 0, 14, 0, 653, 718),
		new CharMetrics(667, 0, 15, 0, 653, 718),
		new CharMetrics(611, 0, 25, 0, 586, 718),
		new CharMetrics(333, 0, 63, -196, 309, 722),
		new CharMetrics(278, 0, -33, -19, 311, 737),
		new CharMetrics(333, 0, 24, -196, 270, 722),
		new CharMetrics(584, 0, 62, 323, 522, 698),
		new CharMetrics(556, 0, 0, -125, 556, -75),
		
		// 0x60 - 0x6F
		new CharMetrics(278, 0, 69, 454, 209, 727),
		new CharMetrics(556, 0, 29, -14, 527, 546),
		new CharMetrics(611, 0, 61, -14, 578, 718),
		new CharMetrics(556, 0, 34, -14, 524, 546),
		new CharMetrics(611, 0, 34, -14, 551, 718),
		new CharMetrics(556, 0, 23, -14, 528, 546),
		new CharMetrics(333, 0, 10, 0, 318, 727),
		new CharMetrics(611, 0, 40, -217, 553, 546),
		new CharMetrics(611, 0, 65, 0, 546, 718),
		new CharMetrics(278, 0, 69, 0, 209, 725),
		new CharMetrics(278, 0, 3, -214, 209, 725),
		new CharMetrics(556, 0, 69, 0, 562, 718),
		new CharMetrics(278, 0, 69, 0, 209, 718),
		new CharMetrics(889, 0, 64, 0, 826, 546),
		new CharMetrics(611, 0, 65, 0, 546, 546),
		new CharMetrics(611, 0, 34, -14, 578, 546),
		
		// 0x70 - 0x7F
		new CharMetrics(611, 0, 62, -207, 578, 546),
		new CharMetrics(611, 0, 34, -207, 552, 546),
		new CharMetrics(389, 0, 64, 0, 373, 546),
		new CharMetrics(556, 0, 30, -14, 519, 546),
		new CharMetrics(333, 0, 10, -6, 309, 676),
		new CharMetrics(611, 0, 66, -14, 545, 532),
		new CharMetrics(556, 0, 13, 0, 543, 532),
		new CharMetrics(778, 0, 10, 0, 769, 532),
		new CharMetrics(556, 0, 15, 0, 541, 532),
		new CharMetrics(556, 0, 10, -214, 539, 532),
		new CharMetrics(500, 0, 20, 0, 480, 532),
		new CharMetrics(389, 0, 48, -196, 365, 722),
		new CharMetrics(280, 0, 84, -19, 196, 737),
		new CharMetrics(389, 0, 24, -196, 341, 722),
		new CharMetrics(584, 0, 61, 163, 523, 343),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		
		// 0x80 - 0x8F
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		
		// 0x90 - 0x9F
		new CharMetrics(278, 0, 69, 0, 209, 532),
		new CharMetrics(333, 0, -23, 604, 225, 750),
		new CharMetrics(333, 0, 108, 604, 356, 750),
		new CharMetrics(333, 0, -10, 604, 343, 750),
		new CharMetrics(333, 0, -17, 610, 350, 737),
		new CharMetrics(333, 0, -6, 604, 339, 678),
		new CharMetrics(333, 0, -2, 604, 335, 750),
		new CharMetrics(333, 0, 104, 614, 230, 729),
		new CharMetrics(333, 0, 6, 614, 327, 729),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(333, 0, 59, 568, 275, 776),
		new CharMetrics(333, 0, 6, -228, 245, 0),
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(333, 0, 9, 604, 486, 750),
		new CharMetrics(333, 0, 71, -228, 304, 0),
		new CharMetrics(333, 0, -10, 604, 343, 750),
		
		// 0xA0 - 0xAF
		new CharMetrics(278, 0, 0, 0, 0, 0),
		new CharMetrics(333, 0, 90, -186, 244, 532),
		new CharMetrics(556, 0, 34, -118, 524, 628),
		new CharMetrics(556, 0, 28, -16, 541, 718),
		new CharMetrics(556, 0, -3, 76, 559, 636),
		new CharMetrics(556, 0, -9, 0, 565, 698),
		new CharMetrics(280, 0, 84, -19, 196, 737),
		new CharMetrics(556, 0, 34, -184, 522, 727),
		new CharMetrics(333, 0, 6, 614, 327, 729),
		new CharMetrics(737, 0, -11, -19, 749, 737),
		new CharMetrics(370, 0, 22, 276, 347, 737),
		new CharMetrics(556, 0, 88, 76, 468, 484),
		new CharMetrics(584, 0, 40, 108, 544, 419),
		new CharMetrics(333, 0, 27, 215, 306, 345),
		new CharMetrics(737, 0, -11, -19, 748, 737),
		new CharMetrics(333, 0, -6, 604, 339, 678),
		
		// 0xB0 - 0xBF
		new CharMetrics(400, 0, 57, 426, 343, 712),
		new CharMetrics(584, 0, 40, 0, 544, 506),
		new CharMetrics(333, 0, 9, 283, 324, 710),
		new CharMetrics(333, 0, 8, 271, 326, 710),
		new CharMetrics(333, 0, 108, 604, 356, 750),
		new CharMetrics(611, 0, 66, -207, 545, 532),
		new CharMetrics(556, 0, -8, -191, 539, 700),
		new CharMetrics(278, 0, 58, 172, 220, 334),
		new CharMetrics(333, 0, 6, -228, 245, 0),
		new CharMetrics(333, 0, 26, 283, 237, 710),
		new CharMetrics(365, 0, 6, 276, 360, 737),
		new CharMetrics(556, 0, 88, 76, 468, 484),
		new CharMetrics(834, 0, 26, -19, 766, 710),
		new CharMetrics(834, 0, 26, -19, 794, 710),
		new CharMetrics(834, 0, 16, -19, 799, 710),
		new CharMetrics(611, 0, 55, -195, 551, 532),
		
		// 0xC0 - 0xCF
		new CharMetrics(722, 0, 20, 0, 702, 936),
		new CharMetrics(722, 0, 20, 0, 702, 936),
		new CharMetrics(722, 0, 20, 0, 702, 936),
		new CharMetrics(722, 0, 20, 0, 702, 923),
		new CharMetrics(722, 0, 20, 0, 702, 915),
		new CharMetrics(722, 0, 20, 0, 702, 962),
		new CharMetrics(1000, 0, 5, 0, 954, 718),
		new CharMetrics(722, 0, 44, -228, 684, 737),
		new CharMetrics(667, 0, 76, 0, 621, 936),
		new CharMetrics(667, 0, 76, 0, 621, 936),
		new CharMetrics(667, 0, 76, 0, 621, 936),
		new CharMetrics(667, 0, 76, 0, 621, 915),
		new CharMetrics(278, 0, -50, 0, 214, 936),
		new CharMetrics(278, 0, 64, 0, 329, 936),
		new CharMetrics(278, 0, -37, 0, 316, 936),
		new CharMetrics(278, 0, -21, 0, 300, 915),
		
		// 0xD0 - 0xDF
		new CharMetrics(722, 0, -5, 0, 685, 718),
		new CharMetrics(722, 0, 69, 0, 654, 923),
		new CharMetrics(778, 0, 44, -19, 734, 936),
		new CharMetrics(778, 0, 44, -19, 734, 936),
		new CharMetrics(778, 0, 44, -19, 734, 936),
		new CharMetrics(778, 0, 44, -19, 734, 923),
		new CharMetrics(778, 0, 44, -19, 734, 915),
		new CharMetrics(584, 0, 40, 1, 545, 505),
		new CharMetrics(778, 0, 33, -27, 744, 745),
		new CharMetrics(722, 0, 72, -19, 651, 936),
		new CharMetrics(722, 0, 72, -19, 651, 936),
		new CharMetrics(722, 0, 72, -19, 651, 936),
		new CharMetrics(722, 0, 72, -19, 651, 915),
		new CharMetrics(667, 0, 15, 0, 653, 936),
		new CharMetrics(667, 0, 76, 0, 627, 718),
		new CharMetrics(611, 0, 69, -14, 579, 731),
		
		// 0xE0 - 0xEF
		new CharMetrics(556, 0, 29, -14, 527, 750),
		new CharMetrics(556, 0, 29, -14, 527, 750),
		new CharMetrics(556, 0, 29, -14, 527, 750),
		new CharMetrics(556, 0, 29, -14, 527, 737),
		new CharMetrics(556, 0, 29, -14, 527, 729),
		new CharMetrics(556, 0, 29, -14, 527, 776),
		new CharMetrics(889, 0, 29, -14, 858, 546),
		new CharMetrics(556, 0, 34, -228, 524, 546),
		new CharMetrics(556, 0, 23, -14, 528, 750),
		new CharMetrics(556, 0, 23, -14, 528, 750),
		new CharMetrics(556, 0, 23, -14, 528, 750),
		new CharMetrics(556, 0, 23, -14, 528, 729),
		new CharMetrics(278, 0, -50, 0, 209, 750),
		new CharMetrics(278, 0, 69, 0, 329, 750),
		new CharMetrics(278, 0, -37, 0, 316, 750),
		new CharMetrics(278, 0, -21, 0, 300, 729),
		
		// 0xF0 - 0xFF
		new CharMetrics(611, 0, 34, -14, 578, 737),
		new CharMetrics(611, 0, 65, 0, 546, 737),
		new CharMetrics(611, 0, 34, -14, 578, 750),
		new CharMetrics(611, 0, 34, -14, 578, 750),
		new CharMetrics(611, 0, 34, -14, 578, 750),
		new CharMetrics(611, 0, 34, -14, 578, 737),
		new CharMetrics(611, 0, 34, -14, 578, 729),
		new CharMetrics(584, 0, 40, -42, 544, 548),
		new CharMetrics(611, 0, 22, -29, 589, 560),
		new CharMetrics(611, 0, 66, -14, 545, 750),
		new CharMetrics(611, 0, 66, -14, 545, 750),
		new CharMetrics(611, 0, 66, -14, 545, 750),
		new CharMetrics(611, 0, 66, -14, 545, 729),
		new CharMetrics(556, 0, 10, -214, 539, 750),
		new CharMetrics(611, 0, 62, -208, 578, 718),
		new CharMetrics(556, 0, 10, -214, 539, 729)
	};
	
	/**
	 * Takes no arguments and does nothing beyond the superclass call, so all instances start from
	 * identical data. Static initialisation of glyphMetrics and FONT_BBOX finishes before this
	 * body can run, so the references it passes are already set to the objects built above.
	 */
	public SansSerifBold() {
		// Passes the literal false first, then the ascent, the descent, the box and the table, in
		// that order. The two ints share a type, so swapping FONT_ASCENT and FONT_DESCENT would
		// still compile, so the argument order has to be checked against the FontMetrics
		// constructor by hand. How false and the other values are used is decided in FontMetrics.
		// Each call passes the very same box and array references rather than new objects.
		super(false, FONT_ASCENT, FONT_DESCENT, FONT_BBOX, glyphMetrics);
	}
}
