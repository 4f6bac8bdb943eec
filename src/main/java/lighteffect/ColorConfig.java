/*
 * Abstract configuration whose subclasses must report a non-null ColorMode through getColorMode().
 */
package lighteffect;

import com.dorratec.light_effect.ColorMode;

public abstract class ColorConfig {
    public ColorConfig() {}

    @org.jetbrains.annotations.NotNull
    public abstract ColorMode getColorMode();

    public ColorConfig(int i) {}
}
