/*
 * Seven int constants, holding the values 0 to 6 in order, named as result codes.
 */
package com.jalrabex.task;

public class ResultCodes {
        public final static int CODE_0 = 0;
        public final static int CODE_1 = 1;
        public final static int CODE_2 = 2;
        public final static int CODE_3 = 3;
        public final static int CODE_4 = 4;
        public final static int CODE_5 = 5;
        public final static int CODE_6 = 6;
}
