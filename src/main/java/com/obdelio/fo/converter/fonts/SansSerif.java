/*
 * Supplies one fixed set of font metrics by handing FontMetrics a flag, two vertical values, one
 * aggregate CharMetrics record and a shared 256-entry per-character table. Every value is a
 * literal, so nothing is computed or read at run time, and each instance is configured
 * identically. The table is a static field, so it is built once when the class is initialised and
 * reused by every instance rather than rebuilt per construction. All lookups by character code
 * beyond 0x00ff fall outside the table.
 */
package com.obdelio.fo.converter.fonts;

/**
 * Adds no fields or methods of its own beyond the constructor and the static table, so any
 * behaviour built on these numbers lives in FontMetrics and CharMetrics.
 */
public class SansSerif extends FontMetrics
{
    /**
     * Takes no arguments, so every SansSerif is configured the same way. Changing any metric means
     * editing the literals here or in the table below, which then affects all instances at once.
     */
    public SansSerif()
    {
        // The static charMetrics array can be passed inside this explicit super call because
        // static initialisation finishes before any constructor runs; an instance field could not
        // be referenced here. The ascent 718 matches the sixth value of many table entries such as
        // 0x0041 and 0x0048, and the descent -207 matches the fourth value of entries such as
        // 0x0028, 0x0070 and 0x0071. In the aggregate CharMetrics, -225 equals the lowest fourth
        // value in the table (0x009b, 0x009e, 0x00b8, 0x00c7, 0x00e7), and 931 equals the highest
        // sixth value (0x00c5). By contrast, -166 lies below every third value in the table, whose
        // minimum is -17, and 1000 lies above every fifth value, whose maximum is 951. Those two
        // values therefore cannot be rebuilt from the table alone. Edit them directly if they need
        // to change.
        super(false, // notMonospaced
              718,   // ascent
             -207,   // descent
              
             new CharMetrics(0, 0,
                             -166, -225, 1000, 931),
             charMetrics);
    }

