/*
 * Wraps one PrimeBenefits value with its ordinary and plus numbers and turns its resource ids into
 * the strings and drawables a layout binds to. Both numbers default to the constants from
 * ordinaryValueOf and plusValueOf but can be passed in. Each text method resolves its string
 * through the Context it is given on every call, so nothing is cached between calls.
 */
package com.dorratec.vega.me.prime

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorratec.vega.data.prime.bean.PrimeBenefits
import androidx.appcompat.content.res.AppCompatResources

/**
 * The defaults are computed from primeBenefits at construction, and as a data class its equality
 * covers both numbers as well as the benefit.
 */
data class PrimeBenefitsItemUi(
    val primeBenefits: PrimeBenefits,
    val ordinaryValue: Int = ordinaryValueOf(primeBenefits),
    val plusValue: Int = plusValueOf(primeBenefits)
) {
    fun nameText(context: Context) = context.getString(primeBenefits.nameId)

    fun benefitsDrawable(context: Context): Drawable? =
        AppCompatResources.getDrawable(
            context,
            primeBenefits.benefitsImgId
        )

    fun plusBenefitsDrawable(context: Context): Drawable? =
        AppCompatResources.getDrawable(
            context,
            primeBenefits.plusBenefitsImgId
        )

    /**
     * The unit string is formatted with ordinaryValue as its argument, so CLOUD with the default
     * values is formatted with 50.
     */
    fun ordinaryUnitText(context: Context) = context.getString(primeBenefits.benefitsUnitId, ordinaryValue)

    fun ordinaryValueText() = ordinaryValue.toString()

    /**
     * Vertical layouts use the full unit string and other layouts use the simple one; no format
     * argument is supplied here.
     */
    fun unitDescription(context: Context) =
        context.getString(
            if (primeBenefits.textIsVerticalLayout) {
                primeBenefits.benefitsUnitId
            } else {
                primeBenefits.benefitsSimpleUnitId
            }
        )

    fun benefitDescription(context: Context) = context.getString(primeBenefits.benefitDescriptionId)

    fun plusBenefitDescription(context: Context) = context.getString(primeBenefits.plusBenefitDescriptionId)

    fun plusUnitText(context: Context) = context.getString(primeBenefits.benefitsUnitId, plusValue)

    fun plusValueText() = plusValue.toString()

    /**
     * The argument is the gain from ordinary to plus: with the defaults, CLOUD gives 200 - 50 =
     * 150 and TEAM_NUMBER gives 5 - 1 = 4.
     */
    fun increaseText(context: Context) = context.getString(primeBenefits.increaseBenefitsDescId, plusValue - ordinaryValue)

    fun hasVerticalText() = primeBenefits.textIsVerticalLayout

    /**
     * Picks the unit string by the same layout rule as unitDescription.
     */
    fun unitLabel(context: Context) =
        context.getString(
            if (primeBenefits.textIsVerticalLayout) {
                primeBenefits.benefitsUnitId
            } else {
                primeBenefits.benefitsSimpleUnitId
            }
        )

    fun ordinaryNumber() = ordinaryValue

    fun plusNumber() = plusValue

    fun benefits() = primeBenefits
}
