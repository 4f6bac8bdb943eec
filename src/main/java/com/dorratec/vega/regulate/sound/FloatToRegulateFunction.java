package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateFunction implements Od.l_2 {
    public FloatToRegulateFunction() {}

    @Override
    public final Object invoke(Object o) {
        // Unboxes the argument as Float before calling toRegulate.
        return SoundRegulateModel.toRegulate((Float) o);
    }

    public FloatToRegulateFunction(int i) {}
}
