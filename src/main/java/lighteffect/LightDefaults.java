/*
 * Holds one public constant, UNSET, with the value -1.
 */
package lighteffect;

public final class LightDefaults {
    public static final int UNSET = -1;
}
