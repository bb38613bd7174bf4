/*
 * Holds the app's resource identifiers as int constants, with one nested holder class per resource
 * kind, plus two attribute arrays paired with position constants for reading styled attributes.
 * Each id packs three parts in the usual Android layout: the top byte is the package (0x7f
 * throughout), the next byte is the kind and is shared by every field in one nested class, and the
 * low 16 bits are the entry. Nothing here holds state or runs logic, so callers simply read the
 * fields. The int fields are compile-time constants, so the compiler copies their values into
 * calling code, and a changed value only takes effect in classes recompiled against it.
 */
package com.velvolor.clean.nature;

// Resource identifiers; each field is named after the entry part of its id.
public final class AppResources {

    /**
     * Private and never called inside the class, so the outer holder cannot be instantiated; each
     * nested class repeats the same pattern, so every value is reached statically.
     */
    private AppResources(){}

    /**
     * Animation ids, kind byte 0x01. Worked example: anim0040 is 0x7f010040; masking with 0xffff
     * leaves 0x0040, which is the name suffix.
     */
    public static final class AnimRes{

        private AnimRes(){}

        public static final int anim0040 = 0x7f010040;
        public static final int anim0041 = 0x7f010041;
    }

    /**
     * Animator ids, kind byte 0x02. Because the kind byte differs from AnimRes's 0x01, an animator
     * id can never equal an anim id, even where two entry suffixes match.
     */
    public static final class AnimatorRes{

        private AnimatorRes(){}

        public static final int animator000d = 0x7f02000d;
        public static final int animator000e = 0x7f02000e;
    }

    /**
     * Attribute ids, kind byte 0x04. StyleableRes repeats these same values: the first five fields
     * fill firstAttrSet in this order, and the last eight fill secondAttrSet.
     */
    public static final class AttrRes{

        private AttrRes(){}

        public static final int attr0054 = 0x7f040054;
        public static final int attr0063 = 0x7f040063;
        public static final int attr036b = 0x7f04036b;
        public static final int attr03c5 = 0x7f0403c5;
        /**
         * attr03df ends the group that firstAttrSet copies. Entries 0x03e0 through 0x0486 have no
         * field here, so the next field jumps to attr0487.
         */
        public static final int attr03df = 0x7f0403df;
        public static final int attr0487 = 0x7f040487;
        public static final int attr0488 = 0x7f040488;
        public static final int attr0489 = 0x7f040489;
        public static final int attr048a = 0x7f04048a;
        public static final int attr048b = 0x7f04048b;
        public static final int attr048c = 0x7f04048c;
        public static final int attr048d = 0x7f04048d;
        public static final int attr048e = 0x7f04048e;
    }

    /**
     * Color ids, kind byte 0x06. The entries skip values, for example 0x0037, 0x0050, 0x0055 and
     * 0x0056 are absent, so you cannot get a neighbouring id by adding one; use the named field.
     */
    public static final class ColorRes{

        private ColorRes(){}

