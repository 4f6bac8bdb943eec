package text;

import org.jetbrains.annotations.NotNull;

public final class TextEmptiness {
    // Queries the annotated string over its whole text range.
    public static final boolean isTextEmpty(@NotNull androidx.compose.ui.text.e_2 annotatedString) {
        // The range runs from 0 to the length of b, so empty text gives 0..0.
        return annotatedString.q(0, annotatedString.b.length());
    }
}
