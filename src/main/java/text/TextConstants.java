package text;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Constants for text measuring.
 */
public final class TextConstants {

    /**
     * Equals the repeat count used to build SAMPLE_TEXT.
     */
    public static final int MAX_CHARS = 10;

    /**
     * A sample text for measuring a single line text.
     */
    @NotNull
    public static final String SAMPLE_TEXT = StringsKt.repeat("H", MAX_CHARS);

    /**
     * A sample text for measuring a text that is expected to span in multiple lines.
     */
    @NotNull
    public static final String DOUBLE_SAMPLE_TEXT = SAMPLE_TEXT + "\n" + SAMPLE_TEXT;

    public static final String getSampleText() {
        return SAMPLE_TEXT;
    }

    /**
     * Two copies joined by a newline, so the result spans at least two lines.
     */
    public static final String getDoubleSampleText() {
        return DOUBLE_SAMPLE_TEXT;
    }
}