        /**
         * color0022 stands alone before the run that starts at 0x002c; entries 0x0023 through
         * 0x002b have no field.
         */
        public static final int color0022 = 0x7f060022;
        public static final int color002c = 0x7f06002c;
        public static final int color002d = 0x7f06002d;
        public static final int color002e = 0x7f06002e;
        public static final int color002f = 0x7f06002f;
        public static final int color0030 = 0x7f060030;
        public static final int color0031 = 0x7f060031;
        public static final int color0032 = 0x7f060032;
        public static final int color0033 = 0x7f060033;
        public static final int color0034 = 0x7f060034;
        public static final int color0035 = 0x7f060035;
        public static final int color0036 = 0x7f060036;
        public static final int color0038 = 0x7f060038;
        public static final int color0039 = 0x7f060039;
        public static final int color003a = 0x7f06003a;
        public static final int color003b = 0x7f06003b;
        public static final int color003c = 0x7f06003c;
        public static final int color003d = 0x7f06003d;
        public static final int color003e = 0x7f06003e;
        public static final int color003f = 0x7f06003f;
        public static final int color0040 = 0x7f060040;
        public static final int color0041 = 0x7f060041;
        public static final int color0042 = 0x7f060042;
        public static final int color0043 = 0x7f060043;
        public static final int color0044 = 0x7f060044;
        public static final int color0045 = 0x7f060045;
        public static final int color0046 = 0x7f060046;
        public static final int color0047 = 0x7f060047;
        public static final int color0048 = 0x7f060048;
        public static final int color0049 = 0x7f060049;
        public static final int color004a = 0x7f06004a;
        public static final int color004b = 0x7f06004b;
        public static final int color004c = 0x7f06004c;
        public static final int color004d = 0x7f06004d;
        public static final int color004e = 0x7f06004e;
        public static final int color004f = 0x7f06004f;
        public static final int color0051 = 0x7f060051;
        public static final int color0052 = 0x7f060052;
        public static final int color0053 = 0x7f060053;
        public static final int color0054 = 0x7f060054;
        public static final int color0057 = 0x7f060057;
        public static final int color0058 = 0x7f060058;
        public static final int color0059 = 0x7f060059;
        public static final int color005a = 0x7f06005a;
        public static final int color005c = 0x7f06005c;
        public static final int color005d = 0x7f06005d;
        public static final int color005f = 0x7f06005f;
        public static final int color0061 = 0x7f060061;
        public static final int color0062 = 0x7f060062;
        /**
         * After color0062 the entries jump to 0x0125. Since the kind byte is the same for the
         * whole class, the low 16 bits alone order these values, so 0x7f060125 is greater than
         * every earlier color id.
         */
        public static final int color0125 = 0x7f060125;
        public static final int color0126 = 0x7f060126;
        public static final int color0127 = 0x7f060127;
        public static final int color0136 = 0x7f060136;
        public static final int color0137 = 0x7f060137;
        public static final int color0146 = 0x7f060146;
    }

    /**
     * Drawable ids, kind byte 0x08. As with colors, the entries are sparse: drawable0063 is
     * followed directly by drawable006a.
     */
    public static final class DrawableRes{

        private DrawableRes(){}

        public static final int drawable0063 = 0x7f080063;
        public static final int drawable006a = 0x7f08006a;
        public static final int drawable006b = 0x7f08006b;
        public static final int drawable0079 = 0x7f080079;
        public static final int drawable007f = 0x7f08007f;
        public static final int drawable0080 = 0x7f080080;
        public static final int drawable0085 = 0x7f080085;
        public static final int drawable0086 = 0x7f080086;
        public static final int drawable0087 = 0x7f080087;
        public static final int drawable00af = 0x7f0800af;
        public static final int drawable018d = 0x7f08018d;
        public static final int drawable018e = 0x7f08018e;
        public static final int drawable01a3 = 0x7f0801a3;
        public static final int drawable01a4 = 0x7f0801a4;
        public static final int drawable01a6 = 0x7f0801a6;
        public static final int drawable01a7 = 0x7f0801a7;
        public static final int drawable01a8 = 0x7f0801a8;
        public static final int drawable01a9 = 0x7f0801a9;
        public static final int drawable01b8 = 0x7f0801b8;
        public static final int drawable01bc = 0x7f0801bc;
        public static final int drawable01bd = 0x7f0801bd;
        public static final int drawable01be = 0x7f0801be;
        public static final int drawable01c2 = 0x7f0801c2;
        public static final int drawable01c3 = 0x7f0801c3;
        public static final int drawable01c6 = 0x7f0801c6;
        /**
         * drawable01d1 through drawable01db form the longest unbroken run in this class: eleven
         * consecutive entries, from 0x7f0801d1 to 0x7f0801db.
         */
        public static final int drawable01d1 = 0x7f0801d1;
        public static final int drawable01d2 = 0x7f0801d2;
        public static final int drawable01d3 = 0x7f0801d3;
        public static final int drawable01d4 = 0x7f0801d4;
        public static final int drawable01d5 = 0x7f0801d5;
        public static final int drawable01d6 = 0x7f0801d6;
        public static final int drawable01d7 = 0x7f0801d7;
        public static final int drawable01d8 = 0x7f0801d8;
        public static final int drawable01d9 = 0x7f0801d9;
        public static final int drawable01da = 0x7f0801da;
        public static final int drawable01db = 0x7f0801db;
        public static final int drawable01df = 0x7f0801df;
        public static final int drawable01e0 = 0x7f0801e0;
        public static final int drawable01e1 = 0x7f0801e1;
        public static final int drawable01e9 = 0x7f0801e9;
    }

    /**
     * View ids, kind byte 0x09. Each name keeps only the entry digits, so id0015 is 0x7f090015,
     * and the kind byte does not appear in the name.
     */
    public static final class IdRes{

        private IdRes(){}

