/*
 * Builds styled text for TextViews. highlightKeyword colours every literal, case-insensitive
 * occurrence of a keyword. addClickableSpan makes the first exact occurrence of a title clickable,
 * and addClickableSpans does the same for up to maxCount case-insensitive occurrences. Both link
 * methods reuse a passed-in SpannableString or wrap content, can widen each span by one character
 * on each side, and attach a private ClickableSpan that forwards clicks to the listener and paints
 * the text in the given colour.
 */
package com.dorratec.vega.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import java.util.regex.Pattern

object SpannableTextUtils {

    fun highlightKeyword(
        @ColorRes color: Int,
        text: String?,
        keyword: String
    ): SpannableString {
        // Null text yields an empty SpannableString, and an empty keyword returns the text with no
        // spans.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return SpannableString(text ?: "")
        }

        val spannable = SpannableString(text)
        try {
            // LITERAL makes regex metacharacters in the keyword match as plain text; for example,
            // keyword "vega" in "Update Vega" matches from 7 to 11 despite the case difference.
            val pattern =
                Pattern.compile(keyword, Pattern.LITERAL or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(spannable)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(
                    ForegroundColorSpan(
                        color
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // A failure is only printed; spans already set stay in place and the spannable is
            // still returned.
            e.printStackTrace()
        }
        return spannable
    }

    fun addClickableSpan(
        spannable: SpannableString?,
        content: String,
        title: String,
        @ColorRes color: Int,
        padded: Boolean,
        listener: View.OnClickListener?
    ): SpannableString {
        // When spannable is given, the title is searched for in content but spans go on spannable,
        // so both must hold the same text for the indices to line up.
        val spannableString = spannable ?: SpannableString(content)
        // The search is case-sensitive and finds the first occurrence only; an empty title is
        // found at 0, giving a span from 0 to 0, or 0 to 1 when padded.
        val start = content.indexOf(title)
        if (start == -1) {
            return spannableString
        }
        // Example: content "Read Terms now" with title "Terms" gives start 5 and end 10, and
        // padded gives 4 to 11, taking in the spaces around it.
        var spanStart = start
        var end = spanStart + title.length
        // With padding, a title at the very start or end of content is widened only as far as
        // the text allows.
        if (padded) {
            // widen the span by one character on each side
            spanStart = (spanStart - 1).coerceAtLeast(0)
            end = (end + 1).coerceAtMost(spannableString.length)
        }
        spannableString.setSpan(
            ColoredLinkSpan(listener, color),
            spanStart,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun addClickableSpans(
        spannable: SpannableString?,
        content: String,
        title: String,
        @ColorRes color: Int,
        padded: Boolean,
        maxCount: Int = Int.MAX_VALUE,
        listener: View.OnClickListener?
    ): SpannableString {
        val spannableString = spannable ?: SpannableString(content)
        // Unlike addClickableSpan, empty content or an empty title returns early with no span.
        if (content.isEmpty() || title.isEmpty()) {
            return spannableString
        }
        try {
            val pattern = Pattern.compile(title, Pattern.LITERAL or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(spannableString)
            var count = 0
            while (matcher.find()) {
                // Padded bounds are widened only as far as the text allows.
                val start = if (padded) (matcher.start() - 1).coerceAtLeast(0) else matcher.start()
                val end = if (padded) (matcher.end() + 1).coerceAtMost(spannableString.length) else matcher.end()
                val clickableSpan = ListenerLinkSpan(listener, color)
                spannableString.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // count is already 1 at the first check, so a maxCount of 0 or below never stops
                // the loop and every match gets a span.
                count++
                if (count == maxCount) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * updateDrawState does not call super, so ClickableSpan's default underline and link colour
     * are not applied; only the given colour is set.
     */
    private class ListenerLinkSpan(
        private val listener: View.OnClickListener?,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }

    /**
     * Behaves like ListenerLinkSpan but exposes color; addClickableSpan is the method that uses
     * it.
     */
    private class ColoredLinkSpan(
        private val listener: View.OnClickListener?,
        val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }
}
