package text;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Can be implemented to provide a text layout algorithm. Each call to [layoutText] should perform a
 * complete layout pass.
 */
@StabilityInferred(parameters = 1)
public abstract class ParameterizedTextLayout implements TextLayoutProvider {

    /**
     * A compile-time constant 0, inlined into any code that reads it.
     */
    public static final int parameterVersion = 0;

}