        public static final int id0015 = 0x7f090015;
        public static final int id0016 = 0x7f090016;
        public static final int id0054 = 0x7f090054;
        public static final int id006b = 0x7f09006b;
        public static final int id0071 = 0x7f090071;
        public static final int id0084 = 0x7f090084;
        public static final int id0085 = 0x7f090085;
        /**
         * id0098 through id00a6 form an unbroken run of fifteen entries, 0x98 to 0xa6 inclusive.
         */
        public static final int id0098 = 0x7f090098;
        public static final int id0099 = 0x7f090099;
        public static final int id009a = 0x7f09009a;
        public static final int id009b = 0x7f09009b;
        public static final int id009c = 0x7f09009c;
        public static final int id009d = 0x7f09009d;
        public static final int id009e = 0x7f09009e;
        public static final int id009f = 0x7f09009f;
        public static final int id00a0 = 0x7f0900a0;
        public static final int id00a1 = 0x7f0900a1;
        public static final int id00a2 = 0x7f0900a2;
        public static final int id00a3 = 0x7f0900a3;
        public static final int id00a4 = 0x7f0900a4;
        public static final int id00a5 = 0x7f0900a5;
        public static final int id00a6 = 0x7f0900a6;
        public static final int id00cf = 0x7f0900cf;
        public static final int id00fd = 0x7f0900fd;
        public static final int id010d = 0x7f09010d;
        public static final int id0134 = 0x7f090134;
        public static final int id0139 = 0x7f090139;
        public static final int id013b = 0x7f09013b;
        public static final int id013c = 0x7f09013c;
        public static final int id013e = 0x7f09013e;
        public static final int id014c = 0x7f09014c;
        public static final int id015a = 0x7f09015a;
        public static final int id016f = 0x7f09016f;
        public static final int id0171 = 0x7f090171;
        public static final int id0172 = 0x7f090172;
        public static final int id0173 = 0x7f090173;
        public static final int id0174 = 0x7f090174;
        public static final int id0175 = 0x7f090175;
        public static final int id0176 = 0x7f090176;
        public static final int id0179 = 0x7f090179;
        public static final int id03c2 = 0x7f0903c2;
        public static final int id03d1 = 0x7f0903d1;
        public static final int id03d4 = 0x7f0903d4;
        public static final int id0443 = 0x7f090443;
        public static final int id044f = 0x7f09044f;
        public static final int id0455 = 0x7f090455;
        public static final int id0458 = 0x7f090458;
        public static final int id0459 = 0x7f090459;
        public static final int id045a = 0x7f09045a;
        public static final int id0464 = 0x7f090464;
        public static final int id0465 = 0x7f090465;
        public static final int id0473 = 0x7f090473;
        public static final int id04f1 = 0x7f0904f1;
        public static final int id0512 = 0x7f090512;
        public static final int id0524 = 0x7f090524;
        public static final int id052a = 0x7f09052a;
        public static final int id052b = 0x7f09052b;
        public static final int id0534 = 0x7f090534;
        public static final int id053b = 0x7f09053b;
        public static final int id053f = 0x7f09053f;
        public static final int id0542 = 0x7f090542;
        public static final int id0545 = 0x7f090545;
        public static final int id055b = 0x7f09055b;
        public static final int id055d = 0x7f09055d;
        public static final int id0562 = 0x7f090562;
        public static final int id0564 = 0x7f090564;
        public static final int id0565 = 0x7f090565;
        public static final int id0567 = 0x7f090567;
        public static final int id0573 = 0x7f090573;
        public static final int id0577 = 0x7f090577;
        public static final int id0578 = 0x7f090578;
        public static final int id0584 = 0x7f090584;
        public static final int id0593 = 0x7f090593;
        public static final int id0597 = 0x7f090597;
        public static final int id05aa = 0x7f0905aa;
        public static final int id05ab = 0x7f0905ab;
        public static final int id05ae = 0x7f0905ae;
        public static final int id05b2 = 0x7f0905b2;
        public static final int id05b3 = 0x7f0905b3;
        public static final int id05b4 = 0x7f0905b4;
    }

    /**
     * Layout ids, kind byte 0x0c. Because names drop the kind byte, suffixes can collide across
     * classes. layout0054 here is 0x7f0c0054, while IdRes.id0054 is 0x7f090054: the suffix
     * matches, but the two values differ in the kind byte and are not interchangeable.
     */
    public static final class LayoutRes{

        private LayoutRes(){}

