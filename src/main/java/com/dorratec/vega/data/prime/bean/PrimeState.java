/*
 * Maps each membership state to the six string resources a UI shows for it: card title, card
 * state, card button, state line, guide and main button. Each constant passes its ids to the
 * constructor in that order, and the getters return them unchanged. INVALID and UNSUBSCRIBE carry
 * identical resources, so screens cannot tell them apart by text; SUBSCRIBE and EXPIRE share the
 * member card title.
 */
package com.dorratec.vega.data.prime.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.dorratec.vega.R;

import androidx.annotation.StringRes;

public enum PrimeState {

    /**
     * 无效状态
     */
    INVALID(R.string.prime_unsubscribed_card_title,
            R.string.prime_unsubscribed_card_state,
            R.string.prime_inactive_card_btn,
            R.string.prime_unsubscribed_state,
            R.string.prime_unsubscribed_guide,
            R.string.prime_unsubscribed_btn),

    /**
     * 未订阅
     */
    UNSUBSCRIBE(R.string.prime_unsubscribed_card_title,
            R.string.prime_unsubscribed_card_state,
            R.string.prime_inactive_card_btn,
            R.string.prime_unsubscribed_state,
            R.string.prime_unsubscribed_guide,
            R.string.prime_unsubscribed_btn),

    /**
     * 订阅状态
     */
    SUBSCRIBE(R.string.prime_member_card_title,
            R.string.prime_subscribed_card_state,
            R.string.prime_subscribed_card_btn,
            R.string.prime_subscribed_state,
            R.string.prime_subscribed_guide,
            R.string.prime_subscribed_btn),

    /**
     * 过期
     */
    EXPIRE(R.string.prime_member_card_title,
            R.string.prime_expired_card_state,
            R.string.prime_inactive_card_btn,
            R.string.prime_expired_state,
            R.string.prime_expired_guide,
            R.string.prime_expired_btn),
            ;


    private final int cardTitleText;
    private final int cardStateText;
    private final int cardBtnText;
    private final int stateText;
    private final int guideText;
    private final int btnText;

    /**
     * Parameter order must match the argument order in every constant; since all are int, swapping
     * two ids would show the wrong text without any compile error.
     */
    PrimeState(@StringRes int title, @StringRes int cardStateText, @StringRes int cardBtnText, @StringRes int stateText, @StringRes int guideText, @StringRes int btnText) {
        this.cardTitleText = title;
        this.cardStateText = cardStateText;
        this.cardBtnText = cardBtnText;
        this.stateText = stateText;
        this.guideText = guideText;
        this.btnText = btnText;
    }

    public final int getCardTitleText() {
        return cardTitleText;
    }

    public final int getCardStateText() {
        return cardStateText;
    }

    /**
     * EXPIRE reuses the inactive card button of the unsubscribed states, so only SUBSCRIBE has its
     * own card button.
     */
    public final int getCardBtnText() {
        return cardBtnText;
    }

    public final int getStateText() {
        return stateText;
    }

    public final int getGuideText() {
        return guideText;
    }

    public final int getBtnText() {
        return btnText;
    }

    /**
     * Built once from values() in declaration order: INVALID, UNSUBSCRIBE, SUBSCRIBE, EXPIRE.
     */
    private static final EnumEntries<PrimeState> ENTRIES = EnumEntriesKt.enumEntries(PrimeState.values());

    @NotNull
    public static EnumEntries<PrimeState> getEntries() {
        return ENTRIES;
    }
}
