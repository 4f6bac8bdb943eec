package light.color;

import com.dorratec.light_effect.ChangeMode;

/**
 * Value at x on the span from (startX, startValue) to (endX, endValue), walked as the change mode
 * says: forward, backward, or forward for the first half and back for the second.
 */
public final class ModeInterpolator {

    private ModeInterpolator() {
    }

    public static float valueAt(float startX, float startValue, float endX, float endValue, float x,
            ChangeMode mode) {
        float fraction = endX == startX ? 0f : (x - startX) / (endX - startX);
        switch (mode) {
            case REVERSE:
                fraction = 1 - fraction;
                break;
            case RECIPROCATING:
                fraction = fraction < 0.5f ? fraction * 2 : (1 - fraction) * 2;
                break;
            default:
                break;
        }
        return startValue + (endValue - startValue) * fraction;
    }
}
