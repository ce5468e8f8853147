package com.obdelio.fo.converter.fonts;

/**
 * Metrics for a monospace font, supplied as fixed tables to the FontMetrics base class, with
 * numbers from the AFM file of Nimbus Mono PS Regular (Debian's fonts-urw-base35),
 * which is metric-compatible with Courier.
 * Every code advances 600 units in all four styles of the face, so this one table serves them
 * all. Codes 0x00 to 0x1f, 0x7f to 0x8f and 0xa0 measure as a blank space.
 */
public class Monospace extends FontMetrics
{
	/**
	 * The table is indexed directly by character code, so it must keep exactly 256 rows in code
	 * order; a missing row shifts every later code. Every Monospace instance shares this one
	 * public array, so writing an element changes the metrics of all of them. At 1000 units per
	 * em, an advance of 600 gives 6 points per character at 10 points, so 80 characters span 480
	 * points. Besides the codes named above, 0x20, 0x99 and 0x9c also have an all-zero box. Some
	 * boxes reach past the advance: 0x5f runs from -17 to 618.
	 */
	public static final FontMetrics.CharMetrics[] glyphMetrics = {
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x00
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x01
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x02
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x03
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x04
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x05
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x06
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x07
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x08
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x09
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0a
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0b
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0c
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0d
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0e
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x0f
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x10
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x11
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x12
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x13
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x14
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x15
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x16
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x17
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x18
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x19
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1a
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1b
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1c
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1d
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1e
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x1f
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x20
		new FontMetrics.CharMetrics(600, 0, 235, -15, 366, 616),	// 0x21
		new FontMetrics.CharMetrics(600, 0, 140, 309, 460, 603),	// 0x22
		new FontMetrics.CharMetrics(600, 0, 87, -61, 514, 645),	// 0x23
		new FontMetrics.CharMetrics(600, 0, 108, -90, 493, 652),	// 0x24
		new FontMetrics.CharMetrics(600, 0, 84, -12, 515, 610),	// 0x25
		new FontMetrics.CharMetrics(600, 0, 100, -16, 484, 520),	// 0x26
		new FontMetrics.CharMetrics(600, 0, 130, 308, 349, 603),	// 0x27
		new FontMetrics.CharMetrics(600, 0, 289, -122, 464, 603),	// 0x28
		new FontMetrics.CharMetrics(600, 0, 142, -122, 317, 603),	// 0x29
		new FontMetrics.CharMetrics(600, 0, 108, 245, 493, 603),	// 0x2a
		new FontMetrics.CharMetrics(600, 0, 67, 31, 534, 530),	// 0x2b
		new FontMetrics.CharMetrics(600, 0, 130, -142, 349, 153),	// 0x2c
		new FontMetrics.CharMetrics(600, 0, 67, 252, 534, 303),	// 0x2d
		new FontMetrics.CharMetrics(600, 0, 221, -15, 380, 124),	// 0x2e
		new FontMetrics.CharMetrics(600, 0, 108, -79, 493, 665),	// 0x2f
		new FontMetrics.CharMetrics(600, 0, 108, -15, 493, 616),	// 0x30
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 613),	// 0x31
		new FontMetrics.CharMetrics(600, 0, 79, 0, 484, 616),	// 0x32
		new FontMetrics.CharMetrics(600, 0, 91, -15, 504, 616),	// 0x33
		new FontMetrics.CharMetrics(600, 0, 100, 0, 484, 603),	// 0x34
		new FontMetrics.CharMetrics(600, 0, 91, -15, 505, 603),	// 0x35
		new FontMetrics.CharMetrics(600, 0, 131, -15, 516, 616),	// 0x36
		new FontMetrics.CharMetrics(600, 0, 100, -1, 484, 603),	// 0x37
		new FontMetrics.CharMetrics(600, 0, 108, -15, 493, 616),	// 0x38
		new FontMetrics.CharMetrics(600, 0, 131, -15, 516, 616),	// 0x39
		new FontMetrics.CharMetrics(600, 0, 221, -15, 380, 418),	// 0x3a
		new FontMetrics.CharMetrics(600, 0, 134, -142, 356, 418),	// 0x3b
		new FontMetrics.CharMetrics(600, 0, 60, 44, 528, 519),	// 0x3c
		new FontMetrics.CharMetrics(600, 0, 46, 186, 555, 378),	// 0x3d
		new FontMetrics.CharMetrics(600, 0, 66, 44, 534, 519),	// 0x3e
		new FontMetrics.CharMetrics(600, 0, 129, -15, 493, 576),	// 0x3f
		new FontMetrics.CharMetrics(600, 0, 100, -61, 484, 622),	// 0x40
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 563),	// 0x41
		new FontMetrics.CharMetrics(600, 0, 38, 0, 547, 563),	// 0x42
		new FontMetrics.CharMetrics(600, 0, 58, -16, 540, 575),	// 0x43
		new FontMetrics.CharMetrics(600, 0, 38, -1, 526, 564),	// 0x44
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 563),	// 0x45
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 563),	// 0x46
		new FontMetrics.CharMetrics(600, 0, 58, -16, 568, 575),	// 0x47
		new FontMetrics.CharMetrics(600, 0, 48, 0, 556, 563),	// 0x48
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 563),	// 0x49
		new FontMetrics.CharMetrics(600, 0, 79, -16, 589, 563),	// 0x4a
		new FontMetrics.CharMetrics(600, 0, 38, 0, 578, 563),	// 0x4b
		new FontMetrics.CharMetrics(600, 0, 58, 0, 547, 563),	// 0x4c
		new FontMetrics.CharMetrics(600, 0, 6, 0, 599, 563),	// 0x4d
		new FontMetrics.CharMetrics(600, 0, 17, 0, 568, 563),	// 0x4e
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 575),	// 0x4f
		new FontMetrics.CharMetrics(600, 0, 38, 0, 505, 563),	// 0x50
		new FontMetrics.CharMetrics(600, 0, 46, -113, 555, 575),	// 0x51
		new FontMetrics.CharMetrics(600, 0, 38, 0, 595, 563),	// 0x52
		new FontMetrics.CharMetrics(600, 0, 87, -16, 514, 575),	// 0x53
		new FontMetrics.CharMetrics(600, 0, 67, 0, 534, 563),	// 0x54
		new FontMetrics.CharMetrics(600, 0, 35, -16, 566, 563),	// 0x55
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 563),	// 0x56
		new FontMetrics.CharMetrics(600, 0, 15, 0, 586, 563),	// 0x57
		new FontMetrics.CharMetrics(600, 0, 35, 0, 566, 563),	// 0x58
		new FontMetrics.CharMetrics(600, 0, 46, 0, 555, 563),	// 0x59
		new FontMetrics.CharMetrics(600, 0, 98, 0, 503, 563),	// 0x5a
		new FontMetrics.CharMetrics(600, 0, 275, -122, 451, 603),	// 0x5b
		new FontMetrics.CharMetrics(600, 0, 108, -79, 493, 665),	// 0x5c
		new FontMetrics.CharMetrics(600, 0, 150, -122, 326, 603),	// 0x5d
		new FontMetrics.CharMetrics(600, 0, 108, 347, 493, 616),	// 0x5e
		new FontMetrics.CharMetrics(600, 0, -17, -116, 618, -65),	// 0x5f
		new FontMetrics.CharMetrics(600, 0, 245, 338, 464, 600),	// 0x60
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 433),	// 0x61
		new FontMetrics.CharMetrics(600, 0, 17, -16, 547, 603),	// 0x62
		new FontMetrics.CharMetrics(600, 0, 79, -16, 541, 433),	// 0x63
		new FontMetrics.CharMetrics(600, 0, 58, -16, 589, 603),	// 0x64
		new FontMetrics.CharMetrics(600, 0, 58, -16, 526, 433),	// 0x65
		new FontMetrics.CharMetrics(600, 0, 100, 0, 547, 603),	// 0x66
		new FontMetrics.CharMetrics(600, 0, 58, -187, 568, 433),	// 0x67
		new FontMetrics.CharMetrics(600, 0, 38, 0, 557, 603),	// 0x68
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 622),	// 0x69
		new FontMetrics.CharMetrics(600, 0, 142, -184, 466, 622),	// 0x6a
		new FontMetrics.CharMetrics(600, 0, 58, 0, 547, 603),	// 0x6b
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 603),	// 0x6c
		new FontMetrics.CharMetrics(600, 0, 6, 0, 599, 433),	// 0x6d
		new FontMetrics.CharMetrics(600, 0, 48, 0, 546, 433),	// 0x6e
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 433),	// 0x6f
		new FontMetrics.CharMetrics(600, 0, 17, -182, 547, 433),	// 0x70
		new FontMetrics.CharMetrics(600, 0, 58, -182, 589, 433),	// 0x71
		new FontMetrics.CharMetrics(600, 0, 79, 0, 547, 429),	// 0x72
		new FontMetrics.CharMetrics(600, 0, 98, -16, 503, 433),	// 0x73
		new FontMetrics.CharMetrics(600, 0, 38, -16, 505, 562),	// 0x74
		new FontMetrics.CharMetrics(600, 0, 38, -16, 547, 419),	// 0x75
		new FontMetrics.CharMetrics(600, 0, 25, 0, 576, 419),	// 0x76
		new FontMetrics.CharMetrics(600, 0, 25, 0, 576, 419),	// 0x77
		new FontMetrics.CharMetrics(600, 0, 46, 0, 555, 419),	// 0x78
		new FontMetrics.CharMetrics(600, 0, 46, -182, 555, 419),	// 0x79
		new FontMetrics.CharMetrics(600, 0, 110, 0, 495, 419),	// 0x7a
		new FontMetrics.CharMetrics(600, 0, 192, -122, 409, 603),	// 0x7b
		new FontMetrics.CharMetrics(600, 0, 275, -250, 326, 825),	// 0x7c
		new FontMetrics.CharMetrics(600, 0, 192, -122, 409, 603),	// 0x7d
		new FontMetrics.CharMetrics(600, 0, 87, 208, 514, 352),	// 0x7e
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x7f
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x80
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x81
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x82
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x83
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x84
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x85
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x86
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x87
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x88
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x89
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8a
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8b
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8c
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8d
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8e
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x8f
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 419),	// 0x90
		new FontMetrics.CharMetrics(600, 0, 150, 480, 326, 637),	// 0x91
		new FontMetrics.CharMetrics(600, 0, 275, 480, 451, 637),	// 0x92
		new FontMetrics.CharMetrics(600, 0, 150, 480, 451, 638),	// 0x93
		new FontMetrics.CharMetrics(600, 0, 140, 506, 461, 603),	// 0x94
		new FontMetrics.CharMetrics(600, 0, 150, 525, 451, 575),	// 0x95
		new FontMetrics.CharMetrics(600, 0, 150, 480, 451, 618),	// 0x96
		new FontMetrics.CharMetrics(600, 0, 245, 501, 356, 610),	// 0x97
		new FontMetrics.CharMetrics(600, 0, 135, 501, 467, 610),	// 0x98
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x99
		new FontMetrics.CharMetrics(600, 0, 202, 470, 399, 658),	// 0x9a
		new FontMetrics.CharMetrics(600, 0, 205, -169, 383, 11),	// 0x9b
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0x9c
		new FontMetrics.CharMetrics(600, 0, 150, 480, 451, 631),	// 0x9d
		new FontMetrics.CharMetrics(600, 0, 275, -152, 438, 11),	// 0x9e
		new FontMetrics.CharMetrics(600, 0, 150, 479, 451, 637),	// 0x9f
		new FontMetrics.CharMetrics(600, 0, 0, 0, 0, 0),	// 0xa0
		new FontMetrics.CharMetrics(600, 0, 235, -211, 366, 419),	// 0xa1
		new FontMetrics.CharMetrics(600, 0, 108, -13, 475, 628),	// 0xa2
		new FontMetrics.CharMetrics(600, 0, 58, 0, 526, 577),	// 0xa3
		new FontMetrics.CharMetrics(600, 0, 98, 93, 503, 490),	// 0xa4
		new FontMetrics.CharMetrics(600, 0, 46, 0, 555, 563),	// 0xa5
		new FontMetrics.CharMetrics(600, 0, 275, -122, 326, 603),	// 0xa6
		new FontMetrics.CharMetrics(600, 0, 61, -61, 540, 603),	// 0xa7
		new FontMetrics.CharMetrics(600, 0, 135, 501, 467, 610),	// 0xa8
		new FontMetrics.CharMetrics(600, 0, -2, -15, 601, 577),	// 0xa9
		new FontMetrics.CharMetrics(600, 0, 150, 274, 453, 573),	// 0xaa
		new FontMetrics.CharMetrics(600, 0, 55, 0, 546, 419),	// 0xab
		new FontMetrics.CharMetrics(600, 0, 67, 165, 534, 440),	// 0xac
		new FontMetrics.CharMetrics(600, 0, 67, 252, 534, 303),	// 0xad
		new FontMetrics.CharMetrics(600, 0, -2, -15, 601, 577),	// 0xae
		new FontMetrics.CharMetrics(600, 0, 150, 525, 451, 575),	// 0xaf
		new FontMetrics.CharMetrics(600, 0, 150, 339, 451, 634),	// 0xb0
		new FontMetrics.CharMetrics(600, 0, 67, 0, 534, 530),	// 0xb1
		new FontMetrics.CharMetrics(600, 0, 172, 256, 407, 611),	// 0xb2
		new FontMetrics.CharMetrics(600, 0, 178, 248, 418, 611),	// 0xb3
		new FontMetrics.CharMetrics(600, 0, 275, 480, 451, 637),	// 0xb4
		new FontMetrics.CharMetrics(600, 0, 38, -196, 547, 419),	// 0xb5
		new FontMetrics.CharMetrics(600, 0, 74, -61, 531, 603),	// 0xb6
		new FontMetrics.CharMetrics(600, 0, 221, 213, 380, 352),	// 0xb7
		new FontMetrics.CharMetrics(600, 0, 205, -169, 383, 11),	// 0xb8
		new FontMetrics.CharMetrics(600, 0, 188, 256, 412, 611),	// 0xb9
		new FontMetrics.CharMetrics(600, 0, 149, 279, 454, 576),	// 0xba
		new FontMetrics.CharMetrics(600, 0, 58, 0, 549, 419),	// 0xbb
		new FontMetrics.CharMetrics(600, 0, 13, 0, 582, 611),	// 0xbc
		new FontMetrics.CharMetrics(600, 0, 20, 0, 575, 611),	// 0xbd
		new FontMetrics.CharMetrics(600, 0, 3, 0, 583, 611),	// 0xbe
		new FontMetrics.CharMetrics(600, 0, 108, -171, 472, 419),	// 0xbf
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 784),	// 0xc0
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 784),	// 0xc1
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 785),	// 0xc2
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 750),	// 0xc3
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 757),	// 0xc4
		new FontMetrics.CharMetrics(600, 0, 4, 0, 597, 805),	// 0xc5
		new FontMetrics.CharMetrics(600, 0, 5, 0, 596, 563),	// 0xc6
		new FontMetrics.CharMetrics(600, 0, 58, -169, 540, 575),	// 0xc7
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 784),	// 0xc8
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 784),	// 0xc9
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 785),	// 0xca
		new FontMetrics.CharMetrics(600, 0, 38, 0, 526, 757),	// 0xcb
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 784),	// 0xcc
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 784),	// 0xcd
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 785),	// 0xce
		new FontMetrics.CharMetrics(600, 0, 108, 0, 493, 757),	// 0xcf
		new FontMetrics.CharMetrics(600, 0, -5, -3, 526, 566),	// 0xd0
		new FontMetrics.CharMetrics(600, 0, 17, 0, 568, 750),	// 0xd1
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 784),	// 0xd2
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 784),	// 0xd3
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 785),	// 0xd4
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 750),	// 0xd5
		new FontMetrics.CharMetrics(600, 0, 46, -16, 555, 757),	// 0xd6
		new FontMetrics.CharMetrics(600, 0, 113, 98, 487, 465),	// 0xd7
		new FontMetrics.CharMetrics(600, 0, 35, -42, 566, 604),	// 0xd8
		new FontMetrics.CharMetrics(600, 0, 35, -16, 566, 784),	// 0xd9
		new FontMetrics.CharMetrics(600, 0, 35, -16, 566, 784),	// 0xda
		new FontMetrics.CharMetrics(600, 0, 35, -16, 566, 785),	// 0xdb
		new FontMetrics.CharMetrics(600, 0, 35, -16, 566, 757),	// 0xdc
		new FontMetrics.CharMetrics(600, 0, 46, 0, 555, 784),	// 0xdd
		new FontMetrics.CharMetrics(600, 0, 38, 0, 505, 563),	// 0xde
		new FontMetrics.CharMetrics(600, 0, 38, -16, 505, 603),	// 0xdf
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 637),	// 0xe0
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 637),	// 0xe1
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 638),	// 0xe2
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 603),	// 0xe3
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 610),	// 0xe4
		new FontMetrics.CharMetrics(600, 0, 67, -16, 547, 658),	// 0xe5
		new FontMetrics.CharMetrics(600, 0, 7, -16, 584, 433),	// 0xe6
		new FontMetrics.CharMetrics(600, 0, 79, -169, 541, 433),	// 0xe7
		new FontMetrics.CharMetrics(600, 0, 58, -16, 526, 637),	// 0xe8
		new FontMetrics.CharMetrics(600, 0, 58, -16, 526, 637),	// 0xe9
		new FontMetrics.CharMetrics(600, 0, 58, -16, 526, 638),	// 0xea
		new FontMetrics.CharMetrics(600, 0, 58, -16, 526, 610),	// 0xeb
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 637),	// 0xec
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 637),	// 0xed
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 638),	// 0xee
		new FontMetrics.CharMetrics(600, 0, 87, 0, 514, 610),	// 0xef
		new FontMetrics.CharMetrics(600, 0, 67, -17, 534, 618),	// 0xf0
		new FontMetrics.CharMetrics(600, 0, 48, 0, 546, 603),	// 0xf1
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 637),	// 0xf2
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 637),	// 0xf3
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 638),	// 0xf4
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 603),	// 0xf5
		new FontMetrics.CharMetrics(600, 0, 67, -16, 534, 610),	// 0xf6
		new FontMetrics.CharMetrics(600, 0, 67, 24, 534, 540),	// 0xf7
		new FontMetrics.CharMetrics(600, 0, 48, -42, 549, 460),	// 0xf8
		new FontMetrics.CharMetrics(600, 0, 38, -16, 547, 637),	// 0xf9
		new FontMetrics.CharMetrics(600, 0, 38, -16, 547, 637),	// 0xfa
		new FontMetrics.CharMetrics(600, 0, 38, -16, 547, 638),	// 0xfb
		new FontMetrics.CharMetrics(600, 0, 38, -16, 547, 610),	// 0xfc
		new FontMetrics.CharMetrics(600, 0, 46, -182, 555, 637),	// 0xfd
		new FontMetrics.CharMetrics(600, 0, 17, -182, 547, 589),	// 0xfe
		new FontMetrics.CharMetrics(600, 0, 46, -182, 555, 610),	// 0xff
	};

	/**
	 * Builds the metrics from constants only, so it needs no arguments and cannot fail on input.
	 * The ascent of 603 is the top of 0x64 (d) and the descent of -182 the bottom of 0x70 (p).
	 * The font-wide box (-17, -250, 618, 825) is the union of the glyph boxes in the table.
	 */
	public Monospace()
	{
		// The ascent of 603 lies below many glyph tops in the table, which reach 784, 805 and 825.
		// Likewise, the bottom of 0x7c, at -250, lies below the descent of -182. The font box's
		// advance is 0, and its vertical advance is dropped by CharMetrics, so only its four edges
		// matter. fixedPitch true agrees with the table, where every row advances 600.
		super(
			true, 	// fixedPitch
			603,	// ascent
			-182,	// descent
			new FontMetrics.CharMetrics(0, 0, -17, -250, 618, 825),	// fontBBox
			glyphMetrics);
	}
}
