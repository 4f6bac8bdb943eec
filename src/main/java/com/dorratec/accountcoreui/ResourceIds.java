/*
 * Groups integer resource ids as public static fields in nested classes, one class per resource
 * kind; DataBinderMapperImpl reads the Layout2 ids into its lookup tables. The fields are static
 * but not final, so they are not compile-time constants: they cannot serve as switch case labels,
 * and any code may reassign them. Styleable also holds two int arrays whose entries repeat the
 * Bool values, plus index fields whose values fall within those arrays' bounds.
 */
package com.dorratec.accountcoreui;

public final class ResourceIds {

    public static final class Attr {
        /**
         * Attr has a single id, and its value appears in neither Styleable array.
         */
        public static int attrId1 = 2130903041;
    }

    /**
     * Bool ids fall into two runs. boolId1 to boolId4 are consecutive and appear in the same order
     * in styleableSetFour, while boolId5 to boolId24 are consecutive and appear in
     * styleableSetTwenty. The arrays hold their own copies of the values, so changing a Bool field
     * leaves the arrays as they were.
     */
    public static final class Bool {
        public static int boolId1 = 2130968806;
        public static int boolId2 = 2130968807;
        public static int boolId3 = 2130968808;
        public static int boolId4 = 2130968809;
        /**
         * This value starts the second run and is the first entry of styleableSetTwenty; boolId24
         * is the last.
         */
        public static int boolId5 = 2130969458;
        public static int boolId6 = 2130969459;
        public static int boolId7 = 2130969460;
        public static int boolId8 = 2130969461;
        public static int boolId9 = 2130969462;
        public static int boolId10 = 2130969463;
        public static int boolId11 = 2130969464;
        public static int boolId12 = 2130969465;
        public static int boolId13 = 2130969466;
        public static int boolId14 = 2130969467;
        public static int boolId15 = 2130969468;
        public static int boolId16 = 2130969469;
        public static int boolId17 = 2130969470;
        public static int boolId18 = 2130969471;
        public static int boolId19 = 2130969472;
        public static int boolId20 = 2130969473;
        public static int boolId21 = 2130969474;
        public static int boolId22 = 2130969475;
        public static int boolId23 = 2130969476;
        public static int boolId24 = 2130969477;
    }

    /**
     * colorSlot1 to colorSlot26 and colorExtra1 to colorExtra11 form one unbroken run in which
     * each value is one more than the previous. For example, colorSlot26 is 2131099759 and
     * colorExtra1 is 2131099760.
     */
    public static final class Color2 {
        public static int colorSlot1 = 2131099734;
        public static int colorSlot2 = 2131099735;
        public static int colorSlot3 = 2131099736;
        public static int colorSlot4 = 2131099737;
        public static int colorSlot5 = 2131099738;
        public static int colorSlot6 = 2131099739;
        public static int colorSlot7 = 2131099740;
        public static int colorSlot8 = 2131099741;
        public static int colorSlot9 = 2131099742;
        public static int colorSlot10 = 2131099743;
        public static int colorSlot11 = 2131099744;
        public static int colorSlot12 = 2131099745;
        public static int colorSlot13 = 2131099746;
        public static int colorSlot14 = 2131099747;
        public static int colorSlot15 = 2131099748;
        public static int colorSlot16 = 2131099749;
        public static int colorSlot17 = 2131099750;
        public static int colorSlot18 = 2131099751;
        public static int colorSlot19 = 2131099752;
        public static int colorSlot20 = 2131099753;
        public static int colorSlot21 = 2131099754;
        public static int colorSlot22 = 2131099755;
        public static int colorSlot23 = 2131099756;
        public static int colorSlot24 = 2131099757;
        public static int colorSlot25 = 2131099758;
        public static int colorSlot26 = 2131099759;
        public static int colorExtra1 = 2131099760;
        public static int colorExtra2 = 2131099761;
        public static int colorExtra3 = 2131099762;
        public static int colorExtra4 = 2131099763;
        public static int colorExtra5 = 2131099764;
        public static int colorExtra6 = 2131099765;
        public static int colorExtra7 = 2131099766;
        public static int colorExtra8 = 2131099767;
        public static int colorExtra9 = 2131099768;
        public static int colorExtra10 = 2131099769;
        public static int colorExtra11 = 2131099770;
        /**
         * The unbroken run ends before this field; its value jumps, and colorExtra13 to
         * colorExtra15 form a short consecutive run of their own.
         */
        public static int colorExtra12 = 2131099813;
        public static int colorExtra13 = 2131100457;
        public static int colorExtra14 = 2131100458;
        public static int colorExtra15 = 2131100459;
    }

