package text;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Constraints;

/**
 * Wraps the maxWidth parameter if the text soft wraps or is capable of overflowing. Otherwise
 * returns Int.MAX_VALUE that will prevent unintentional line breaks.
 */
public final class TextConstraintMath {

    /**
     * Unlike computeMaxWidth, only ELLIPSIS counts here. START_ELLIPSIS and MIDDLE_ELLIPSIS
     * without soft wrap get Integer.MAX_VALUE.
     */
    public static final int maxWidthOrUnbounded(long constraints, boolean softWrap, int overflow) {
        return (softWrap || overflow == TextOverflow.ELLIPSIS) && Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
    }
}
