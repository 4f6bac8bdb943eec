/*
 * Integer resource ids grouped by resource kind and named after each id's hexadecimal form, plus
 * styleable attribute arrays and the index fields that point into them. Each value is the decimal
 * form of the hex in its name, laid out as package byte, type byte and entry: ids starting 0x7f
 * belong to the app and ids starting 0x01 to the Android framework. Every field is static but not
 * final, so none is a compile-time constant. They cannot serve as switch case labels or annotation
 * values, and assigning one anywhere changes it for every reader.
 */
package app.resources;

public final class ResourceIds {

	/**
	 * Type byte 0x14. For example, string_7f1400c8 is 0x7f1400c8 = 2130706432 + 0x140000 (1310720)
	 * + 0xc8 (200) = 2132017352.
	 */
	public static final class Strings {

		public static int string_7f1400c8 = 2132017352;

		public static int string_7f140452 = 2132018258;
	}

	// Attribute arrays are named after their first and last attribute id; index fields add the id they point at.
	public static final class Styleables {

		/**
		 * Elements rise numerically, with framework ids before app ids; 16843173 is 0x010101a5 and
		 * 2130969259 is 0x7f0402ab, the two ids in the name.
		 */
		public static int[] attrs_010101a5_7f0402ab = {16843173, 16843551, 16844359, 2130968626, 2130969259};

		public static int[] attrs_7f0402aa_7f0404a3 = {2130969258, 2130969763};

		/**
		 * Seven consecutive ids, 0x7f040232 through 0x7f040238, so each element is one more than
		 * the one before.
		 */
		public static int[] attrs_7f040232_7f040238 = {2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144};

		/**
		 * Ten ids; the index fields with this prefix number them 0 to 9.
		 */
		public static int[] attrs_01010532_7f04056f = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969136, 2130969145, 2130969146,
				2130969147, 2130969967};