    /**
     * Dimen ids ascend with the slot number; the only adjacent pairs are dimenSlot3 with
     * dimenSlot4 and dimenSlot5 with dimenSlot6.
     */
    public static final class Dimen {
        public static int dimenSlot1 = 2131165265;
        public static int dimenSlot2 = 2131165330;
        public static int dimenSlot3 = 2131165890;
        public static int dimenSlot4 = 2131165891;
        public static int dimenSlot5 = 2131165909;
        public static int dimenSlot6 = 2131165910;
        public static int dimenSlot7 = 2131165915;
    }

    public static final class Drawable2 {
        /**
         * Values ascend with the slot number. drawableSlot1 to drawableSlot3, drawableSlot5 to
         * drawableSlot15, and drawableSlot18 with drawableSlot19 are the consecutive runs.
         */
        public static int drawableSlot1 = 2131230916;
        public static int drawableSlot2 = 2131230917;
        public static int drawableSlot3 = 2131230918;
        public static int drawableSlot4 = 2131231026;
        public static int drawableSlot5 = 2131231029;
        public static int drawableSlot6 = 2131231030;
        public static int drawableSlot7 = 2131231031;
        public static int drawableSlot8 = 2131231032;
        public static int drawableSlot9 = 2131231033;
        public static int drawableSlot10 = 2131231034;
        public static int drawableSlot11 = 2131231035;
        public static int drawableSlot12 = 2131231036;
        public static int drawableSlot13 = 2131231037;
        public static int drawableSlot14 = 2131231038;
        public static int drawableSlot15 = 2131231039;
        public static int drawableSlot16 = 2131231121;
        public static int drawableSlot17 = 2131231497;
        public static int drawableSlot18 = 2131231664;
        public static int drawableSlot19 = 2131231665;
        public static int drawableSlot20 = 2131231695;
    }

    /**
     * Id values ascend with the slot number; idSlot4 with idSlot5 and idSlot11 with idSlot12 are
     * the only adjacent pairs.
     */
    public static final class Id {
        public static int idSlot1 = 2131362012;
        public static int idSlot2 = 2131362040;
        public static int idSlot3 = 2131362189;
        public static int idSlot4 = 2131362194;
        public static int idSlot5 = 2131362195;
        public static int idSlot6 = 2131362351;
        public static int idSlot7 = 2131362372;
        public static int idSlot8 = 2131362831;
        public static int idSlot9 = 2131362879;
        public static int idSlot10 = 2131363085;
        public static int idSlot11 = 2131363096;
        public static int idSlot12 = 2131363097;
        public static int idSlot13 = 2131363156;
        public static int idSlot14 = 2131363269;
        public static int idSlot15 = 2131363359;
        public static int idSlot16 = 2131363375;
        public static int idSlot17 = 2131363397;
    }

    /**
     * DataBinderMapperImpl copies these seven values into LAYOUT_IDS and InnerLayoutIdLookup when
     * those classes initialize, so they must stay distinct, and a reassignment made afterwards is
     * not seen there. The first six values are consecutive and layoutSimpleWebviewAct stands
     * apart.
     */
    public static final class Layout2 {
        public static int layoutMeCountryAct = 2131558712;
        public static int layoutMeCountryHeadItem = 2131558713;
        public static int layoutMeCountryLayoutItem = 2131558714;
        public static int layoutMeGetCodeView = 2131558715;
        public static int layoutMeNameView = 2131558716;
        public static int layoutMePassView = 2131558717;
        public static int layoutSimpleWebviewAct = 2131558761;
    }