    // Indexed by character code, 0x0000 to 0x00ff.
    public static final CharMetrics charMetrics[] = 
    {
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0000
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0001
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0002
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0003
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0004
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0005
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0006
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0007
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0008
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0009
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000a
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000b
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000c
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000d
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000e
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x000f
                        
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0010
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0011
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0012
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0013
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0014
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0015
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0016
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0017
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0018
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0019
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001a
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001b
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001c
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001d
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001e
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x001f
        
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0020
        new CharMetrics(278, 0, 90, 0, 187, 718), // 0x0021
        new CharMetrics(355, 0, 70, 463, 285, 718), // 0x0022
        new CharMetrics(556, 0, 28, 0, 529, 688), // 0x0023
        new CharMetrics(556, 0, 32, -115, 520, 775), // 0x0024
        new CharMetrics(889, 0, 39, -19, 850, 703), // 0x0025
        new CharMetrics(667, 0, 44, -15, 645, 718), // 0x0026
        new CharMetrics(222, 0, 53, 463, 157, 718), // 0x0027
        new CharMetrics(333, 0, 68, -207, 299, 733), // 0x0028
        new CharMetrics(333, 0, 34, -207, 265, 733), // 0x0029
        new CharMetrics(389, 0, 39, 431, 349, 718), // 0x002a
        new CharMetrics(584, 0, 39, 0, 545, 505), // 0x002b
        new CharMetrics(278, 0, 87, -147, 191, 106), // 0x002c
        new CharMetrics(333, 0, 44, 232, 289, 322), // 0x002d
        new CharMetrics(278, 0, 87, 0, 191, 106), // 0x002e
        new CharMetrics(278, 0, -17, -19, 295, 737), // 0x002f
                        
        new CharMetrics(556, 0, 37, -19, 519, 703), // 0x0030
        new CharMetrics(556, 0, 101, 0, 359, 703), // 0x0031
        new CharMetrics(556, 0, 26, 0, 507, 703), // 0x0032
        new CharMetrics(556, 0, 34, -19, 522, 703), // 0x0033
        new CharMetrics(556, 0, 25, 0, 523, 703), // 0x0034
        new CharMetrics(556, 0, 32, -19, 514, 688), // 0x0035
        new CharMetrics(556, 0, 38, -19, 518, 703), // 0x0036
        new CharMetrics(556, 0, 37, 0, 523, 688), // 0x0037
        new CharMetrics(556, 0, 38, -19, 517, 703), // 0x0038
        new CharMetrics(556, 0, 42, -19, 514, 703), // 0x0039
        new CharMetrics(278, 0, 87, 0, 191, 516), // 0x003a
        new CharMetrics(278, 0, 87, -147, 191, 516), // 0x003b
        new CharMetrics(584, 0, 48, 11, 536, 495), // 0x003c
        new CharMetrics(584, 0, 39, 115, 545, 390), // 0x003d
        new CharMetrics(584, 0, 48, 11, 536, 495), // 0x003e
        new CharMetrics(556, 0, 56, 0, 492, 727), // 0x003f
                        
        new CharMetrics(1015, 0, 147, -19, 868, 737), // 0x0040
        new CharMetrics(667, 0, 14, 0, 654, 718), // 0x0041
        new CharMetrics(667, 0, 74, 0, 627, 718), // 0x0042
        new CharMetrics(722, 0, 44, -19, 681, 737), // 0x0043
        new CharMetrics(722, 0, 81, 0, 674, 718), // 0x0044
        new CharMetrics(667, 0, 86, 0, 616, 718), // 0x0045
        new CharMetrics(611, 0, 86, 0, 583, 718), // 0x0046
        new CharMetrics(778, 0, 48, -19, 704, 737), // 0x0047
        new CharMetrics(722, 0, 77, 0, 646, 718), // 0x0048
        new CharMetrics(278, 0, 91, 0, 188, 718), // 0x0049
        new CharMetrics(500, 0, 17, -19, 428, 718), // 0x004a
        new CharMetrics(667, 0, 76, 0, 663, 718), // 0x004b
        new CharMetrics(556, 0, 76, 0, 537, 718), // 0x004c
        new CharMetrics(833, 0, 73, 0, 761, 718), // 0x004d
        new CharMetrics(722, 0, 76, 0, 646, 718), // 0x004e
        new CharMetrics(778, 0, 39, -19, 739, 737), // 0x004f
                        
        new CharMetrics(667, 0, 86, 0, 622, 718), // 0x0050
        new CharMetrics(778, 0, 39, -56, 739, 737), // 0x0051
        new CharMetrics(722, 0, 88, 0, 684, 718), // 0x0052
        new CharMetrics(667, 0, 49, -19, 620, 737), // 0x0053
        new CharMetrics(611, 0, 14, 0, 597, 718), // 0x0054
        new CharMetrics(722, 0, 79, -19, 644, 718), // 0x0055
        new CharMetrics(667, 0, 20, 0, 647, 718), // 0x0056
        new CharMetrics(944, 0, 16, 0, 928, 718), // 0x0057
        new CharMetrics(667, 0, 19, 0, 648, 718), // 0x0058
        new CharMetrics(667, 0, 14, 0, 653, 718), // 0x0059
        new CharMetrics(611, 0, 23, 0, 588, 718), // 0x005a
        new CharMetrics(278, 0, 63, -196, 250, 722), // 0x005b
        new CharMetrics(278, 0, -17, -19, 295, 737), // 0x005c
        new CharMetrics(278, 0, 28, -196, 215, 722), // 0x005d
        new CharMetrics(469, 0, -14, 264, 483, 688), // 0x005e
        new CharMetrics(556, 0, 0, -125, 556, -75), // 0x005f
        
        new CharMetrics(222, 0, 65, 470, 169, 725), // 0x0060
        new CharMetrics(556, 0, 36, -15, 530, 538), // 0x0061
        new CharMetrics(556, 0, 58, -15, 517, 718), // 0x0062
        new CharMetrics(500, 0, 30, -15, 477, 538), // 0x0063
        new CharMetrics(556, 0, 35, -15, 499, 718), // 0x0064
        new CharMetrics(556, 0, 40, -15, 516, 538), // 0x0065
        new CharMetrics(278, 0, 14, 0, 262, 728), // 0x0066
        new CharMetrics(556, 0, 40, -220, 499, 538), // 0x0067
        new CharMetrics(556, 0, 65, 0, 491, 718), // 0x0068
        new CharMetrics(222, 0, 67, 0, 155, 718), // 0x0069
        new CharMetrics(222, 0, -16, -210, 155, 718), // 0x006a
        new CharMetrics(500, 0, 67, 0, 501, 718), // 0x006b
        new CharMetrics(222, 0, 67, 0, 155, 718), // 0x006c
        new CharMetrics(833, 0, 65, 0, 769, 538), // 0x006d
        new CharMetrics(556, 0, 65, 0, 491, 538), // 0x006e
        new CharMetrics(556, 0, 35, -14, 521, 538), // 0x006f
        
        new CharMetrics(556, 0, 58, -207, 517, 538), // 0x0070
        new CharMetrics(556, 0, 35, -207, 494, 538), // 0x0071
        new CharMetrics(333, 0, 77, 0, 332, 538), // 0x0072
        new CharMetrics(500, 0, 32, -15, 464, 538), // 0x0073
        new CharMetrics(278, 0, 14, -7, 257, 669), // 0x0074
        new CharMetrics(556, 0, 68, -15, 489, 523), // 0x0075
        new CharMetrics(500, 0, 8, 0, 492, 523), // 0x0076
        new CharMetrics(722, 0, 14, 0, 709, 523), // 0x0077
        new CharMetrics(500, 0, 11, 0, 490, 523), // 0x0078
        new CharMetrics(500, 0, 11, -214, 489, 523), // 0x0079
        new CharMetrics(500, 0, 31, 0, 469, 523), // 0x007a
        new CharMetrics(334, 0, 42, -196, 292, 722), // 0x007b
        new CharMetrics(260, 0, 94, -19, 167, 737), // 0x007c
        new CharMetrics(334, 0, 42, -196, 292, 722), // 0x007d
        new CharMetrics(584, 0, 61, 180, 523, 326), // 0x007e
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x007f
        
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0080
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0081
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0082
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0083
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0084
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0085
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0086
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0087
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0088
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0089
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008a
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008b
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008c
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008d
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008e
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x008f
                        
        new CharMetrics(278, 0, 95, 0, 183, 523), // 0x0090
        new CharMetrics(333, 0, 14, 593, 211, 734), // 0x0091
        new CharMetrics(333, 0, 122, 593, 319, 734), // 0x0092
        new CharMetrics(333, 0, 21, 593, 312, 734), // 0x0093
        new CharMetrics(333, 0, -4, 606, 337, 722), // 0x0094
        new CharMetrics(333, 0, 10, 627, 323, 684), // 0x0095
        new CharMetrics(333, 0, 13, 595, 321, 731), // 0x0096
        new CharMetrics(333, 0, 121, 604, 212, 706), // 0x0097
        new CharMetrics(333, 0, 40, 604, 293, 706), // 0x0098
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x0099
        new CharMetrics(333, 0, 75, 572, 259, 756), // 0x009a
        new CharMetrics(333, 0, 45, -225, 259, 0), // 0x009b
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x009c
        new CharMetrics(333, 0, 31, 593, 409, 734), // 0x009d
        new CharMetrics(333, 0, 73, -225, 287, 0), // 0x009e
        new CharMetrics(333, 0, 21, 593, 312, 734), // 0x009f
        
        new CharMetrics(278, 0, 0, 0, 0, 0), // 0x00a0
        new CharMetrics(333, 0, 118, -195, 215, 523), // 0x00a1
        new CharMetrics(556, 0, 51, -115, 513, 623), // 0x00a2
        new CharMetrics(556, 0, 33, -16, 539, 718), // 0x00a3
        new CharMetrics(556, 0, 28, 99, 528, 603), // 0x00a4
        new CharMetrics(556, 0, 3, 0, 553, 688), // 0x00a5
        new CharMetrics(260, 0, 94, -19, 167, 737), // 0x00a6
        new CharMetrics(556, 0, 43, -191, 512, 737), // 0x00a7
        new CharMetrics(333, 0, 40, 604, 293, 706), // 0x00a8
        new CharMetrics(737, 0, -14, -19, 752, 737), // 0x00a9
        new CharMetrics(370, 0, 24, 304, 346, 737), // 0x00aa
        new CharMetrics(556, 0, 97, 108, 459, 446), // 0x00ab
        new CharMetrics(584, 0, 39, 108, 545, 390), // 0x00ac
        new CharMetrics(333, 0, 44, 232, 289, 322), // 0x00ad
        new CharMetrics(737, 0, -14, -19, 752, 737), // 0x00ae
        new CharMetrics(333, 0, 10, 627, 323, 684), // 0x00af
                        
        new CharMetrics(400, 0, 54, 411, 346, 703), // 0x00b0
        new CharMetrics(584, 0, 39, 0, 545, 506), // 0x00b1
        new CharMetrics(333, 0, 4, 281, 323, 703), // 0x00b2
        new CharMetrics(333, 0, 5, 270, 325, 703), // 0x00b3
        new CharMetrics(333, 0, 122, 593, 319, 734), // 0x00b4
        new CharMetrics(556, 0, 68, -207, 489, 523), // 0x00b5
        new CharMetrics(537, 0, 18, -173, 497, 718), // 0x00b6
        new CharMetrics(278, 0, 77, 190, 202, 315), // 0x00b7
        new CharMetrics(333, 0, 45, -225, 259, 0), // 0x00b8
        new CharMetrics(333, 0, 43, 281, 222, 703), // 0x00b9
        new CharMetrics(365, 0, 25, 304, 341, 737), // 0x00ba
        new CharMetrics(556, 0, 97, 108, 459, 446), // 0x00bb
        new CharMetrics(834, 0, 73, -19, 756, 703), // 0x00bc
        new CharMetrics(834, 0, 43, -19, 773, 703), // 0x00bd
        new CharMetrics(834, 0, 45, -19, 810, 703), // 0x00be
        new CharMetrics(611, 0, 91, -201, 527, 525), // 0x00bf
                        
        new CharMetrics(667, 0, 14, 0, 654, 929), // 0x00c0
        new CharMetrics(667, 0, 14, 0, 654, 929), // 0x00c1
        new CharMetrics(667, 0, 14, 0, 654, 929), // 0x00c2
        new CharMetrics(667, 0, 14, 0, 654, 917), // 0x00c3
        new CharMetrics(667, 0, 14, 0, 654, 901), // 0x00c4
        new CharMetrics(667, 0, 14, 0, 654, 931), // 0x00c5
        new CharMetrics(1000, 0, 8, 0, 951, 718), // 0x00c6
        new CharMetrics(722, 0, 44, -225, 681, 737), // 0x00c7
        new CharMetrics(667, 0, 86, 0, 616, 929), // 0x00c8
        new CharMetrics(667, 0, 86, 0, 616, 929), // 0x00c9
        new CharMetrics(667, 0, 86, 0, 616, 929), // 0x00ca
        new CharMetrics(667, 0, 86, 0, 616, 901), // 0x00cb
        new CharMetrics(278, 0, -13, 0, 188, 929), // 0x00cc
        new CharMetrics(278, 0, 91, 0, 292, 929), // 0x00cd
        new CharMetrics(278, 0, -6, 0, 285, 929), // 0x00ce
        new CharMetrics(278, 0, 13, 0, 266, 901), // 0x00cf
                
        new CharMetrics(722, 0, 0, 0, 674, 718), // 0x00d0
        new CharMetrics(722, 0, 76, 0, 646, 917), // 0x00d1
        new CharMetrics(778, 0, 39, -19, 739, 929), // 0x00d2
        new CharMetrics(778, 0, 39, -19, 739, 929), // 0x00d3
        new CharMetrics(778, 0, 39, -19, 739, 929), // 0x00d4
        new CharMetrics(778, 0, 39, -19, 739, 917), // 0x00d5
        new CharMetrics(778, 0, 39, -19, 739, 901), // 0x00d6
        new CharMetrics(584, 0, 39, 0, 545, 506), // 0x00d7
        new CharMetrics(778, 0, 39, -19, 740, 737), // 0x00d8
        new CharMetrics(722, 0, 79, -19, 644, 929), // 0x00d9
        new CharMetrics(722, 0, 79, -19, 644, 929), // 0x00da
        new CharMetrics(722, 0, 79, -19, 644, 929), // 0x00db
        new CharMetrics(722, 0, 79, -19, 644, 901), // 0x00dc
        new CharMetrics(667, 0, 14, 0, 653, 929), // 0x00dd
        new CharMetrics(667, 0, 86, 0, 622, 718), // 0x00de
        new CharMetrics(611, 0, 67, -15, 571, 728), // 0x00df
                        
        new CharMetrics(556, 0, 36, -15, 530, 734), // 0x00e0
        new CharMetrics(556, 0, 36, -15, 530, 734), // 0x00e1
        new CharMetrics(556, 0, 36, -15, 530, 734), // 0x00e2
        new CharMetrics(556, 0, 36, -15, 530, 722), // 0x00e3
        new CharMetrics(556, 0, 36, -15, 530, 706), // 0x00e4
        new CharMetrics(556, 0, 36, -15, 530, 756), // 0x00e5
        new CharMetrics(889, 0, 36, -15, 847, 538), // 0x00e6
        new CharMetrics(500, 0, 30, -225, 477, 538), // 0x00e7
        new CharMetrics(556, 0, 40, -15, 516, 734), // 0x00e8
        new CharMetrics(556, 0, 40, -15, 516, 734), // 0x00e9
        new CharMetrics(556, 0, 40, -15, 516, 734), // 0x00ea
        new CharMetrics(556, 0, 40, -15, 516, 706), // 0x00eb
        new CharMetrics(278, 0, -13, 0, 184, 734), // 0x00ec
        new CharMetrics(278, 0, 95, 0, 292, 734), // 0x00ed
        new CharMetrics(278, 0, -6, 0, 285, 734), // 0x00ee
        new CharMetrics(278, 0, 13, 0, 266, 706), // 0x00ef
                        
        new CharMetrics(556, 0, 35, -15, 522, 737), // 0x00f0
        new CharMetrics(556, 0, 65, 0, 491, 722), // 0x00f1
        new CharMetrics(556, 0, 35, -14, 521, 734), // 0x00f2
        new CharMetrics(556, 0, 35, -14, 521, 734), // 0x00f3
        new CharMetrics(556, 0, 35, -14, 521, 734), // 0x00f4
        new CharMetrics(556, 0, 35, -14, 521, 722), // 0x00f5
        new CharMetrics(556, 0, 35, -14, 521, 706), // 0x00f6
        new CharMetrics(584, 0, 39, -19, 545, 524), // 0x00f7
        new CharMetrics(611, 0, 28, -22, 537, 545), // 0x00f8
        new CharMetrics(556, 0, 68, -15, 489, 734), // 0x00f9
        new CharMetrics(556, 0, 68, -15, 489, 734), // 0x00fa
        new CharMetrics(556, 0, 68, -15, 489, 734), // 0x00fb
        new CharMetrics(556, 0, 68, -15, 489, 706), // 0x00fc
        new CharMetrics(500, 0, 11, -214, 489, 734), // 0x00fd
        new CharMetrics(556, 0, 58, -207, 517, 718), // 0x00fe
        new CharMetrics(500, 0, 11, -214, 489, 706), // 0x00ff
    };
}
