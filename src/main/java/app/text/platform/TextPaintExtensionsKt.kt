/*
 * Applies a Compose SpanStyle to an Android text paint and returns the parts it hands back as a
 * separate style. applyTextStyle sets size, typeface, locale, font features, scale and skew,
 * color, brush, shadow, decoration, draw style and letter spacing on the paint. It then passes
 * letter spacing, background and baseline shift to createTextStyleOverride, which wraps them in a
 * new SpanStyle or returns null. applyTextHinting separately sets paint flags and hinting from a
 * TextMotion.
 */
package app.text.platform

import kotlin.jvm.functions.Function4
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.TextUnit
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.intl.LocaleList
import numeric.UnsignedLongs

/**
 * Replaces exactly zero with Float.MIN_VALUE, the smallest positive float, so the result is never
 * zero; every other value, negatives included, passes through.
 */
fun minIfZero(f: Float): Float = if (f == 0.0f) Float.MIN_VALUE else f

fun applyTextHinting(textPaint: AndroidTextPaint, androidTextHinting: TextMotion?) {
    val textHinting = androidTextHinting ?: TextMotion.getDefault()
    // A null motion falls back to the default; subpixel positioning sets or clears bit 128 and
    // leaves all other flags as they were.
    textPaint.setFlags(if (textHinting.subpixelTextPositioning) textPaint.getFlags() or 128 else textPaint.getFlags() and 128.inv())
    val linearity = textHinting.linearity
    // LINEAR sets bit 64 and hinting 0 and returns early; the other branches change only hinting
    // and never clear bit 64.
    if (linearity == TextMotion.Linearity.LINEAR) {
        textPaint.setFlags(textPaint.getFlags() or 64)
        textPaint.setHinting(0)
        return
    }
    if (linearity == TextMotion.Linearity.FONT_HINTING) {
        textPaint.getFlags()
        textPaint.setHinting(1)
    } else if (linearity == TextMotion.Linearity.NONE) {
        textPaint.getFlags()
        textPaint.setHinting(0)
    } else {
        textPaint.getFlags()
    }
}

// Collects letter spacing, background and baseline shift into a new style; returns null if none of them applies.
fun createTextStyleOverride(letterSpacing: Long, requiresLetterSpacing: Boolean, background: Long, audioRecordManager: BaselineShift?): SpanStyle? {
    // Spacing is kept only when the caller asks for it and it is a nonzero SP value; EM spacing
    // never qualifies.
    val hasLetterSpacing = requiresLetterSpacing && TextUnitType.areEqual(TextUnit.getType(letterSpacing), TextUnitType.SP) && TextUnit.getValue(letterSpacing) != 0.0f
    // Both Color.k() and Color.j() count as no background.
    val hasBackground = !UnsignedLongs.areEqual(background, Color.k()) && !UnsignedLongs.areEqual(background, Color.j())
    // A null shift or BaselineShift.NONE counts as no shift.
    val hasBaselineShift = audioRecordManager != null && !BaselineShift.areEqual(audioRecordManager.value, BaselineShift.NONE)

    if (!hasLetterSpacing && !hasBackground && !hasBaselineShift) {
        return null
    }

    // Unused slots get empty markers: unspecified spacing, Color.k() background and a null shift.
    val spacing = if (hasLetterSpacing) letterSpacing else TextUnit.getUnspecified()
    val backgroundColor = if (hasBackground) background else Color.k()
    val baselineShift = if (hasBaselineShift) audioRecordManager else null
    return SpanStyle(
        0L,
        0L,
        null,
        null,
        null,
        null,
        null,
        spacing,
        baselineShift,
        null,
        null,
        backgroundColor,
        null,
        null,
        null,
        null,
        63103,
        null
    )
}

/**
 * Only f, d or c trigger a typeface rebuild; e on its own is read only when one of them is set.
 */
fun hasFontOverrides(style: SpanStyle): Boolean {
    return style.f != null || style.d != null || style.c != null
}

