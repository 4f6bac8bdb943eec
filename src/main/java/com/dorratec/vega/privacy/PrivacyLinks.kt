/*
 * Builds the privacy tip text, whose user-agreement and privacy-policy phrases are clickable spans
 * that open SimpleWebViewFragment, and supplies the locale-based URLs for both documents.
 * buildPrivacyText wraps each phrase in its own span, then slots the two into a template. Each
 * span resolves its URL only when tapped and passes a fixed 3000 ms timeout.
 */
package com.dorratec.vega.privacy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorratec.terms.TermsHelper
import com.dorratec.vega.R
import com.dorratec.vega.me.account.SimpleWebViewFragment
import com.dorratec.vega.me.language.LocaleResolver

class PrivacyLinks {

    companion object {
        /**
         * Three seconds, passed by both spans as the web view fragment's timeout.
         */
        const val TIMEOUT_MS = 3000L

        fun buildPrivacyText(
            context: Context,
            fragmentManager: FragmentManager
        ): CharSequence {
            val agreementRaw =
                context.getString(R.string.privacy_tip_user_agreement)
            // The span covers the whole phrase; INCLUSIVE_EXCLUSIVE would grow it for text
            // inserted at its start but not at its end.
            val agreement = SpannableString(agreementRaw).apply {
                setSpan(
                    UserAgreementSpan(
                        context = context,
                        fragmentManager = fragmentManager
                    ),
                    0,
                    agreementRaw.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val privacyRaw =
                context.getString(R.string.privacy_tip_privacy_policy)
            val privacy = SpannableString(privacyRaw).apply {
                setSpan(
                    PrivacySpan(
                        context = context,
                        fragmentManager = fragmentManager
                    ),
                    0,
                    privacyRaw.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // expandTemplate replaces ^1 and ^2 with the two spanned phrases and keeps their
            // spans. With a template such as "Read ^1 and ^2", both phrases become tappable inside
            // the sentence.
            return TextUtils.expandTemplate(
                context.getString(R.string.privacy_tip_template),
                agreement,
                privacy
            )
        }

        /**
         * Reads the locale tag on every call, so a language change shows up the next time a link
         * is tapped.
         */
        fun getPrivacyPolicyUrl(): String =
            TermsHelper.getPrivacyPolicyLocalUrl(LocaleResolver.localeTag())
        fun getUserAgreementUrl(): String =
            TermsHelper.getUserAgreementLocalUrl(LocaleResolver.localeTag())
        /** The terms host's md5 list; the system property "vega.terms.host" points a run at this machine. */
        fun getMd5Url(): String =
            System.getProperty("vega.terms.host", "https://contracts.vendor.example/app/") + "md5.json"

    }

    private class UserAgreementSpan(
        private val context: Context,
        private val fragmentManager: FragmentManager
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Cancels any deferred input, such as a pending long press, that the TextView had
            // queued for this touch.
            widget.cancelPendingInputEvents()
            SimpleWebViewFragment.newInstance(
                title = context.getString(R.string.user_agreement),
                timeout = TIMEOUT_MS,
                url = getUserAgreementUrl()
            ).show(fragmentManager, "")
        }

        override fun updateDrawState(ds: TextPaint) {
            // There is no super call, so ClickableSpan's default underline is not applied; only
            // the link colour is set.
            ds.color = context.getColor(R.color.link_text)
        }
    }

    private class PrivacySpan(
        private val context: Context,
        private val fragmentManager: FragmentManager
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.cancelPendingInputEvents()
            SimpleWebViewFragment.newInstance(
                title = context.getString(R.string.privacy_policy),
                timeout = TIMEOUT_MS,
                url = getPrivacyPolicyUrl()
            ).show(fragmentManager, "")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.getColor(R.color.link_text)
        }
    }
}
