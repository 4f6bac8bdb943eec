package text;

import androidx.compose.ui.text.TextLayoutResult;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Density;

/**
 * Can be implemented to provide a text layout algorithm. Each call to [layoutText] should perform a
 * complete layout pass.
 */
public interface TextLayoutProvider extends Density {

    /**
     * Constraints and style arrive as long values, and the returned layout must not be null.
     */
    @NotNull
    TextLayoutResult layoutText(long constraints, @NotNull androidx.compose.ui.text.e_2 annotatedString, long abstractStyle);
}