    /**
     * A nested class named String hides java.lang.String inside ResourceIds, so any text-typed
     * member added in this file must spell out java.lang.String.
     */
    public static final class String {
        /**
         * Field names do not follow value order. For example, stringLowerA holds a smaller value
         * than stringA, and stringLowerA0 (2132017787) directly follows stringZ (2132017786).
         */
        public static int stringA = 2132017749;
        public static int stringB = 2132017750;
        public static int stringC = 2132017752;
        public static int stringD = 2132017756;
        public static int stringE = 2132017757;
        public static int stringF = 2132017758;
        public static int stringG = 2132017759;
        public static int stringH = 2132017760;
        public static int stringI = 2132017761;
        public static int stringJ = 2132017762;
        public static int stringK = 2132017763;
        public static int stringL = 2132017764;
        public static int stringM = 2132017766;
        public static int stringN = 2132017767;
        public static int stringO = 2132017768;
        public static int stringP = 2132017769;
        public static int stringQ = 2132017772;
        public static int stringR = 2132017774;
        public static int stringS = 2132017775;
        public static int stringT = 2132017776;
        public static int stringU = 2132017778;
        public static int stringV = 2132017781;
        public static int stringW = 2132017782;
        public static int stringX = 2132017784;
        public static int stringY = 2132017785;
        public static int stringZ = 2132017786;
        /**
         * The lower-case single-letter series ascends but has wide gaps, for instance between
         * stringLowerN and stringLowerO and between stringLowerR and stringLowerS.
         */
        public static int stringLowerA = 2132017183;
        public static int stringLowerB = 2132017184;
        public static int stringLowerC = 2132017202;
        public static int stringLowerD = 2132017203;
        public static int stringLowerE = 2132017204;
        public static int stringLowerF = 2132017205;
        public static int stringLowerG = 2132017206;
        public static int stringLowerH = 2132017207;
        public static int stringLowerI = 2132017208;
        public static int stringLowerJ = 2132017209;
        public static int stringLowerK = 2132017221;
        public static int stringLowerL = 2132017227;
        public static int stringLowerM = 2132017235;
        public static int stringLowerN = 2132017257;
        public static int stringLowerO = 2132017359;
        public static int stringLowerP = 2132017412;
        public static int stringLowerQ = 2132017419;
        public static int stringLowerR = 2132017420;
        public static int stringLowerS = 2132017734;
        public static int stringLowerT = 2132017738;
        public static int stringLowerU = 2132017739;
        public static int stringLowerV = 2132017740;
        public static int stringLowerW = 2132017743;
        public static int stringLowerX = 2132017744;
        public static int stringLowerY = 2132017746;
        public static int stringLowerZ = 2132017748;
        public static int stringA0 = 2132017836;
        public static int stringB0 = 2132017843;
        public static int stringC0 = 2132017845;
        public static int stringD0 = 2132017849;
        /**
         * stringA1 is larger than stringZ0 and stringLowerZ1, and stringB1 and stringC1 hold the
         * two largest values in this class.
         */
        public static int stringA1 = 2132018239;
        public static int stringB1 = 2132018388;
        public static int stringC1 = 2132018389;
        public static int stringE0 = 2132018098;
        public static int stringF0 = 2132018099;
        public static int stringG0 = 2132018100;
        public static int stringH0 = 2132018101;
        public static int stringI0 = 2132018156;
        public static int stringJ0 = 2132018162;
        public static int stringK0 = 2132018188;
        public static int stringL0 = 2132018189;
        public static int stringM0 = 2132018190;
        public static int stringN0 = 2132018191;
        public static int stringO0 = 2132018192;
        public static int stringP0 = 2132018193;
        public static int stringQ0 = 2132018194;
        public static int stringR0 = 2132018195;
        public static int stringS0 = 2132018196;
        public static int stringT0 = 2132018197;
        public static int stringU0 = 2132018199;
        public static int stringV0 = 2132018200;
        public static int stringW0 = 2132018201;
        public static int stringX0 = 2132018202;
        public static int stringY0 = 2132018203;
        public static int stringZ0 = 2132018204;
        /**
         * By value, stringLowerA0 to stringLowerZ0 sit between stringZ and stringA0, while
         * stringLowerA1 (2132018205) continues directly after stringZ0 (2132018204).
         */
        public static int stringLowerA0 = 2132017787;
        public static int stringLowerB0 = 2132017789;
        public static int stringLowerC0 = 2132017790;
        public static int stringLowerD0 = 2132017791;
        public static int stringLowerE0 = 2132017792;
        public static int stringLowerF0 = 2132017793;
        public static int stringLowerG0 = 2132017794;
        public static int stringLowerH0 = 2132017795;
        public static int stringLowerI0 = 2132017796;
        public static int stringLowerJ0 = 2132017801;
        public static int stringLowerK0 = 2132017802;
        public static int stringLowerL0 = 2132017803;
        public static int stringLowerM0 = 2132017809;
        public static int stringLowerN0 = 2132017810;
        public static int stringLowerO0 = 2132017811;
        public static int stringLowerP0 = 2132017814;
        public static int stringLowerQ0 = 2132017815;
        public static int stringLowerR0 = 2132017816;
        public static int stringLowerS0 = 2132017821;
        public static int stringLowerT0 = 2132017822;
        public static int stringLowerU0 = 2132017823;
        public static int stringLowerV0 = 2132017824;
        public static int stringLowerW0 = 2132017825;
        public static int stringLowerX0 = 2132017826;
        public static int stringLowerY0 = 2132017827;
        public static int stringLowerZ0 = 2132017834;
        public static int stringLowerA1 = 2132018205;
        public static int stringLowerB1 = 2132018206;
        public static int stringLowerC1 = 2132018207;
        public static int stringLowerD1 = 2132018208;
        public static int stringLowerE1 = 2132018209;
        public static int stringLowerF1 = 2132018210;
        public static int stringLowerG1 = 2132018211;
        public static int stringLowerH1 = 2132018212;
        public static int stringLowerI1 = 2132018213;
        public static int stringLowerJ1 = 2132018214;
        public static int stringLowerK1 = 2132018215;
        public static int stringLowerL1 = 2132018216;
        public static int stringLowerM1 = 2132018217;
        public static int stringLowerN1 = 2132018219;
        public static int stringLowerO1 = 2132018222;
        public static int stringLowerP1 = 2132018223;
        public static int stringLowerQ1 = 2132018225;
        public static int stringLowerR1 = 2132018226;
        public static int stringLowerS1 = 2132018229;
        public static int stringLowerT1 = 2132018230;
        public static int stringLowerU1 = 2132018231;
        public static int stringLowerV1 = 2132018232;
        public static int stringLowerW1 = 2132018235;
        public static int stringLowerX1 = 2132018236;
        public static int stringLowerY1 = 2132018237;
        public static int stringLowerZ1 = 2132018238;
    }

