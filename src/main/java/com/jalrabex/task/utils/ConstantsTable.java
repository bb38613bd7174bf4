/*
 * Named integer constants, each equal to the number in its name, from 0 to 28. CONST_0 and
 * CONST_0B both hold 0, so the two names are interchangeable.
 */
package com.jalrabex.task.utils;

public interface ConstantsTable {

    int CONST_20 = 20;
    int CONST_11 = 11;
    int CONST_18 = 18;
    int CONST_8 = 8;
    int CONST_4 = 4;
    int CONST_13 = 13;
    int CONST_7 = 7;
    int CONST_0 = 0;
    int CONST_3 = 3;
    int CONST_26 = 26;
    int CONST_5 = 5;
    int CONST_2 = 2;
    int CONST_16 = 16;
    int CONST_0B = 0;
    int CONST_24 = 24;
    int CONST_23 = 23;
    int CONST_28 = 28;
    int CONST_17 = 17;
    int CONST_1 = 1;
    int CONST_19 = 19;
    int CONST_14 = 14;
    int CONST_6 = 6;
    int CONST_21 = 21;
    int CONST_12 = 12;
    int CONST_25 = 25;
    int CONST_10 = 10;
    int CONST_22 = 22;
    int CONST_27 = 27;
    int CONST_9 = 9;
    int CONST_15 = 15;
}
