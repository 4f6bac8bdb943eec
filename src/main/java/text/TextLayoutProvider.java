package text;

import androidx.compose.ui.text.g0_2;

import org.jetbrains.annotations.NotNull;

import unit.ScreenDensity;

/**
 * Can be implemented to provide a text layout algorithm. Each call to [layoutText] should perform a
 * complete layout pass.
 */
public interface TextLayoutProvider extends ScreenDensity {

    /**
     * Constraints and style arrive as long values, and the returned layout must not be null.
     */
    @NotNull
    g0_2 layoutText(long constraints, @NotNull androidx.compose.ui.text.e_2 annotatedString, long abstractStyle);
}
