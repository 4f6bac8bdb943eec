/*
 * Turns an optional PrimeInfo into the texts of a membership card and its status area.
 * currentState falls back to UNSUBSCRIBE when info is null or toUnionState returns null, and every
 * text method reads its resource id from that state. Only the SUBSCRIBE and EXPIRE strings take a
 * format argument, taken from info; other states format no argument.
 */
package com.dorratec.vega.me.prime

import android.content.Context
import com.dorratec.vega.data.prime.bean.PrimeInfo
import com.dorratec.vega.data.prime.bean.PrimeState

class PrimeStatusUi(
    val info: PrimeInfo?
) {
    /**
     * SUBSCRIBE shows the formatted end time; EXPIRE shows the overdue days, with 0 when info
     * gives none.
     */
    fun cardStateText(context: Context): String =
        when (currentState()) {
            PrimeState.SUBSCRIBE ->
                context.getString(
                    currentState().cardStateText,
                    info?.formatUnionEndTime
                )

            PrimeState.EXPIRE ->
                context.getString(
                    currentState().cardStateText,
                    info?.unionOverdueDay ?: 0
                )

            else -> context.getString(currentState().cardStateText)
        }

    fun cardTitleText(context: Context) = context.getString(currentState().cardTitleText)

    /**
     * Unlike cardStateText, SUBSCRIBE here shows the remaining time, which info computes from the
     * context.
     */
    fun stateText(context: Context): String =
        when (currentState()) {
            PrimeState.SUBSCRIBE ->
                context.getString(
                    currentState().stateText,
                    info?.getUnionRemainderTime(context)
                )

            PrimeState.EXPIRE ->
                context.getString(
                    currentState().stateText,
                    info?.unionOverdueDay ?: 0
                )

            else -> context.getString(currentState().stateText)
        }

    fun cardButtonText(context: Context) = context.getString(currentState().cardBtnText)

    fun buttonText(context: Context) = context.getString(currentState().btnText)

    fun guideText(context: Context) = context.getString(currentState().guideText)

    /**
     * Each call runs toUnionState again, so the text methods above compute the state up to twice
     * per call.
     */
    fun currentState(): PrimeState {
        info?.toUnionState()?.let { state ->
            return state
        }
        return PrimeState.UNSUBSCRIBE
    }

    /**
     * A null info counts as not union.
     */
    fun isUnion() = info?.isUnion() ?: false
}
