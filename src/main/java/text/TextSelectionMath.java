/*
 * Derives text-layout constraints and line limits from incoming Constraints, softWrap and
 * TextOverflow. computeSelectionSize takes its max width from computeMaxWidth, keeps the incoming
 * max height and sets both minimums to 0; clampLines and computeMaxWidth share isSingleLineMode.
 */
package text;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.foundation.text.TextDelegateKt;

/**
 * Width and line-count helpers for laying out text within constraints.
 */
public final class TextSelectionMath {

    public static final long computeSelectionSize(long constraints, boolean softWrap, int overflow, float density) {
        int computeMaxWidth = computeMaxWidth(constraints, softWrap, overflow, density);
        return Constraints.Companion.create(0, computeMaxWidth, 0, Constraints.getMaxHeight(constraints));
    }

    /**
     * Non-wrapping ellipsis text always gets 1 line; otherwise parentMaxLines is raised to at
     * least 1, e.g. 0 gives 1 and 3 stays 3.
     */
    public static final int clampLines(boolean softWrap, int overflow, int parentMaxLines) {
        if (softWrap || !isSingleLineMode(overflow)) {
            if (parentMaxLines < 1) {
                return 1;
            }
            return parentMaxLines;
        }
        return 1;
    }

    public static final int computeMaxWidth(long constraints, boolean softWrap, int overflow, float density) {
        // A bounded width is kept only with softWrap or ellipsis overflow; e.g. softWrap false
        // with Clip on a 300 px bound yields Integer.MAX_VALUE.
        int maxWidth = (softWrap || isSingleLineMode(overflow)) && Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        // When minWidth equals maxWidth the width is fixed and TextDelegateKt.a is skipped. Otherwise its
        // result is clamped into [minWidth, maxWidth].
        return Constraints.getMinWidth(constraints) == maxWidth ? maxWidth : RangesKt.coerceIn(TextDelegateKt.a(density), Constraints.getMinWidth(constraints), maxWidth);
    }

    /**
     * True for the three ellipsis kinds only; Clip and Visible give false.
     */
    public static final boolean isSingleLineMode(int $this$isSingleLineMode) {
        return $this$isSingleLineMode == TextOverflow.ELLIPSIS || $this$isSingleLineMode == TextOverflow.START_ELLIPSIS || $this$isSingleLineMode == TextOverflow.MIDDLE_ELLIPSIS;
    }
}
