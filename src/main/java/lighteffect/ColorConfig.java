package lighteffect;

import com.dorratec.light_effect.ColorMode;

public abstract class ColorConfig {
    public ColorConfig() {}

    @Kf.k_2
    public abstract ColorMode getColorMode();

    public ColorConfig(int i) {}
}