		/**
		 * Twelve framework ids, from 0x0101019d (16843165) to 0x01010513 (16844051).
		 */
		public static int[] attrs_0101019d_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
				16844048, 16844049, 16844050, 16844051};

		public static int[] attrs_010101a5_01010514 = {16843173, 16844052};

		/**
		 * Has no initializer, so Java's default of 0 applies and this field names element 0,
		 * 16844082 (0x01010532).
		 */
		public static int attrs_01010532_7f04056f_01010532;

		/**
		 * Index values follow array positions, so inserting or removing an id in the array shifts
		 * every later index, and these fields must change with it.
		 */
		public static int attrs_01010532_7f04056f_01010533 = 1;

		public static int attrs_01010532_7f04056f_0101053f = 2;

		/**
		 * For example, index 3 holds 16844143, which is 0x0101056f and matches this field's
		 * suffix.
		 */
		public static int attrs_01010532_7f04056f_0101056f = 3;

		public static int attrs_01010532_7f04056f_01010570 = 4;

		/**
		 * From index 5 on the array holds app attributes; element 5, 2130969136, equals
		 * Attrs.attr_7f040230.
		 */
		public static int attrs_01010532_7f04056f_7f040230 = 5;

		public static int attrs_01010532_7f04056f_7f040239 = 6;

		public static int attrs_01010532_7f04056f_7f04023a = 7;

		public static int attrs_01010532_7f04056f_7f04023b = 8;

		public static int attrs_01010532_7f04056f_7f04056f = 9;

		/**
		 * The first element, 16842931, is the framework id 0x010100b3; each of the other six is an
		 * app attribute also listed in Attrs.
		 */
		public static int[] attrs_010100b3_7f0402fa = {16842931, 2130969273, 2130969274, 2130969275, 2130969324, 2130969337, 2130969338};

		/**
		 * Defaults to 0; this array's twelve index fields run from 0 to 11, and every element they
		 * point at is a framework id.
		 */
		public static int attrs_0101019d_01010513_0101019d;

		public static int attrs_0101019d_01010513_0101019e = 1;

		public static int attrs_0101019d_01010513_010101a1 = 2;

		public static int attrs_0101019d_01010513_010101a2 = 3;

		public static int attrs_0101019d_01010513_010101a3 = 4;

		public static int attrs_0101019d_01010513_010101a4 = 5;

		/**
		 * The suffixes jump from 0x010101a4 to 0x01010201 while the index only rises by one,
		 * because indexes count array positions, not distances between ids.
		 */
		public static int attrs_0101019d_01010513_01010201 = 6;

		public static int attrs_0101019d_01010513_0101020b = 7;

		public static int attrs_0101019d_01010513_01010510 = 8;

		public static int attrs_0101019d_01010513_01010511 = 9;

		public static int attrs_0101019d_01010513_01010512 = 10;

		public static int attrs_0101019d_01010513_01010513 = 11;

		/**
		 * Two-element array: 0x010101a5 sits at index 0 by default and 0x01010514 at index 1.
		 */
		public static int attrs_010101a5_01010514_010101a5;

		public static int attrs_010101a5_01010514_01010514 = 1;

		/**
		 * Positions 0 to 4 of attrs_010101a5_7f0402ab; the element at 3 is 2130968626, the same as
		 * Attrs.attr_7f040032.
		 */
		public static int attrs_010101a5_7f0402ab_010101a5;

		public static int attrs_010101a5_7f0402ab_0101031f = 1;

		public static int attrs_010101a5_7f0402ab_01010647 = 2;

		public static int attrs_010101a5_7f0402ab_7f040032 = 3;

		public static int attrs_010101a5_7f0402ab_7f0402ab = 4;

		/**
		 * Defaults to 0; 0x7f0404a3 sits at index 1.
		 */
		public static int attrs_7f0402aa_7f0404a3_7f0402aa;

		public static int attrs_7f0402aa_7f0404a3_7f0404a3 = 1;

		/**
		 * Defaults to 0 for the framework id; the six app attributes take positions 1 through 6.
		 */
		public static int attrs_010100b3_7f0402fa_010100b3;

		public static int attrs_010100b3_7f0402fa_7f0402b9 = 1;

		public static int attrs_010100b3_7f0402fa_7f0402ba = 2;

		public static int attrs_010100b3_7f0402fa_7f0402bb = 3;

		public static int attrs_010100b3_7f0402fa_7f0402ec = 4;

		public static int attrs_010100b3_7f0402fa_7f0402f9 = 5;

		public static int attrs_010100b3_7f0402fa_7f0402fa = 6;

		/**
		 * Suffixes 0x7f040232 to 0x7f040238 map to 0 to 6, so here the index equals the suffix
		 * minus 0x7f040232, which holds only because this array is consecutive.
		 */
		public static int attrs_7f040232_7f040238_7f040232;

		public static int attrs_7f040232_7f040238_7f040233 = 1;

		public static int attrs_7f040232_7f040238_7f040234 = 2;

		public static int attrs_7f040232_7f040238_7f040235 = 3;

		public static int attrs_7f040232_7f040238_7f040236 = 4;

		public static int attrs_7f040232_7f040238_7f040237 = 5;

		public static int attrs_7f040232_7f040238_7f040238 = 6;
	}

	/**
	 * Type byte 0x06; 0x7f0602d0 = 2130706432 + 393216 + 720 = 2131100368.
	 */
	public static final class Colors {

		public static int color_7f0602d0 = 2131100368;

		public static int color_7f0602d1 = 2131100369;

		public static int color_7f0602e2 = 2131100386;

		public static int color_7f0602e4 = 2131100388;
	}

	/**
	 * Type byte 0x07; 0x7f070059 = 2130706432 + 458752 + 89 = 2131165273, and name and value then
	 * rise by one together through 0x7f07005f.
	 */
	public static final class Dimens {

		public static int dimen_7f070059 = 2131165273;

		public static int dimen_7f07005a = 2131165274;

		public static int dimen_7f07005b = 2131165275;

		public static int dimen_7f07005c = 2131165276;

		public static int dimen_7f07005d = 2131165277;

		public static int dimen_7f07005e = 2131165278;

		public static int dimen_7f07005f = 2131165279;

		/**
		 * A second run, from 0x7f0702b3 (2131165875) to 0x7f0702c1 (2131165889), again one apart.
		 */
		public static int dimen_7f0702b3 = 2131165875;

		public static int dimen_7f0702b4 = 2131165876;

		public static int dimen_7f0702b5 = 2131165877;

		public static int dimen_7f0702b6 = 2131165878;

		public static int dimen_7f0702b7 = 2131165879;

		public static int dimen_7f0702b8 = 2131165880;

		public static int dimen_7f0702b9 = 2131165881;

		public static int dimen_7f0702ba = 2131165882;

		public static int dimen_7f0702bb = 2131165883;

		public static int dimen_7f0702bc = 2131165884;

		public static int dimen_7f0702bd = 2131165885;

		public static int dimen_7f0702be = 2131165886;

		public static int dimen_7f0702bf = 2131165887;

		public static int dimen_7f0702c0 = 2131165888;

		public static int dimen_7f0702c1 = 2131165889;
	}

	/**
	 * Type byte 0x08; 0x7f080388 = 2130706432 + 524288 + 904 = 2131231624.
	 */
	public static final class Drawables {

		public static int drawable_7f080388 = 2131231624;

		public static int drawable_7f080389 = 2131231625;

		public static int drawable_7f08038a = 2131231626;

		public static int drawable_7f08038b = 2131231627;

		public static int drawable_7f08038c = 2131231628;

		public static int drawable_7f08038d = 2131231629;

		public static int drawable_7f08038e = 2131231630;

		public static int drawable_7f08038f = 2131231631;

		/**
		 * Name and value move together here: 0x7f080391 is 2131231633, two above 0x7f08038f.
		 */
		public static int drawable_7f080391 = 2131231633;

		public static int drawable_7f080392 = 2131231634;

		public static int drawable_7f080393 = 2131231635;

		public static int drawable_7f080394 = 2131231636;
	}

	/**
	 * Type byte 0x0b; 0x7f0b000c = 2130706432 + 720896 + 12 = 2131427340.
	 */
	public static final class Integers {

		public static int integer_7f0b000c = 2131427340;

		public static int integer_7f0b0041 = 2131427393;
	}

	/**
	 * Type byte 0x04; these values reappear as the app entries in the Styleables arrays, for
	 * example 0x7f040032 = 2130706432 + 262144 + 50 = 2130968626.
	 */
	public static final class Attrs {

		public static int attr_7f040032 = 2130968626;

		public static int attr_7f04013c = 2130968892;

		public static int attr_7f040230 = 2130969136;

		public static int attr_7f040232 = 2130969138;

		public static int attr_7f040233 = 2130969139;

		public static int attr_7f040234 = 2130969140;

		public static int attr_7f040235 = 2130969141;

		public static int attr_7f040236 = 2130969142;

		public static int attr_7f040237 = 2130969143;

		public static int attr_7f040239 = 2130969145;

		public static int attr_7f04023a = 2130969146;

		public static int attr_7f04023b = 2130969147;

		public static int attr_7f0402aa = 2130969258;

		public static int attr_7f0402b9 = 2130969273;

		public static int attr_7f0402ba = 2130969274;

		public static int attr_7f0402bb = 2130969275;

		public static int attr_7f0402ec = 2130969324;

		public static int attr_7f0402f9 = 2130969337;

		public static int attr_7f0402fa = 2130969338;

		public static int attr_7f0404a3 = 2130969763;

		public static int attr_7f04056f = 2130969967;
	}

	/**
	 * The fields use the style_ prefix and type byte 0x15; 0x7f1501dd = 2130706432 + 1376256 + 477
	 * = 2132083165.
	 */
	public static final class Themes {

		public static int style_7f1501dd = 2132083165;

		public static int style_7f1501de = 2132083166;

		public static int style_7f1501df = 2132083167;

		public static int style_7f1501e0 = 2132083168;

		public static int style_7f1501e1 = 2132083169;

		public static int style_7f15034d = 2132083533;

		public static int style_7f15034e = 2132083534;

		public static int style_7f150477 = 2132083831;
	}

	/**
	 * Type byte 0x0a; 0x7f0a02eb = 2130706432 + 655360 + 747 = 2131362539. The fields are not in
	 * numeric order, and nothing here depends on their order.
	 */
	public static final class Ids {

		public static int id_7f0a02eb = 2131362539;

		public static int id_7f0a001d = 2131361821;

		public static int id_7f0a001e = 2131361822;

		public static int id_7f0a001f = 2131361823;

		public static int id_7f0a0020 = 2131361824;

		public static int id_7f0a0021 = 2131361825;

		public static int id_7f0a0022 = 2131361826;

		public static int id_7f0a0023 = 2131361827;

		public static int id_7f0a0024 = 2131361828;

		public static int id_7f0a0025 = 2131361829;

		public static int id_7f0a0026 = 2131361830;

		public static int id_7f0a0027 = 2131361831;

		public static int id_7f0a0028 = 2131361832;

		public static int id_7f0a0029 = 2131361833;

		public static int id_7f0a002a = 2131361834;

		public static int id_7f0a002b = 2131361835;

		public static int id_7f0a002c = 2131361836;

		public static int id_7f0a002d = 2131361837;

		public static int id_7f0a002e = 2131361838;

		public static int id_7f0a002f = 2131361839;

		public static int id_7f0a0030 = 2131361840;

		public static int id_7f0a0031 = 2131361841;

		public static int id_7f0a0032 = 2131361842;

		public static int id_7f0a0033 = 2131361843;

		public static int id_7f0a0034 = 2131361844;

		public static int id_7f0a0035 = 2131361845;

		/**
		 * Listed after 0x7f0a0035, yet it holds the lowest value in this class, 2131361820.
		 */
		public static int id_7f0a001c = 2131361820;

		public static int id_7f0a0036 = 2131361846;

		public static int id_7f0a0037 = 2131361847;

		public static int id_7f0a0038 = 2131361848;

		public static int id_7f0a0039 = 2131361849;

		public static int id_7f0a003a = 2131361850;

		public static int id_7f0a003b = 2131361851;

		public static int id_7f0a003c = 2131361852;

		public static int id_7f0a005a = 2131361882;

		public static int id_7f0a005d = 2131361885;

		public static int id_7f0a0061 = 2131361889;

		public static int id_7f0a009f = 2131361951;

		public static int id_7f0a00a2 = 2131361954;

		public static int id_7f0a00b8 = 2131361976;

		public static int id_7f0a00c9 = 2131361993;

		public static int id_7f0a00ca = 2131361994;

		public static int id_7f0a0109 = 2131362057;

		public static int id_7f0a0168 = 2131362152;

		public static int id_7f0a0188 = 2131362184;

		public static int id_7f0a01be = 2131362238;

		public static int id_7f0a020d = 2131362317;

		public static int id_7f0a020e = 2131362318;

		public static int id_7f0a0218 = 2131362328;

		public static int id_7f0a021d = 2131362333;

		public static int id_7f0a02e5 = 2131362533;

		public static int id_7f0a02e9 = 2131362537;

		public static int id_7f0a0383 = 2131362691;

		public static int id_7f0a0384 = 2131362692;

		public static int id_7f0a0386 = 2131362694;

		public static int id_7f0a0387 = 2131362695;

		public static int id_7f0a0388 = 2131362696;

		public static int id_7f0a03fa = 2131362810;

		public static int id_7f0a03fc = 2131362812;

		public static int id_7f0a03fd = 2131362813;

		public static int id_7f0a0494 = 2131362964;

		public static int id_7f0a04ab = 2131362987;

		public static int id_7f0a04ac = 2131362988;

		public static int id_7f0a04ad = 2131362989;

		public static int id_7f0a04ae = 2131362990;

		public static int id_7f0a04b2 = 2131362994;

		public static int id_7f0a04b4 = 2131362996;

		public static int id_7f0a04b5 = 2131362997;

		public static int id_7f0a04b6 = 2131362998;

		public static int id_7f0a04c2 = 2131363010;

		public static int id_7f0a04c3 = 2131363011;

		public static int id_7f0a04d5 = 2131363029;

		public static int id_7f0a04d6 = 2131363030;

		public static int id_7f0a04e2 = 2131363042;
	}

	/**
	 * Type byte 0x0d; 0x7f0d0020 = 2130706432 + 851968 + 32 = 2131558432.
	 */
	public static final class Layouts {

		public static int layout_7f0d0020 = 2131558432;

		public static int layout_7f0d015e = 2131558750;

		public static int layout_7f0d015f = 2131558751;

		public static int layout_7f0d0160 = 2131558752;

		public static int layout_7f0d0161 = 2131558753;

		public static int layout_7f0d0162 = 2131558754;

		public static int layout_7f0d0163 = 2131558755;
	}

}
