/*
 * Holds Android-style integer resource identifiers as public static fields, with one nested class
 * per resource type, plus attribute arrays and index constants for reading styled attributes.
 * Other code reads these fields by name, and nothing here computes or looks up a value. Within
 * each type class, every value shares its upper 16 bits, for example 0x7f04 in Attr and 0x7f0a in
 * Id, so only the low 16 bits tell entries apart. Attr values reappear inside the Styleable
 * arrays, so changing one Attr value means changing the matching array entry as well.
 */
package resources;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Every value here begins with 0x7f04. Every entry except attrN is repeated inside a Styleable
     * array; for example, attrC through attrI (0x7f040232 to 0x7f040238) are exactly the seven
     * entries of styleableArrJ, in the same order.
     */
    public static final class Attr {
        /**
         * These fields are static but not final, so they are not compile-time constants: they
         * cannot serve as switch case labels or annotation values, and any code can reassign them
         * at runtime.
         */
        public static int attrA = 0x7f040032;
        public static int attrB = 0x7f040230;
        public static int attrC = 0x7f040232;
        public static int attrD = 0x7f040233;
        public static int attrE = 0x7f040234;
        public static int attrF = 0x7f040235;
        public static int attrG = 0x7f040236;
        public static int attrH = 0x7f040237;
        public static int attrI = 0x7f040238;
        public static int attrJ = 0x7f040239;
        public static int attrK = 0x7f04023a;
        public static int attrL = 0x7f04023b;
        public static int attrM = 0x7f0402ab;
        public static int attrN = 0x7f0403d0;
        public static int attrO = 0x7f040426;
        public static int attrP = 0x7f040461;
        public static int attrQ = 0x7f04056f;
    }

    /**
     * There are six identifiers under the 0x7f06 prefix, forming three adjacent pairs: 0x7f06001b
     * and 1c, 0x7f06004a and 4b, and 0x7f0602d0 and d1.
     */
    public static final class Bool {
        public static int boolA = 0x7f06001b;
        public static int boolB = 0x7f06001c;
        public static int boolC = 0x7f06004a;
        public static int boolD = 0x7f06004b;
        public static int boolE = 0x7f0602d0;
        public static int boolF = 0x7f0602d1;
    }

    /**
     * dimenA through dimenG cover 0x7f070059 to 0x7f07005f, and dimenH through dimenV cover the
     * fifteen values 0x7f0702b3 to 0x7f0702c1, each letter one step above the last.
     */
    public static final class Dimen {
        public static int dimenA = 0x7f070059;
        public static int dimenB = 0x7f07005a;
        public static int dimenC = 0x7f07005b;
        public static int dimenD = 0x7f07005c;
        public static int dimenE = 0x7f07005d;
        public static int dimenF = 0x7f07005e;
        public static int dimenG = 0x7f07005f;
        public static int dimenH = 0x7f0702b3;
        public static int dimenI = 0x7f0702b4;
        public static int dimenJ = 0x7f0702b5;
        public static int dimenK = 0x7f0702b6;
        public static int dimenL = 0x7f0702b7;
        public static int dimenM = 0x7f0702b8;
        public static int dimenN = 0x7f0702b9;
        public static int dimenO = 0x7f0702ba;
        public static int dimenP = 0x7f0702bb;
        public static int dimenQ = 0x7f0702bc;
        public static int dimenR = 0x7f0702bd;
        public static int dimenS = 0x7f0702be;
        public static int dimenT = 0x7f0702bf;
        public static int dimenU = 0x7f0702c0;
        public static int dimenV = 0x7f0702c1;
    }

    /**
     * There are two contiguous runs under 0x7f08: drawableA through drawableF span 0x7f08010f to
     * 0x7f080114, and drawableG through drawableS span the thirteen values 0x7f080388 to
     * 0x7f080394.
     */
    public static final class Drawable2 {
        public static int drawableA = 0x7f08010f;
        public static int drawableB = 0x7f080110;
        public static int drawableC = 0x7f080111;
        public static int drawableD = 0x7f080112;
        public static int drawableE = 0x7f080113;
        public static int drawableF = 0x7f080114;
        public static int drawableG = 0x7f080388;
        public static int drawableH = 0x7f080389;
        public static int drawableI = 0x7f08038a;
        public static int drawableJ = 0x7f08038b;
        public static int drawableK = 0x7f08038c;
        public static int drawableL = 0x7f08038d;
        public static int drawableM = 0x7f08038e;
        public static int drawableN = 0x7f08038f;
        public static int drawableO = 0x7f080390;
        public static int drawableP = 0x7f080391;
        public static int drawableQ = 0x7f080392;
        public static int drawableR = 0x7f080393;
        public static int drawableS = 0x7f080394;
    }

    /**
     * Values are unique within this class. ida through idG together fill the run 0x7f0a001c to
     * 0x7f0a003c with no gaps, which is 33 values, while the later entries jump between scattered
     * positions and several short runs such as idf0 to idq0.
     */
    public static final class Id {
        public static int ida = 0x7f0a001c;
        public static int idb = 0x7f0a001d;
        public static int idc = 0x7f0a001e;
        public static int idd = 0x7f0a001f;
        public static int ide = 0x7f0a0020;
        public static int idf = 0x7f0a0021;
        public static int idg = 0x7f0a0022;
        public static int idh = 0x7f0a0023;
        public static int idi = 0x7f0a0024;
        public static int idj = 0x7f0a0025;
        public static int idk = 0x7f0a0026;
        public static int idl = 0x7f0a0027;
        public static int idm = 0x7f0a0028;
        public static int idn = 0x7f0a0029;
        public static int ido = 0x7f0a002a;
        public static int idp = 0x7f0a002b;
        public static int idq = 0x7f0a002c;
        public static int idr = 0x7f0a002d;
        public static int ids = 0x7f0a002e;
        public static int idt = 0x7f0a002f;
        public static int idu = 0x7f0a0030;
        public static int idv = 0x7f0a0031;
        public static int idA = 0x7f0a0036;
        public static int idB = 0x7f0a0037;
        public static int idC = 0x7f0a0038;
        public static int idD = 0x7f0a0039;
        public static int idE = 0x7f0a003a;
        public static int idF = 0x7f0a003b;
        public static int idG = 0x7f0a003c;
        public static int idH = 0x7f0a005a;
        public static int idI = 0x7f0a005d;
        public static int idJ = 0x7f0a0061;
        public static int idK = 0x7f0a009f;
        public static int idL = 0x7f0a00a2;
        public static int idM = 0x7f0a00b8;
        public static int idN = 0x7f0a00c9;
        public static int idO = 0x7f0a0109;
        public static int idP = 0x7f0a0168;
        public static int idQ = 0x7f0a0185;
        public static int idR = 0x7f0a01be;
        public static int idS = 0x7f0a01f7;
        public static int idT = 0x7f0a020d;
        public static int idU = 0x7f0a020e;
        public static int idV = 0x7f0a0218;
        public static int idW = 0x7f0a021d;
        public static int idX = 0x7f0a02e9;
        public static int idY = 0x7f0a02eb;
        public static int idZ = 0x7f0a0384;
        public static int ida0 = 0x7f0a0386;
        public static int idb0 = 0x7f0a0387;
        public static int idc0 = 0x7f0a0388;
        public static int idd0 = 0x7f0a03fc;
        public static int ide0 = 0x7f0a03fd;
        public static int idf0 = 0x7f0a04ab;
        public static int idg0 = 0x7f0a04ac;
        public static int idh0 = 0x7f0a04ad;
        public static int idi0 = 0x7f0a04ae;
        public static int idj0 = 0x7f0a04af;
        public static int idk0 = 0x7f0a04b0;
        public static int idl0 = 0x7f0a04b1;
        public static int idm0 = 0x7f0a04b2;
        public static int idn0 = 0x7f0a04b3;
        public static int ido0 = 0x7f0a04b4;
        public static int idp0 = 0x7f0a04b5;
        public static int idq0 = 0x7f0a04b6;
        public static int idr0 = 0x7f0a04b8;
        public static int ids0 = 0x7f0a04c2;
        public static int idt0 = 0x7f0a04c3;
        public static int idu0 = 0x7f0a04d5;
        public static int idv0 = 0x7f0a04d6;
        /**
         * idw through idz are declared after the names with a 0 suffix, but their values
         * 0x7f0a0032 to 0x7f0a0035 sit between idv and idA, closing the gap in that run.
         * Declaration order in the source has no effect on any value.
         */
        public static int idw = 0x7f0a0032;
        public static int idx = 0x7f0a0033;
        public static int idy = 0x7f0a0034;
        public static int idz = 0x7f0a0035;
    }

    /**
     * Inside ResourceIds, the simple name Integer refers to this nested class and shadows
     * java.lang.Integer, so code within this file must write java.lang.Integer in full to reach
     * the library type.
     */
    public static final class Integer {
        public static int integerA = 0x7f0b0041;
    }

    /**
     * The values are not contiguous: layoutA stands alone, layoutB and layoutC are adjacent, and
     * layoutD through layoutI run from 0x7f0d015e to 0x7f0d0163.
     */
    public static final class Layout2 {
        public static int layoutA = 0x7f0d0020;
        public static int layoutB = 0x7f0d00ba;
        public static int layoutC = 0x7f0d00bb;
        public static int layoutD = 0x7f0d015e;
        public static int layoutE = 0x7f0d015f;
        public static int layoutF = 0x7f0d0160;
        public static int layoutG = 0x7f0d0161;
        public static int layoutH = 0x7f0d0162;
        public static int layoutI = 0x7f0d0163;
    }

    /**
     * textA through textG run from 0x7f140076 to 0x7f14007c, and textH stands apart at 0x7f140452.
     */
    public static final class Text {
        public static int textA = 0x7f140076;
        public static int textB = 0x7f140077;
        public static int textC = 0x7f140078;
        public static int textD = 0x7f140079;
        public static int textE = 0x7f14007a;
        public static int textF = 0x7f14007b;
        public static int textG = 0x7f14007c;
        public static int textH = 0x7f140452;
    }

    /**
     * styleA through styleE run from 0x7f1501dd to 0x7f1501e1, and styleF and styleG form a
     * separate adjacent pair at 0x7f15034d and 0x7f15034e.
     */
    public static final class Style {
        public static int styleA = 0x7f1501dd;
        public static int styleB = 0x7f1501de;
        public static int styleC = 0x7f1501df;
        public static int styleD = 0x7f1501e0;
        public static int styleE = 0x7f1501e1;
        public static int styleF = 0x7f15034d;
        public static int styleG = 0x7f15034e;
    }

    /**
     * Attribute arrays and the indices of their entries.
     */
    public static final class Styleable {
        /**
         * Every array in this class lists attribute identifiers in ascending order. Entries that
         * begin with 0x0101 carry a different high byte from the 0x7f04 values declared in Attr.
         * This array holds exactly attrO and attrP.
         */
        public static int[] styleableArrA = {0x7f040426, 0x7f040461};
        public static int[] styleableArrC = {0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513};
        public static int[] styleableArrD = {0x10101a5, 0x101031f, 0x1010647, 0x7f040032, 0x7f0402ab};
        /**
         * Index constants come in runs that restart at zero, with run lengths of 2, 5, 7, 10, 12
         * and 2. Each constant is used as a position inside an attribute array, so inserting,
         * removing or reordering array entries changes which entry an existing index reaches.
         */
        public static int styleableb = 0;
        public static int styleablec = 1;
        public static int[] styleableArrJ = {0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238};
        public static int styleablee = 0;
        public static int styleablef = 1;
        public static int styleableg = 2;
        public static int styleableh = 3;
        public static int styleablei = 4;
        public static int[] styleableArrP = {0x10101a5, 0x1010514};
        public static int styleablek = 0;
        public static int styleablel = 1;
        public static int styleablem = 2;
        public static int styleablen = 3;
        public static int styleableo = 4;
        public static int styleablep = 5;
        public static int styleableq = 6;
        /**
         * The brackets after the name declare the same int[] type as the other arrays. It has ten
         * entries: five with the 0x0101 high bytes, followed by attrB, attrJ, attrK, attrL and
         * attrQ in ascending order. Its usable positions are therefore 0 through 9.
         */
        public static int styleableArrR[] = {0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040230, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04056f};
        public static int styleables = 0;
        public static int styleablet = 1;
        public static int styleableu = 2;
        public static int styleablev = 3;
        public static int styleablew = 4;
        public static int styleablex = 5;
        public static int styleabley = 6;
        public static int styleablez = 7;
        public static int styleableA = 8;
        public static int styleableB = 9;
        /**
         * This run holds twelve indices, 0 through 11. Twelve is also the length of styleableArrC,
         * the longest array here, so no index in this class goes past the last position of that
         * array.
         */
        public static int styleableD = 0;
        public static int styleableE = 1;
        public static int styleableF = 2;
        public static int styleableG = 3;
        public static int styleableH = 4;
        public static int styleableI = 5;
        public static int styleableJ = 6;
        public static int styleableK = 7;
        public static int styleableL = 8;
        public static int styleableM = 9;
        public static int styleableN = 10;
        public static int styleableO = 11;
        /**
         * The final run has two indices, 0 and 1; styleableArrA and styleableArrP also have two
         * entries each.
         */
        public static int styleableQ = 0;
        public static int styleableR = 1;
    }

}
