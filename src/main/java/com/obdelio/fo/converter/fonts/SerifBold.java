/*
 * Supplies fixed per-character metrics for one font as a subclass of FontMetrics, with no lookup
 * or measuring logic of its own. A static table of 256 CharMetrics rows, one per single-byte code,
 * is built when the class is initialized. The no-argument constructor hands that table to the
 * FontMetrics constructor together with four font-wide values. Every instance passes the same
 * table object upward, and nothing here alters it after creation. Any reading of these numbers
 * goes through FontMetrics, so what each argument position means is set by that class and not by
 * this one.
 */
package com.obdelio.fo.converter.fonts;

/**
 * Adds no instance fields or methods, so all of its behaviour comes from FontMetrics acting on the
 * values passed up. Several codes share identical argument lists, such as 0x3c and 0x3e, 0x2b and
 * 0xb1, 0x2d and 0xad, 0x7c and 0xa6, 0x92 and 0xb4, 0x95 and 0xaf, 0x98 and 0xa8, 0x9b and 0xb8,
 * and 0x50 and 0xde. Each row still constructs its own CharMetrics object, so editing one row
 * leaves its twin unchanged. Identical rows that should stay equal must therefore be changed
 * together by hand.
 */
public class SerifBold extends FontMetrics
{
	/**
	 * Indexed directly by character code: row i belongs to code i, and the trailing hex comment on
	 * each row labels that index. For example, the entry for 0x41 is glyphMetrics[65], and the
	 * last entry, for 0xff, is glyphMetrics[255]. The array holds exactly 256 rows in order from
	 * 0x00 to 0xff. Inserting or dropping a row changes the length and shifts every later code
	 * onto the wrong metrics. Codes 0x00 to 0x20, 0x7f to 0x8f, 0x99, 0x9c and 0xa0 all carry the
	 * same row: 250 followed by five zeros. The second argument is 0 in every row.
	 */
	public static final FontMetrics.CharMetrics[] glyphMetrics = {
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x00
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x01
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x02
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x03
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x04
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x05
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x06
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x07
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x08
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x09
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0a
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0b
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0c
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0d
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0e
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x0f
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x10
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x11
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x12
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x13
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x14
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x15
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x16
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x17
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x18
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x19
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1a
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1b
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1c
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1d
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1e
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x1f
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x20
		new FontMetrics.CharMetrics(333, 0, 81, -13, 251, 691),	// 0x21
		new FontMetrics.CharMetrics(555, 0, 83, 404, 472, 691),	// 0x22
		new FontMetrics.CharMetrics(500, 0, 4, 0, 496, 700),	// 0x23
		new FontMetrics.CharMetrics(500, 0, 29, -99, 472, 750),	// 0x24
		new FontMetrics.CharMetrics(1000, 0, 124, -14, 877, 692),	// 0x25
		new FontMetrics.CharMetrics(833, 0, 62, -16, 787, 691),	// 0x26
		new FontMetrics.CharMetrics(333, 0, 79, 356, 263, 691),	// 0x27
		new FontMetrics.CharMetrics(333, 0, 46, -168, 306, 694),	// 0x28
		new FontMetrics.CharMetrics(333, 0, 27, -168, 287, 694),	// 0x29
		new FontMetrics.CharMetrics(500, 0, 56, 255, 447, 691),	// 0x2a
		new FontMetrics.CharMetrics(570, 0, 33, 0, 537, 506),	// 0x2b
		new FontMetrics.CharMetrics(250, 0, 39, -180, 223, 155),	// 0x2c
		new FontMetrics.CharMetrics(333, 0, 44, 171, 287, 287),	// 0x2d
		new FontMetrics.CharMetrics(250, 0, 41, -13, 210, 156),	// 0x2e
		new FontMetrics.CharMetrics(278, 0, -24, -19, 302, 691),	// 0x2f
		new FontMetrics.CharMetrics(500, 0, 24, -13, 476, 688),	// 0x30
		new FontMetrics.CharMetrics(500, 0, 65, 0, 442, 688),	// 0x31
		new FontMetrics.CharMetrics(500, 0, 17, 0, 478, 688),	// 0x32
		new FontMetrics.CharMetrics(500, 0, 16, -14, 468, 688),	// 0x33
		new FontMetrics.CharMetrics(500, 0, 19, 0, 475, 688),	// 0x34
		new FontMetrics.CharMetrics(500, 0, 22, -8, 470, 676),	// 0x35
		new FontMetrics.CharMetrics(500, 0, 28, -13, 475, 688),	// 0x36
		new FontMetrics.CharMetrics(500, 0, 17, 0, 477, 676),	// 0x37
		new FontMetrics.CharMetrics(500, 0, 28, -13, 472, 688),	// 0x38
		new FontMetrics.CharMetrics(500, 0, 26, -13, 473, 688),	// 0x39
		new FontMetrics.CharMetrics(333, 0, 82, -13, 251, 472),	// 0x3a
		new FontMetrics.CharMetrics(333, 0, 82, -180, 266, 472),	// 0x3b
		new FontMetrics.CharMetrics(570, 0, 31, -8, 539, 514),	// 0x3c
		new FontMetrics.CharMetrics(570, 0, 33, 107, 537, 399),	// 0x3d
		new FontMetrics.CharMetrics(570, 0, 31, -8, 539, 514),	// 0x3e
		new FontMetrics.CharMetrics(500, 0, 57, -13, 445, 689),	// 0x3f
		new FontMetrics.CharMetrics(930, 0, 108, -19, 822, 691),	// 0x40
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 690),	// 0x41
		new FontMetrics.CharMetrics(667, 0, 16, 0, 619, 676),	// 0x42
		new FontMetrics.CharMetrics(722, 0, 49, -19, 687, 691),	// 0x43
		new FontMetrics.CharMetrics(722, 0, 14, 0, 690, 676),	// 0x44
		new FontMetrics.CharMetrics(667, 0, 16, 0, 641, 676),	// 0x45
		new FontMetrics.CharMetrics(611, 0, 16, 0, 583, 676),	// 0x46
		new FontMetrics.CharMetrics(778, 0, 37, -19, 755, 691),	// 0x47
		new FontMetrics.CharMetrics(778, 0, 21, 0, 759, 676),	// 0x48
		new FontMetrics.CharMetrics(389, 0, 20, 0, 370, 676),	// 0x49
		new FontMetrics.CharMetrics(500, 0, 3, -96, 479, 676),	// 0x4a
		new FontMetrics.CharMetrics(778, 0, 30, 0, 769, 676),	// 0x4b
		new FontMetrics.CharMetrics(667, 0, 19, 0, 638, 676),	// 0x4c
		new FontMetrics.CharMetrics(944, 0, 14, 0, 921, 676),	// 0x4d
		new FontMetrics.CharMetrics(722, 0, 16, -18, 701, 676),	// 0x4e
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 691),	// 0x4f
		new FontMetrics.CharMetrics(611, 0, 16, 0, 600, 676),	// 0x50
		new FontMetrics.CharMetrics(778, 0, 35, -176, 743, 691),	// 0x51
		new FontMetrics.CharMetrics(722, 0, 26, 0, 715, 676),	// 0x52
		new FontMetrics.CharMetrics(556, 0, 35, -19, 513, 692),	// 0x53
		new FontMetrics.CharMetrics(667, 0, 31, 0, 636, 676),	// 0x54
		new FontMetrics.CharMetrics(722, 0, 16, -19, 701, 676),	// 0x55
		new FontMetrics.CharMetrics(722, 0, 16, -18, 701, 676),	// 0x56
		new FontMetrics.CharMetrics(1000, 0, 19, -15, 981, 676),	// 0x57
		new FontMetrics.CharMetrics(722, 0, 16, 0, 699, 676),	// 0x58
		new FontMetrics.CharMetrics(722, 0, 15, 0, 699, 676),	// 0x59
		new FontMetrics.CharMetrics(667, 0, 28, 0, 634, 676),	// 0x5a
		new FontMetrics.CharMetrics(333, 0, 67, -149, 301, 678),	// 0x5b
		new FontMetrics.CharMetrics(278, 0, -25, -19, 303, 691),	// 0x5c
		new FontMetrics.CharMetrics(333, 0, 32, -149, 266, 678),	// 0x5d
		new FontMetrics.CharMetrics(581, 0, 73, 311, 509, 676),	// 0x5e
		new FontMetrics.CharMetrics(500, 0, 0, -125, 500, -75),	// 0x5f
		new FontMetrics.CharMetrics(333, 0, 70, 356, 254, 691),	// 0x60
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 473),	// 0x61
		new FontMetrics.CharMetrics(556, 0, 17, -14, 521, 676),	// 0x62
		new FontMetrics.CharMetrics(444, 0, 25, -14, 430, 473),	// 0x63
		new FontMetrics.CharMetrics(556, 0, 25, -14, 534, 676),	// 0x64
		new FontMetrics.CharMetrics(444, 0, 25, -14, 426, 473),	// 0x65
		new FontMetrics.CharMetrics(333, 0, 14, 0, 389, 691),	// 0x66
		new FontMetrics.CharMetrics(500, 0, 28, -206, 483, 473),	// 0x67
		new FontMetrics.CharMetrics(556, 0, 16, 0, 534, 676),	// 0x68
		new FontMetrics.CharMetrics(278, 0, 16, 0, 255, 691),	// 0x69
		new FontMetrics.CharMetrics(333, 0, -57, -203, 263, 691),	// 0x6a
		new FontMetrics.CharMetrics(556, 0, 22, 0, 543, 676),	// 0x6b
		new FontMetrics.CharMetrics(278, 0, 16, 0, 255, 676),	// 0x6c
		new FontMetrics.CharMetrics(833, 0, 16, 0, 814, 473),	// 0x6d
		new FontMetrics.CharMetrics(556, 0, 21, 0, 539, 473),	// 0x6e
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 473),	// 0x6f
		new FontMetrics.CharMetrics(556, 0, 19, -205, 524, 473),	// 0x70
		new FontMetrics.CharMetrics(556, 0, 34, -205, 536, 473),	// 0x71
		new FontMetrics.CharMetrics(444, 0, 29, 0, 434, 473),	// 0x72
		new FontMetrics.CharMetrics(389, 0, 25, -14, 361, 473),	// 0x73
		new FontMetrics.CharMetrics(333, 0, 20, -12, 332, 630),	// 0x74
		new FontMetrics.CharMetrics(556, 0, 16, -14, 537, 461),	// 0x75
		new FontMetrics.CharMetrics(500, 0, 21, -14, 485, 461),	// 0x76
		new FontMetrics.CharMetrics(722, 0, 23, -14, 707, 461),	// 0x77
		new FontMetrics.CharMetrics(500, 0, 12, 0, 484, 461),	// 0x78
		new FontMetrics.CharMetrics(500, 0, 16, -205, 480, 461),	// 0x79
		new FontMetrics.CharMetrics(444, 0, 21, 0, 420, 461),	// 0x7a
		new FontMetrics.CharMetrics(394, 0, 22, -175, 340, 698),	// 0x7b
		new FontMetrics.CharMetrics(220, 0, 66, -19, 154, 691),	// 0x7c
		new FontMetrics.CharMetrics(394, 0, 54, -175, 372, 698),	// 0x7d
		new FontMetrics.CharMetrics(520, 0, 29, 173, 491, 333),	// 0x7e
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x7f
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x80
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x81
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x82
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x83
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x84
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x85
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x86
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x87
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x88
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x89
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8a
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8b
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8c
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8d
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8e
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x8f
		new FontMetrics.CharMetrics(278, 0, 16, 0, 255, 461),	// 0x90
		new FontMetrics.CharMetrics(333, 0, 8, 528, 246, 713),	// 0x91
		new FontMetrics.CharMetrics(333, 0, 86, 528, 324, 713),	// 0x92
		new FontMetrics.CharMetrics(333, 0, -2, 528, 335, 704),	// 0x93
		new FontMetrics.CharMetrics(333, 0, -16, 547, 349, 674),	// 0x94
		new FontMetrics.CharMetrics(333, 0, 1, 565, 331, 637),	// 0x95
		new FontMetrics.CharMetrics(333, 0, 15, 528, 318, 691),	// 0x96
		new FontMetrics.CharMetrics(333, 0, 103, 537, 230, 667),	// 0x97
		new FontMetrics.CharMetrics(333, 0, -2, 537, 335, 667),	// 0x98
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x99
		new FontMetrics.CharMetrics(333, 0, 60, 527, 273, 740),	// 0x9a
		new FontMetrics.CharMetrics(333, 0, 68, -218, 294, 0),	// 0x9b
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0x9c
		new FontMetrics.CharMetrics(333, 0, -13, 528, 425, 713),	// 0x9d
		new FontMetrics.CharMetrics(333, 0, 90, -173, 319, 44),	// 0x9e
		new FontMetrics.CharMetrics(333, 0, -2, 528, 335, 704),	// 0x9f
		new FontMetrics.CharMetrics(250, 0, 0, 0, 0, 0),	// 0xa0
		new FontMetrics.CharMetrics(333, 0, 82, -203, 252, 501),	// 0xa1
		new FontMetrics.CharMetrics(500, 0, 53, -140, 458, 588),	// 0xa2
		new FontMetrics.CharMetrics(500, 0, 21, -14, 477, 684),	// 0xa3
		new FontMetrics.CharMetrics(500, 0, -26, 61, 526, 613),	// 0xa4
		new FontMetrics.CharMetrics(500, 0, -64, 0, 547, 676),	// 0xa5
		new FontMetrics.CharMetrics(220, 0, 66, -19, 154, 691),	// 0xa6
		new FontMetrics.CharMetrics(500, 0, 57, -132, 443, 691),	// 0xa7
		new FontMetrics.CharMetrics(333, 0, -2, 537, 335, 667),	// 0xa8
		new FontMetrics.CharMetrics(747, 0, 26, -19, 721, 691),	// 0xa9
		new FontMetrics.CharMetrics(300, 0, -1, 397, 301, 688),	// 0xaa
		new FontMetrics.CharMetrics(500, 0, 23, 36, 473, 415),	// 0xab
		new FontMetrics.CharMetrics(570, 0, 33, 108, 537, 399),	// 0xac
		new FontMetrics.CharMetrics(333, 0, 44, 171, 287, 287),	// 0xad
		new FontMetrics.CharMetrics(747, 0, 26, -19, 721, 691),	// 0xae
		new FontMetrics.CharMetrics(333, 0, 1, 565, 331, 637),	// 0xaf
		new FontMetrics.CharMetrics(400, 0, 57, 402, 343, 688),	// 0xb0
		new FontMetrics.CharMetrics(570, 0, 33, 0, 537, 506),	// 0xb1
		new FontMetrics.CharMetrics(300, 0, 0, 275, 300, 688),	// 0xb2
		new FontMetrics.CharMetrics(300, 0, 3, 268, 297, 688),	// 0xb3
		new FontMetrics.CharMetrics(333, 0, 86, 528, 324, 713),	// 0xb4
		new FontMetrics.CharMetrics(556, 0, 33, -206, 536, 461),	// 0xb5
		new FontMetrics.CharMetrics(540, 0, 0, -186, 519, 676),	// 0xb6
		new FontMetrics.CharMetrics(250, 0, 41, 248, 210, 417),	// 0xb7
		new FontMetrics.CharMetrics(333, 0, 68, -218, 294, 0),	// 0xb8
		new FontMetrics.CharMetrics(300, 0, 28, 275, 273, 688),	// 0xb9
		new FontMetrics.CharMetrics(330, 0, 18, 397, 312, 688),	// 0xba
		new FontMetrics.CharMetrics(500, 0, 27, 36, 477, 415),	// 0xbb
		new FontMetrics.CharMetrics(750, 0, 28, -12, 743, 688),	// 0xbc
		new FontMetrics.CharMetrics(750, 0, -7, -12, 775, 688),	// 0xbd
		new FontMetrics.CharMetrics(750, 0, 23, -12, 733, 688),	// 0xbe
		new FontMetrics.CharMetrics(500, 0, 55, -201, 443, 501),	// 0xbf
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 923),	// 0xc0
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 923),	// 0xc1
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 914),	// 0xc2
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 884),	// 0xc3
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 877),	// 0xc4
		new FontMetrics.CharMetrics(722, 0, 9, 0, 689, 935),	// 0xc5
		new FontMetrics.CharMetrics(1000, 0, 4, 0, 951, 676),	// 0xc6
		new FontMetrics.CharMetrics(722, 0, 49, -218, 687, 691),	// 0xc7
		new FontMetrics.CharMetrics(667, 0, 16, 0, 641, 923),	// 0xc8
		new FontMetrics.CharMetrics(667, 0, 16, 0, 641, 923),	// 0xc9
		new FontMetrics.CharMetrics(667, 0, 16, 0, 641, 914),	// 0xca
		new FontMetrics.CharMetrics(667, 0, 16, 0, 641, 877),	// 0xcb
		new FontMetrics.CharMetrics(389, 0, 20, 0, 370, 923),	// 0xcc
		new FontMetrics.CharMetrics(389, 0, 20, 0, 370, 923),	// 0xcd
		new FontMetrics.CharMetrics(389, 0, 20, 0, 370, 914),	// 0xce
		new FontMetrics.CharMetrics(389, 0, 20, 0, 370, 877),	// 0xcf
		new FontMetrics.CharMetrics(722, 0, 6, 0, 690, 676),	// 0xd0
		new FontMetrics.CharMetrics(722, 0, 16, -18, 701, 884),	// 0xd1
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 923),	// 0xd2
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 923),	// 0xd3
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 914),	// 0xd4
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 884),	// 0xd5
		new FontMetrics.CharMetrics(778, 0, 35, -19, 743, 877),	// 0xd6
		new FontMetrics.CharMetrics(570, 0, 48, 16, 522, 490),	// 0xd7
		new FontMetrics.CharMetrics(778, 0, 35, -74, 743, 737),	// 0xd8
		new FontMetrics.CharMetrics(722, 0, 16, -19, 701, 923),	// 0xd9
		new FontMetrics.CharMetrics(722, 0, 16, -19, 701, 923),	// 0xda
		new FontMetrics.CharMetrics(722, 0, 16, -19, 701, 914),	// 0xdb
		new FontMetrics.CharMetrics(722, 0, 16, -19, 701, 877),	// 0xdc
		new FontMetrics.CharMetrics(722, 0, 15, 0, 699, 928),	// 0xdd
		new FontMetrics.CharMetrics(611, 0, 16, 0, 600, 676),	// 0xde
		new FontMetrics.CharMetrics(556, 0, 19, -12, 517, 691),	// 0xdf
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 713),	// 0xe0
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 713),	// 0xe1
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 704),	// 0xe2
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 674),	// 0xe3
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 667),	// 0xe4
		new FontMetrics.CharMetrics(500, 0, 25, -14, 488, 740),	// 0xe5
		new FontMetrics.CharMetrics(722, 0, 33, -14, 693, 473),	// 0xe6
		new FontMetrics.CharMetrics(444, 0, 25, -218, 430, 473),	// 0xe7
		new FontMetrics.CharMetrics(444, 0, 25, -14, 426, 713),	// 0xe8
		new FontMetrics.CharMetrics(444, 0, 25, -14, 426, 713),	// 0xe9
		new FontMetrics.CharMetrics(444, 0, 25, -14, 426, 704),	// 0xea
		new FontMetrics.CharMetrics(444, 0, 25, -14, 426, 667),	// 0xeb
		new FontMetrics.CharMetrics(278, 0, -26, 0, 255, 713),	// 0xec
		new FontMetrics.CharMetrics(278, 0, 16, 0, 290, 713),	// 0xed
		new FontMetrics.CharMetrics(278, 0, -36, 0, 301, 704),	// 0xee
		new FontMetrics.CharMetrics(278, 0, -36, 0, 301, 667),	// 0xef
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 691),	// 0xf0
		new FontMetrics.CharMetrics(556, 0, 21, 0, 539, 674),	// 0xf1
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 713),	// 0xf2
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 713),	// 0xf3
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 704),	// 0xf4
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 674),	// 0xf5
		new FontMetrics.CharMetrics(500, 0, 25, -14, 476, 667),	// 0xf6
		new FontMetrics.CharMetrics(570, 0, 33, -31, 537, 537),	// 0xf7
		new FontMetrics.CharMetrics(500, 0, 25, -92, 476, 549),	// 0xf8
		new FontMetrics.CharMetrics(556, 0, 16, -14, 537, 713),	// 0xf9
		new FontMetrics.CharMetrics(556, 0, 16, -14, 537, 713),	// 0xfa
		new FontMetrics.CharMetrics(556, 0, 16, -14, 537, 704),	// 0xfb
		new FontMetrics.CharMetrics(556, 0, 16, -14, 537, 667),	// 0xfc
		new FontMetrics.CharMetrics(500, 0, 16, -205, 480, 713),	// 0xfd
		new FontMetrics.CharMetrics(556, 0, 19, -205, 524, 676),	// 0xfe
		new FontMetrics.CharMetrics(500, 0, 16, -205, 480, 667),	// 0xff
	};

	/**
	 * Takes no arguments, so every instance is built from the same literal values and the same
	 * table reference. glyphMetrics is already filled by the time this runs. That is because Java
	 * completes static initialization of a class before any of its constructors execute, so the
	 * table is never seen half-built or null here. Building several instances does not rebuild the
	 * table; only the call to the FontMetrics constructor repeats.
	 */
	public SerifBold()
	{
		// Passes the values in the order the trailing comments label them: a pitch flag, ascent,
		// descent, a font-wide box and the per-code table. The box reuses the CharMetrics type
		// with the same six-argument layout as the table rows, and its second argument is 0 like
		// theirs. Its last argument, 935, equals the largest last argument in the table, at 0xc5.
		// Its fourth argument, -218, equals the smallest fourth argument in the table, at 0x9b,
		// 0xb8, 0xc7 and 0xe7. Its third and fifth arguments, -168 and 1000, match no table
		// extreme, so the box is a literal here and is not computed from the rows. The ascent 676
		// also appears as the last argument of capitals such as 0x42. The descent -205 appears as
		// the fourth argument of 0x70, 0x71 and 0x79.
		super(
			false, 	// fixedPitch
			676,	// ascent
			-205,	// descent
			new FontMetrics.CharMetrics(0, 0, -168, -218, 1000, 935),	// fontBBox
			glyphMetrics);
	}
}
