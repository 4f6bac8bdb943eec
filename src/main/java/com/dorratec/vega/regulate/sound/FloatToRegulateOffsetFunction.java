package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateOffsetFunction implements Od.l_2 {
    public FloatToRegulateOffsetFunction() {}

    @Override
    public final Object invoke(Object o) {
        // Unboxes the argument as Float before calling toRegulateOffset.
        return SoundRegulateModel.toRegulateOffset((Float) o);
    }

    public FloatToRegulateOffsetFunction(int i) {}
}