        public static final int layout001c = 0x7f0c001c;
        public static final int layout0020 = 0x7f0c0020;
        public static final int layout0021 = 0x7f0c0021;
        public static final int layout0022 = 0x7f0c0022;
        public static final int layout0026 = 0x7f0c0026;
        public static final int layout0027 = 0x7f0c0027;
        public static final int layout002a = 0x7f0c002a;
        public static final int layout0031 = 0x7f0c0031;
        public static final int layout0034 = 0x7f0c0034;
        public static final int layout0036 = 0x7f0c0036;
        public static final int layout0039 = 0x7f0c0039;
        public static final int layout003a = 0x7f0c003a;
        public static final int layout003d = 0x7f0c003d;
        public static final int layout0043 = 0x7f0c0043;
        public static final int layout0045 = 0x7f0c0045;
        public static final int layout0046 = 0x7f0c0046;
        public static final int layout004c = 0x7f0c004c;
        public static final int layout0053 = 0x7f0c0053;
        public static final int layout0054 = 0x7f0c0054;
        public static final int layout0059 = 0x7f0c0059;
        public static final int layout005a = 0x7f0c005a;
        public static final int layout0074 = 0x7f0c0074;
        public static final int layout0075 = 0x7f0c0075;
        public static final int layout007a = 0x7f0c007a;
        public static final int layout007b = 0x7f0c007b;
        public static final int layout007e = 0x7f0c007e;
        public static final int layout0080 = 0x7f0c0080;
        public static final int layout0084 = 0x7f0c0084;
        public static final int layout0086 = 0x7f0c0086;
        public static final int layout0088 = 0x7f0c0088;
    }

    /**
     * Mipmap ids, kind byte 0x0d. The kind bytes of the nested classes are not consecutive (0x0c
     * for layouts, 0x0d here, then 0x10 for strings, 0x11 for styles and 0x13 for xml), so a
     * class's kind byte cannot be inferred from its position in this file.
     */
    public static final class MipmapRes{

        private MipmapRes(){}

        public static final int mipmap0006 = 0x7f0d0006;
        public static final int mipmap002a = 0x7f0d002a;
        public static final int mipmap002c = 0x7f0d002c;
        public static final int mipmap002d = 0x7f0d002d;
        public static final int mipmap002e = 0x7f0d002e;
        public static final int mipmap002f = 0x7f0d002f;
        public static final int mipmap0038 = 0x7f0d0038;
        public static final int mipmap003b = 0x7f0d003b;
        public static final int mipmap003c = 0x7f0d003c;
        public static final int mipmap003d = 0x7f0d003d;
        public static final int mipmap003e = 0x7f0d003e;
        public static final int mipmap003f = 0x7f0d003f;
        public static final int mipmap0040 = 0x7f0d0040;
        public static final int mipmap0042 = 0x7f0d0042;
        public static final int mipmap0044 = 0x7f0d0044;
        public static final int mipmap0045 = 0x7f0d0045;
        public static final int mipmap0046 = 0x7f0d0046;
        public static final int mipmap0047 = 0x7f0d0047;
        public static final int mipmap0048 = 0x7f0d0048;
        public static final int mipmap0049 = 0x7f0d0049;
        public static final int mipmap004a = 0x7f0d004a;
        public static final int mipmap004b = 0x7f0d004b;
        public static final int mipmap004e = 0x7f0d004e;
        public static final int mipmap004f = 0x7f0d004f;
        public static final int mipmap0051 = 0x7f0d0051;
        public static final int mipmap0053 = 0x7f0d0053;
        public static final int mipmap0054 = 0x7f0d0054;
        public static final int mipmap0056 = 0x7f0d0056;
        public static final int mipmap0058 = 0x7f0d0058;
        public static final int mipmap005a = 0x7f0d005a;
        public static final int mipmap005b = 0x7f0d005b;
        public static final int mipmap005e = 0x7f0d005e;
        public static final int mipmap0060 = 0x7f0d0060;
        public static final int mipmap0061 = 0x7f0d0061;
        public static final int mipmap0062 = 0x7f0d0062;
        public static final int mipmap0064 = 0x7f0d0064;
        public static final int mipmap0065 = 0x7f0d0065;
        public static final int mipmap006b = 0x7f0d006b;
        public static final int mipmap006c = 0x7f0d006c;
        public static final int mipmap006e = 0x7f0d006e;
        public static final int mipmap006f = 0x7f0d006f;
        public static final int mipmap0074 = 0x7f0d0074;
        public static final int mipmap0075 = 0x7f0d0075;
        public static final int mipmap0076 = 0x7f0d0076;
        public static final int mipmap0077 = 0x7f0d0077;
        public static final int mipmap007b = 0x7f0d007b;
        public static final int mipmap007c = 0x7f0d007c;
        public static final int mipmap008f = 0x7f0d008f;
    }

