package com.dorratec.terms;

/**
 * Addresses of the service terms pages on the terms host, one page per locale tag (as
 * {@code PrivacyLinks} asks for them).
 */
public final class TermsHelper {

    public static final String TERMS_HOST = "https://contracts.vendor.example/app/";

    private TermsHelper() {}

    public static String getPrivacyPolicyLocalUrl(String localeTag) {
        return TERMS_HOST + "privacy_policy/" + localeTag + ".html";
    }

    public static String getUserAgreementLocalUrl(String localeTag) {
        return TERMS_HOST + "user_agreement/" + localeTag + ".html";
    }
}