fun applyTextStyle(
    androidTextPaint: AndroidTextPaint,
    style: SpanStyle,
    fontFamilyResolver: Function4<in FontFamily?, in FontWeight, in FontStyle, in FontSynthesis, out Typeface>,
    density: Density,
    requiresLetterSpacing: Boolean = false
): SpanStyle? {
    // SP sizes convert to pixels, EM multiplies the current paint size, e.g. 1.5 em on a 20 px
    // paint gives 30 px, and any other unit leaves the size unchanged.
    val fontSizeType = TextUnit.getType(style.b)
    if (TextUnitType.areEqual(fontSizeType, TextUnitType.SP)) {
        androidTextPaint.setTextSize(density.toPx(style.b))
    } else if (TextUnitType.areEqual(fontSizeType, TextUnitType.EM)) {
        val textSize = androidTextPaint.getTextSize()
        androidTextPaint.setTextSize(TextUnit.getValue(style.b) * textSize)
    }
    if (hasFontOverrides(style)) {
        val fontFamily = style.f
        // A missing weight or style defaults to normal, so a family alone still resolves a regular
        // typeface.
        val fontWeight = style.c ?: FontWeight.NORMAL
        val fontStyle = FontStyle(style.d?.value ?: FontStyle.NORMAL)
        val fontSynthesis = style.e?.value ?: FontSynthesis.DEFAULT
        androidTextPaint.setTypeface(fontFamilyResolver.invoke(fontFamily, fontWeight, fontStyle, FontSynthesis(fontSynthesis)))
    }
    val localeList = style.k
    // The locale is written only when it differs from the current one.
    if (localeList != null && localeList != LocaleList.current) {
        LocaleListHelper.setLocaleList(androidTextPaint, localeList)
    }
    val fontFeatureSettings = style.g
    if (fontFeatureSettings != null && fontFeatureSettings != "") {
        androidTextPaint.setFontFeatureSettings(fontFeatureSettings)
    }
    val geometricTransform = style.j
    // Scale multiplies and skew adds to the paint's existing values, so applying a style twice
    // compounds them.
    if (geometricTransform != null && geometricTransform != TextGeometricTransform.NONE) {
        androidTextPaint.setTextScaleX(androidTextPaint.getTextScaleX() * geometricTransform.scaleX)
        androidTextPaint.setTextSkewX(androidTextPaint.getTextSkewX() + geometricTransform.skewX)
    }
    androidTextPaint.applyColor(style.a.a())
    val brush = style.a.c()
    androidTextPaint.applyBrush(brush, Size.UNSPECIFIED, style.a.C())
    androidTextPaint.applyShadow(style.n)
    androidTextPaint.applyTextDecoration(style.m)
    androidTextPaint.applyDrawStyle(style.p)
    // Size and scale must be set above first: SP spacing becomes a fraction of text size times
    // scale, e.g. 2 px over 20 px at scale 1 gives 0.1, and a zero size is skipped to avoid
    // dividing by zero.
    if (TextUnitType.areEqual(TextUnit.getType(style.h), TextUnitType.SP) && TextUnit.getValue(style.h) != 0.0f) {
        val textSize = androidTextPaint.getTextSize()
        val scaledTextSize = androidTextPaint.getTextScaleX() * textSize
        val letterSpacingPx = density.toPx(style.h)
        if (scaledTextSize != 0.0f) {
            androidTextPaint.setLetterSpacing(letterSpacingPx / scaledTextSize)
        }
    } else if (TextUnitType.areEqual(TextUnit.getType(style.h), TextUnitType.EM)) {
        // EM spacing is already a fraction of the text size and goes to the paint unchanged.
        androidTextPaint.setLetterSpacing(TextUnit.getValue(style.h))
    }
    // Null comes back when there is no letter spacing, background or baseline shift to carry.
    return createTextStyleOverride(style.h, requiresLetterSpacing, style.l, style.i)
}
