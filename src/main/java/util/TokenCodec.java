package util;

import android.text.TextUtils;

/**
 * The account name as the account service takes it: a phone number with its country code, as
 * "+8613800000000", or an e-mail address as typed; and the password rule.
 */
public final class TokenCodec {

    private TokenCodec() {
    }

    public static boolean isPhone(String username) {
        return username != null && username.matches("\\+?[0-9]{5,20}");
    }

    public static String format(String phoneCode, String username) {
        if (!isPhone(username) || username.startsWith("+") || TextUtils.isEmpty(phoneCode)) {
            return username;
        }
        return "+" + phoneCode.replace("+", "") + username;
    }

    /** 6 to 20 characters, no spaces. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("\\S{6,20}");
    }
}