    /**
     * Style ids ascend, and styleSlot4 with styleSlot5 is the only consecutive pair.
     */
    public static final class Style {
        public static int styleSlot1 = 2132082688;
        public static int styleSlot2 = 2132083005;
        public static int styleSlot3 = 2132083026;
        public static int styleSlot4 = 2132083059;
        public static int styleSlot5 = 2132083060;
        public static int styleSlot6 = 2132083459;
    }

    public static final class Styleable {

        /**
         * Without an initializer this field takes Java's default of 0, so it and styleableOffset1
         * to styleableOffset3 cover 0 to 3, each a valid index into the four-element
         * styleableSetFour.
         */
        public static int styleableOffset0;

        public static int styleableOffset1 = 1;

        public static int styleableOffset2 = 2;

        public static int styleableOffset3 = 3;


        /**
         * This field also defaults to 0, so with styleableIndex1 to styleableIndex19 it covers 0
         * to 19, the full index range of the twenty-element styleableSetTwenty. For example,
         * styleableSetTwenty[styleableIndex19] is 2130969477, the value of boolId24.
         */
        public static int styleableIndex0;

        public static int styleableIndex1 = 1;

        public static int styleableIndex2 = 2;

        public static int styleableIndex3 = 3;

        public static int styleableIndex4 = 4;

        public static int styleableIndex5 = 5;

        public static int styleableIndex6 = 6;

        public static int styleableIndex7 = 7;

        public static int styleableIndex8 = 8;

        public static int styleableIndex9 = 9;

        public static int styleableIndex10 = 10;

        public static int styleableIndex11 = 11;

        public static int styleableIndex12 = 12;

        public static int styleableIndex13 = 13;

        public static int styleableIndex14 = 14;

        public static int styleableIndex15 = 15;

        public static int styleableIndex16 = 16;

        public static int styleableIndex17 = 17;

        public static int styleableIndex18 = 18;

        public static int styleableIndex19 = 19;

        /**
         * Its four values equal boolId1 to boolId4 in order, so styleableSetFour[styleableOffset2]
         * is boolId3's value, 2130968808.
         */
        public static int[] styleableSetFour = { 2130968806, 2130968807, 2130968808, 2130968809 };

        /**
         * Its twenty values equal boolId5 to boolId24 in order. Both the field and its elements
         * can be changed, so a write made anywhere is seen by every later reader.
         */
        public static int[] styleableSetTwenty = { 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477 };
    }
}
