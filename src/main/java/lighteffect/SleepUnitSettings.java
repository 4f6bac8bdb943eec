/*
 * BaseUnit built from a period and repeat count whose color is always 0 and lightness 0.0F, with
 * an empty initialize(); isValid() reports the enabled flag, false until set.
 */
package lighteffect;

public final class SleepUnitSettings extends BaseUnit {
    public boolean enabled;

    public SleepUnitSettings(int repeatCount, int period) {
        super(period);
        setRepeatCount(repeatCount);
    }


    @Override
    public int getColor(int cycle) {
        return 0;
    }

    @Override
    public void initialize() {

    }

    @Override
    public float getLightness(int cycle) {
        return 0.0F;
    }

    @Override
    public boolean isValid() {
        return enabled;
    }
}