    /**
     * String ids, kind byte 0x10. The four-digit suffix is hexadecimal, so string00ba (0x7f1000ba)
     * is greater in value than string0026 (0x7f100026), even though both are listed in plain
     * sorted order.
     */
    public static final class StringRes{

        private StringRes(){}

        public static final int string001b = 0x7f10001b;
        public static final int string001d = 0x7f10001d;
        public static final int string0022 = 0x7f100022;
        public static final int string0026 = 0x7f100026;
        public static final int string00ba = 0x7f1000ba;
        public static final int string00c3 = 0x7f1000c3;
        public static final int string00c4 = 0x7f1000c4;
        public static final int string00c6 = 0x7f1000c6;
        public static final int string00c7 = 0x7f1000c7;
    }

    /**
     * Style ids, kind byte 0x11. Only two style entries have fields here; any other style under
     * kind 0x11 cannot be named through this class.
     */
    public static final class StyleRes{

        private StyleRes(){}

        public static final int style01b7 = 0x7f1101b7;
        public static final int style01f0 = 0x7f1101f0;
    }

    /**
     * Attribute arrays paired with position constants. For each array, the constant named
     * array_attrXXXX holds the index at which attribute XXXX sits. A reader that receives values
     * in array order can therefore find one by name. The position constants stay correct only
     * while each array keeps its current order.
     */
    public static final class StyleableRes{

        private StyleableRes(){}

        /**
         * Copies the five AttrRes values attr0054 through attr03df as literals, in ascending
         * order, not as references to those fields. Editing an AttrRes value without the matching
         * element here, or reordering this array, breaks the match between the two places and
         * between the array and its index constants.
         */
        public static final int[] firstAttrSet = {0x7f040054, 0x7f040063, 0x7f04036b, 0x7f0403c5, 0x7f0403df};
        /**
         * Worked example: firstAttrSet[firstAttrSet_attr03c5] is firstAttrSet[3], which is
         * 0x7f0403c5, the same value as AttrRes.attr03c5. The five constants take the indices 0 to
         * 4, one per element, matching firstAttrSet.length of 5.
         */
        public static final int firstAttrSet_attr0054 = 0;
        public static final int firstAttrSet_attr0063 = 1;
        public static final int firstAttrSet_attr036b = 2;
        public static final int firstAttrSet_attr03c5 = 3;
        public static final int firstAttrSet_attr03df = 4;

        /**
         * Eight consecutive attribute entries, 0x0487 to 0x048e. They are written as literals and
         * match the last eight AttrRes fields in the same order.
         */
        public static final int[] secondAttrSet = {0x7f040487, 0x7f040488,
                0x7f040489, 0x7f04048a, 0x7f04048b, 0x7f04048c, 0x7f04048d, 0x7f04048e};
        /**
         * The entries are consecutive, so each index equals the entry minus 0x0487. For example,
         * secondAttrSet_attr048b is 4 because 0x048b minus 0x0487 is 4, and secondAttrSet_attr048e
         * is 7, the last valid index of this eight-element array.
         */
        public static final int secondAttrSet_attr0487 = 0;
        public static final int secondAttrSet_attr0488 = 1;
        public static final int secondAttrSet_attr0489 = 2;
        public static final int secondAttrSet_attr048a = 3;
        public static final int secondAttrSet_attr048b = 4;
        public static final int secondAttrSet_attr048c = 5;
        public static final int secondAttrSet_attr048d = 6;
        public static final int secondAttrSet_attr048e = 7;

        /**
         * The attributes of CircleBarView, which reads them by position: 0 bar_width, 1 bg_color,
         * 2 progress_color, 3 start_angle, 4 sweep_angle.
         */
        public static final int[] styleableIndices = com.wangyou.clear.R.styleable.CircleBarView;
    }

    /**
     * XML resource ids, kind byte 0x13, with a single entry: xml0008 is 0x7f130008.
     */
    public static final class XmlRes{

        private XmlRes(){}

        public static final int xml0008 = 0x7f130008;
    }
}
