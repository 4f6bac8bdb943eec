package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateScaleFunction implements Od.l_2 {
    public FloatToRegulateScaleFunction() {}

    @Override
    public final Object invoke(Object o) {
        // Unboxes the argument as Float before calling toRegulateScale.
        return SoundRegulateModel.toRegulateScale((Float) o);
    }

    public FloatToRegulateScaleFunction(int i) {}
}
