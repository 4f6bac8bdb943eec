/*
 * Defines six time steps, each carrying its length in seconds and declared from shortest to
 * longest. getShowText labels the index-th mark on a scale. next and last step to the neighbouring
 * scale in declaration order.
 */
package com.dorratec.vega.controlcenter.widget.program;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum TimeScale {

    ONE_IN_FIVE_SECOND(0.2F),

    ONE_SECOND(1.0F),

    FIVE_SECOND(5.0F),

    TWENTY_SECOND(20.0F),

    ONE_MIN(60.0F),

    FIVE_MIN(300.0F);

    @NotNull
    public static kotlin.enums.EnumEntries<TimeScale> getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final float second;

    TimeScale(float second) {
        this.second = second;
    }

    public final float getSecond() {
        return second;
    }

    /**
     * 根据时间间隔获取显示的文本
     */
    @NotNull
    public final String getShowText(int index) {
        String showText;
        // The 0.2-second scale is the only fractional one, so it keeps one decimal: index 3 gives
        // 0.6 and "0.6s". The format uses the default locale's decimal separator.
        if (this == ONE_IN_FIVE_SECOND) {
            showText = String.format(
                    "%.1fs",
                    new Object[]{
                            second * (float) index
                    });
        } else {
            // compareTo follows declaration order, so ONE_SECOND through TWENTY_SECOND print whole
            // seconds (FIVE_SECOND, index 4: 5*4 gives "20s"). The two minute scales print minutes
            // (FIVE_MIN, index 2: 300/60*2 gives "10min"). The int cast applies to second before
            // the multiplication.
            showText = this.compareTo(ONE_MIN) < 0 ?
                    (int) second * index + "s" :
                    (int) second / 60 * index + "min";
        }
        return showText;
    }

    @Nullable
    public final TimeScale next() {
        // Returns null past either end: FIVE_MIN.next() and ONE_IN_FIVE_SECOND.last() are both
        // null.
        return this.ordinal() + 1 < values().length ? values()[this.ordinal() + 1] : null;
    }

    @Nullable
    public final TimeScale last() {
        return this.ordinal() - 1 >= 0 ? values()[this.ordinal() - 1] : null;
    }

}
