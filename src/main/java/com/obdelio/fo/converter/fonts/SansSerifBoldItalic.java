/*
 * Supplies a fixed table of per-character metric values for the sans-serif bold italic font and
 * hands it, together with a few font-wide values, to the FontMetrics superclass. All the data
 * lives in the static CHAR_METRICS array, which is built once when the class is loaded and shared
 * by every instance. The constructor takes no arguments and only passes that array and the
 * font-wide values upward, so any lookup or measuring behaviour comes from FontMetrics, not from
 * this class. Changing a metric means editing a row of the table or an argument of the super call.
 */
package com.obdelio.fo.converter.fonts;

/**
   Metrics of the sans-serif bold italic font.
*/
public class SansSerifBoldItalic extends FontMetrics {
    /**
     * The array holds 256 rows in order, so a row's position equals the number in its trailing
     * comment; the comment for 113 sits on the line above its row. Inserting or deleting a row
     * shifts every later index, and any direct index outside 0 to 255 throws
     * ArrayIndexOutOfBoundsException. The second constructor argument is 0 in every row. Rows 0 to
     * 32, 127 to 143, 153, 156 and 160 all have the form (278, 0, 0, 0, 0, 0). Some rows repeat
     * others exactly, for example 166 equals 124 and 184 equals 155. Row 95 is the only one whose
     * last value is negative (-75).
     */
    public static final CharMetrics CHAR_METRICS[] = {
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 0
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 1
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 2
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 3
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 4
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 5
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 6
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 7
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 8
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 9
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 10
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 11
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 12
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 13
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 14
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 15
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 16
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 17
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 18
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 19
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 20
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 21
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 22
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 23
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 24
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 25
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 26
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 27
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 28
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 29
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 30
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 31
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 32

        new CharMetrics(333, 0, 94, 0, 397, 718),                   // 33
        new CharMetrics(474, 0, 193, 447, 529, 718),                // 34
        new CharMetrics(556, 0, 60, 0, 644, 698),                   // 35
        new CharMetrics(556, 0, 67, -115, 622, 775),                // 36
        new CharMetrics(889, 0, 136, -19, 901, 710),                // 37
        new CharMetrics(722, 0, 89, -19, 732, 718),                 // 38
        new CharMetrics(278, 0, 167, 445, 362, 718),                // 39
        new CharMetrics(333, 0, 76, -208, 470, 734),                // 40
        new CharMetrics(333, 0, -25, -208, 369, 734),               // 41
        new CharMetrics(389, 0, 146, 387, 481, 718),                // 42
        new CharMetrics(584, 0, 82, 0, 610, 506),                   // 43
        new CharMetrics(278, 0, 28, -168, 245, 146),                // 44
        new CharMetrics(333, 0, 73, 215, 379, 345),                 // 45
        new CharMetrics(278, 0, 64, 0, 245, 146),                   // 46
        new CharMetrics(278, 0, -37, -19, 468, 737),                // 47
        new CharMetrics(556, 0, 86, -19, 617, 710),                 // 48

        new CharMetrics(556, 0, 173, 0, 529, 710),                  // 49
        new CharMetrics(556, 0, 26, 0, 619, 710),                   // 50
        new CharMetrics(556, 0, 65, -19, 608, 710),                 // 51
        new CharMetrics(556, 0, 60, 0, 598, 710),                   // 52
        new CharMetrics(556, 0, 64, -19, 636, 698),                 // 53
        new CharMetrics(556, 0, 85, -19, 619, 710),                 // 54
        new CharMetrics(556, 0, 125, 0, 676, 698),                  // 55
        new CharMetrics(556, 0, 69, -19, 616, 710),                 // 56
        new CharMetrics(556, 0, 78, -19, 615, 710),                 // 57
        new CharMetrics(333, 0, 92, 0, 351, 512),                   // 58
        new CharMetrics(333, 0, 56, -168, 351, 512),                // 59
        new CharMetrics(584, 0, 82, -8, 655, 514),                  // 60
        new CharMetrics(584, 0, 58, 87, 633, 419),                  // 61
        new CharMetrics(584, 0, 36, -8, 609, 514),                  // 62
        new CharMetrics(611, 0, 165, 0, 671, 727),                  // 63
        new CharMetrics(975, 0, 186, -19, 954, 737),                // 64

        new CharMetrics(722, 0, 20, 0, 702, 718),                   // 65
        new CharMetrics(722, 0, 76, 0, 764, 718),                   // 66
        new CharMetrics(722, 0, 107, -19, 789, 737),                // 67
        new CharMetrics(722, 0, 76, 0, 777, 718),                   // 68
        new CharMetrics(667, 0, 76, 0, 757, 718),                   // 69
        new CharMetrics(611, 0, 76, 0, 740, 718),                   // 70
        new CharMetrics(778, 0, 108, -19, 817, 737),                // 71
        new CharMetrics(722, 0, 71, 0, 804, 718),                   // 72
        new CharMetrics(278, 0, 64, 0, 367, 718),                   // 73
        new CharMetrics(556, 0, 60, -18, 637, 718),                 // 74
        new CharMetrics(722, 0, 87, 0, 858, 718),                   // 75
        new CharMetrics(611, 0, 76, 0, 611, 718),                   // 76
        new CharMetrics(833, 0, 69, 0, 918, 718),                   // 77
        new CharMetrics(722, 0, 69, 0, 807, 718),                   // 78
        new CharMetrics(778, 0, 107, -19, 823, 737),                // 79
        new CharMetrics(667, 0, 76, 0, 738, 718),                   // 80
        new CharMetrics(778, 0, 107, -52, 823, 737),                // 81
        new CharMetrics(722, 0, 76, 0, 778, 718),                   // 82
        new CharMetrics(667, 0, 81, -19, 718, 737),                 // 83
        new CharMetrics(611, 0, 140, 0, 751, 718),                  // 84
        new CharMetrics(722, 0, 116, -19, 804, 718),                // 85
        new CharMetrics(667, 0, 172, 0, 801, 718),                  // 86
        new CharMetrics(944, 0, 169, 0, 1082, 718),                 // 87
        new CharMetrics(667, 0, 14, 0, 791, 718),                   // 88
        new CharMetrics(667, 0, 168, 0, 806, 718),                  // 89
        new CharMetrics(611, 0, 25, 0, 737, 718),                   // 90
        new CharMetrics(333, 0, 21, -196, 462, 722),                // 91
        new CharMetrics(278, 0, 124, -19, 307, 737),                // 92
        new CharMetrics(333, 0, -18, -196, 423, 722),               // 93
        new CharMetrics(584, 0, 131, 323, 591, 698),                // 94
        new CharMetrics(556, 0, -27, -125, 540, -75),               // 95
        new CharMetrics(278, 0, 165, 454, 361, 727),                // 96

        new CharMetrics(556, 0, 55, -14, 583, 546),                 // 97
        new CharMetrics(611, 0, 61, -14, 645, 718),                 // 98
        new CharMetrics(556, 0, 79, -14, 599, 546),                 // 99
        new CharMetrics(611, 0, 82, -14, 704, 718),                 // 100
        new CharMetrics(556, 0, 70, -14, 593, 546),                 // 101
        new CharMetrics(333, 0, 87, 0, 469, 727),                   // 102
        new CharMetrics(611, 0, 38, -217, 666, 546),                // 103
        new CharMetrics(611, 0, 65, 0, 629, 718),                   // 104
        new CharMetrics(278, 0, 69, 0, 363, 725),                   // 105
        new CharMetrics(278, 0, -42, -214, 363, 725),               // 106
        new CharMetrics(556, 0, 69, 0, 670, 718),                   // 107
        new CharMetrics(278, 0, 69, 0, 362, 718),                   // 108
        new CharMetrics(889, 0, 64, 0, 909, 546),                   // 109
        new CharMetrics(611, 0, 65, 0, 629, 546),                   // 110
        new CharMetrics(611, 0, 82, -14, 643, 546),                 // 111
        new CharMetrics(611, 0, 18, -207, 645, 546),                // 112

        // 113
        new CharMetrics(611, 0, 80, -207, 665, 546),
        new CharMetrics(389, 0, 64, 0, 489, 546),                   // 114
        new CharMetrics(556, 0, 63, -14, 584, 546),                 // 115
        new CharMetrics(333, 0, 100, -6, 422, 676),                 // 116
        new CharMetrics(611, 0, 98, -14, 658, 532),                 // 117
        new CharMetrics(556, 0, 126, 0, 656, 532),                  // 118
        new CharMetrics(778, 0, 123, 0, 882, 532),                  // 119
        new CharMetrics(556, 0, 15, 0, 648, 532),                   // 120
        new CharMetrics(556, 0, 42, -214, 652, 532),                // 121
        new CharMetrics(500, 0, 20, 0, 583, 532),                   // 122
        new CharMetrics(389, 0, 94, -196, 518, 722),                // 123
        new CharMetrics(280, 0, 80, -19, 353, 737),                 // 124
        new CharMetrics(389, 0, -18, -196, 407, 722),               // 125
        new CharMetrics(584, 0, 115, 163, 577, 343),                // 126
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 127
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 128
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 129
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 130
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 131
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 132
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 133
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 134
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 135
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 136
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 137
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 138
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 139
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 140
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 141
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 142
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 143
        new CharMetrics(278, 0, 69, 0, 322, 532),                   // 144
        new CharMetrics(333, 0, 136, 604, 353, 750),                // 145
        new CharMetrics(333, 0, 236, 604, 515, 750),                // 146
        new CharMetrics(333, 0, 118, 604, 471, 750),                // 147
        new CharMetrics(333, 0, 113, 610, 507, 737),                // 148
        new CharMetrics(333, 0, 122, 604, 483, 678),                // 149
        new CharMetrics(333, 0, 156, 604, 494, 750),                // 150
        new CharMetrics(333, 0, 235, 614, 385, 729),                // 151
        new CharMetrics(333, 0, 137, 614, 482, 729),                // 152
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 153
        new CharMetrics(333, 0, 200, 568, 420, 776),                // 154
        new CharMetrics(333, 0, -37, -228, 220, 0),                 // 155
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 156
        new CharMetrics(333, 0, 137, 604, 645, 750),                // 157
        new CharMetrics(333, 0, 41, -228, 264, 0),                  // 158
        new CharMetrics(333, 0, 149, 604, 502, 750),                // 159
        new CharMetrics(278, 0, 0, 0, 0, 0),                        // 160
        new CharMetrics(333, 0, 50, -186, 353, 532),                // 161
        new CharMetrics(556, 0, 79, -118, 599, 628),                // 162
        new CharMetrics(556, 0, 50, -16, 635, 718),                 // 163
        new CharMetrics(556, 0, 27, 76, 680, 636),                  // 164
        new CharMetrics(556, 0, 60, 0, 713, 698),                   // 165
        new CharMetrics(280, 0, 80, -19, 353, 737),                 // 166
        new CharMetrics(556, 0, 61, -184, 598, 727),                // 167
        new CharMetrics(333, 0, 137, 614, 482, 729),                // 168
        new CharMetrics(737, 0, 56, -19, 835, 737),                 // 169
        new CharMetrics(370, 0, 92, 276, 465, 737),                 // 170
        new CharMetrics(556, 0, 135, 76, 571, 484),                 // 171
        new CharMetrics(584, 0, 105, 108, 633, 419),                // 172
        new CharMetrics(333, 0, 73, 215, 379, 345),                 // 173
        new CharMetrics(737, 0, 55, -19, 834, 737),                 // 174

        new CharMetrics(333, 0, 122, 604, 483, 678),                // 175
        new CharMetrics(400, 0, 175, 426, 467, 712),                // 176
        new CharMetrics(584, 0, 40, 0, 625, 506),                   // 177
        new CharMetrics(333, 0, 69, 283, 449, 710),                 // 178
        new CharMetrics(333, 0, 91, 271, 441, 710),                 // 179
        new CharMetrics(333, 0, 236, 604, 515, 750),                // 180
        new CharMetrics(611, 0, 22, -207, 658, 532),                // 181
        new CharMetrics(556, 0, 98, -191, 688, 700),                // 182
        new CharMetrics(278, 0, 110, 172, 276, 334),                // 183
        new CharMetrics(333, 0, -37, -228, 220, 0),                 // 184
        new CharMetrics(333, 0, 148, 283, 388, 710),                // 185
        new CharMetrics(365, 0, 92, 276, 485, 737),                 // 186
        new CharMetrics(556, 0, 104, 76, 540, 484),                 // 187
        new CharMetrics(834, 0, 132, -19, 806, 710),                // 188
        new CharMetrics(834, 0, 132, -19, 858, 710),                // 189
        new CharMetrics(834, 0, 99, -19, 839, 710),                 // 190
        new CharMetrics(611, 0, 53, -195, 559, 532),                // 191
        new CharMetrics(722, 0, 20, 0, 702, 936),                   // 192
        new CharMetrics(722, 0, 20, 0, 750, 936),                   // 193
        new CharMetrics(722, 0, 20, 0, 706, 936),                   // 194
        new CharMetrics(722, 0, 20, 0, 741, 923),                   // 195
        new CharMetrics(722, 0, 20, 0, 716, 915),                   // 196
        new CharMetrics(722, 0, 20, 0, 702, 962),                   // 197
        new CharMetrics(1000, 0, 5, 0, 1100, 718),                  // 198
        new CharMetrics(722, 0, 107, -228, 789, 737),               // 199
        new CharMetrics(667, 0, 76, 0, 757, 936),                   // 200
        new CharMetrics(667, 0, 76, 0, 757, 936),                   // 201
        new CharMetrics(667, 0, 76, 0, 757, 936),                   // 202
        new CharMetrics(667, 0, 76, 0, 757, 915),                   // 203
        new CharMetrics(278, 0, 64, 0, 367, 936),                   // 204
        new CharMetrics(278, 0, 64, 0, 528, 936),                   // 205
        new CharMetrics(278, 0, 64, 0, 484, 936),                   // 206
        new CharMetrics(278, 0, 64, 0, 494, 915),                   // 207
        new CharMetrics(722, 0, 62, 0, 777, 718),                   // 208
        new CharMetrics(722, 0, 69, 0, 807, 923),                   // 209
        new CharMetrics(778, 0, 107, -19, 823, 936),                // 210
        new CharMetrics(778, 0, 107, -19, 823, 936),                // 211
        new CharMetrics(778, 0, 107, -19, 823, 936),                // 212
        new CharMetrics(778, 0, 107, -19, 823, 923),                // 213
        new CharMetrics(778, 0, 107, -19, 823, 915),                // 214
        new CharMetrics(584, 0, 57, 1, 635, 505),                   // 215
        new CharMetrics(778, 0, 35, -27, 894, 745),                 // 216
        new CharMetrics(722, 0, 116, -19, 804, 936),                // 217
        new CharMetrics(722, 0, 116, -19, 804, 936),                // 218
        new CharMetrics(722, 0, 116, -19, 804, 936),                // 219
        new CharMetrics(722, 0, 116, -19, 804, 915),                // 220
        new CharMetrics(667, 0, 168, 0, 806, 936),                  // 221
        new CharMetrics(667, 0, 76, 0, 716, 718),                   // 222
        new CharMetrics(611, 0, 69, -14, 657, 731),                 // 223
        new CharMetrics(556, 0, 55, -14, 583, 750),                 // 224
        new CharMetrics(556, 0, 55, -14, 627, 750),                 // 225
        new CharMetrics(556, 0, 55, -14, 583, 750),                 // 226
        new CharMetrics(556, 0, 55, -14, 619, 737),                 // 227
        new CharMetrics(556, 0, 55, -14, 594, 729),                 // 228
        new CharMetrics(556, 0, 55, -14, 583, 776),                 // 229
        new CharMetrics(889, 0, 56, -14, 923, 546),                 // 230
        new CharMetrics(556, 0, 79, -228, 599, 546),                // 231
        new CharMetrics(556, 0, 70, -14, 593, 750),                 // 232
        new CharMetrics(556, 0, 70, -14, 627, 750),                 // 233
        new CharMetrics(556, 0, 70, -14, 593, 750),                 // 234
        new CharMetrics(556, 0, 70, -14, 594, 729),                 // 235
        new CharMetrics(278, 0, 69, 0, 326, 750),                   // 236
        new CharMetrics(278, 0, 69, 0, 488, 750),                   // 237
        new CharMetrics(278, 0, 69, 0, 444, 750),                   // 238
        new CharMetrics(278, 0, 69, 0, 455, 729),                   // 239
        new CharMetrics(611, 0, 82, -14, 670, 737),                 // 240
        new CharMetrics(611, 0, 65, 0, 646, 737),                   // 241
        new CharMetrics(611, 0, 82, -14, 643, 750),                 // 242
        new CharMetrics(611, 0, 82, -14, 654, 750),                 // 243
        new CharMetrics(611, 0, 82, -14, 643, 750),                 // 244
        new CharMetrics(611, 0, 82, -14, 646, 737),                 // 245
        new CharMetrics(611, 0, 82, -14, 643, 729),                 // 246
        new CharMetrics(584, 0, 82, -42, 610, 548),                 // 247
        new CharMetrics(611, 0, 22, -29, 701, 560),                 // 248
        new CharMetrics(611, 0, 98, -14, 658, 750),                 // 249
        new CharMetrics(611, 0, 98, -14, 658, 750),                 // 250
        new CharMetrics(611, 0, 98, -14, 658, 750),                 // 251
        new CharMetrics(611, 0, 98, -14, 658, 729),                 // 252
        new CharMetrics(556, 0, 42, -214, 652, 750),                // 253
        new CharMetrics(611, 0, 18, -208, 645, 718),                // 254
        new CharMetrics(556, 0, 42, -214, 652, 729),                // 255
    };

    /**
     * Takes no input and keeps no state of its own. Every instance built this way gets the same
     * font-wide values and the same shared CHAR_METRICS array, so two instances differ only in
     * identity. The array is a static field initialised at class load, so it is fully built before
     * this constructor runs and is never null here.
     */
    public SansSerifBoldItalic()
    {
        // The super call passes false, 718, -207, an extra CharMetrics and the table. The value
        // 718 matches the last value of many rows such as 65, and -207 matches the fourth value of
        // rows 112, 113 and 181. In the extra CharMetrics, -228 equals the lowest fourth value in
        // the table (rows 155, 184, 199 and 231), and 962 equals the highest last value (row 197).
        // By contrast, -174 and 1114 lie beyond the table's lowest third value of -42 and highest
        // fifth value of 1100. These numbers are written out rather than computed from the rows,
        // so editing a row leaves them unchanged.
        super(false, 718, -207,
              new CharMetrics(0, 0, -174, -228, 1114, 962), CHAR_METRICS);
    }
}
