/*
 * Static text helpers: a length where two ASCII chars count as one unit, a line count, an
 * upper-cased first letter of converted text, an ASCII letter test and boxing of an int array.
 */
package com.dorratec.common.util;

import android.text.TextUtils;

public class StringUtils {

    public static int getGbkLength(String text) {
        if (text == null) {
            return 0;
        }
        char[] chars = text.toCharArray();
        int alpha = 0;
        int cn = 0;
        for (char aChar : chars) {
            // Only chars 0 to 0x7F survive the byte round trip unchanged; a char from 0x80 up
            // sign-extends or loses its high bits, so it counts toward cn.
            byte gbkChar = (byte) aChar;
            if ((char) gbkChar != aChar) {
                cn++;
            } else {
                alpha++;
            }
        }

        // An odd ASCII count rounds up: "abc" gives 1+0+1=2, and "ab中" gives 1+1=2.
        if (alpha % 2 == 0) {
            return alpha / 2 + cn;
        } else {
            return alpha / 2 + cn + 1;
        }
    }

    public static int countLines(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        int length = str.length();

        for (int i = 0; i < length; i++) {
            int index = i;
            char c = str.charAt(index);
            if (c == '\n') {
                count++;
            }
        }
        // Lines are newlines plus one, so "" gives 1 and "a\nb" gives 2.
        count++;

        return count;
    }

    /**
     * 汉字转换为汉语拼音首字母，英文字符不变
     *
     * @param chines 汉字
     * @return 首字母
     */
    public static String getFirstLetter(String chines) {

        if (!TextUtils.isEmpty(chines)) {
            String py = DialogColorListGuideBinding.instance.toPinyin(chines);
            if (!TextUtils.isEmpty(py)) {
                // Returns just the first character of the converted text, upper-cased.
                return py.toUpperCase().substring(0, 1);
            }
        }

        return "#unknow";
    }

    /**
     * 判断字符是否是英文字母
     */
    public static boolean isEnglishLetter(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }

    public static Object[] toObjectArray(int[] digits) {
        Object[] array = new Object[digits.length];

        for (int i = 0; i < digits.length; i++) {
            array[i] = digits[i];
        }

        return array;
    }
}
