/*
 * Holds the fixed value ranges, step sizes and default values for a set of tunable parameters.
 * They are exposed both as static constants and through getters on the single INSTANCE. The range
 * objects are created once during class initialization, and each getter returns that same shared
 * object.
 */
package app.vega.ranges;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorratec.vega.base.extension.ValueRange;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ParameterRanges {
    public static final int $stable = 0;
    public static final int DEFAULT_ISO = 3200;
    public static final float FLOAT_STEP = 0.1f;
    public static final float FLOAT_STEP_SMALL = 0.01f;

    @NotNull
    public static final ParameterRanges INSTANCE;

    @NotNull
    public static final ValueRange<Integer> ISO_RANGE;

    @NotNull
    public static final ValueRange<Float> RATIO_RANGE;
    public static final float BASE_FLOAT_20 = 20.0f;
    /**
     * With ISO_RANGE spanning 3200 to 5600, a step of 50 gives 48 increments, and DEFAULT_ISO sits
     * on the lower bound.
     */
    public static final int ISO_STEP = 50;
    public static final int DEFAULT_EXPOSURE_COMPENSATION = 0;
    public static final int EXPOSURE_COMPENSATION_STEP = 1;
    public static final int DEFAULT_SHUTTER = 0;
    public static final int SHUTTER_STEP = 1;
    public static final float DEFAULT_RATIO = 0.0f;
    public static final int DEFAULT_LEVEL = 0;
    public static final float DEFAULT_OFFSET = 0.0f;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int MIN_PERCENT = 0;
    public static final int MAX_PERCENT = 100;

    @NotNull
    public static final ValueRange<Float> FLOAT_RANGE_20_TO_50 = new ValueRange<>(Float.valueOf(BASE_FLOAT_20), Float.valueOf(50.0f));

    /**
     * With EXPOSURE_COMPENSATION_STEP of 1, this spans 11 integers from -5 to 5.
     */
    @NotNull
    public static final ValueRange<Integer> EXPOSURE_COMPENSATION_RANGE = new ValueRange<>(-5, 5);

    /**
     * Stepping by SHUTTER_STEP from 60 to 240 covers 181 integers.
     */
    @NotNull
    public static final ValueRange<Integer> SHUTTER_RANGE = new ValueRange<>(60, 240);

    static {
        // Static initializers run in source order, so the field initializers above have already
        // run when INSTANCE and the two remaining ranges are built here.
        INSTANCE = new ParameterRanges(0);
        ISO_RANGE = new ValueRange<>(Integer.valueOf(3200), Integer.valueOf(5600));
        RATIO_RANGE = new ValueRange<>(Float.valueOf(0.2f), Float.valueOf(0.8f));
    }

    public ParameterRanges() {
    }

    /**
     * The int argument is unused. The static block calls this constructor, while the no-argument
     * one stays public.
     */
    public ParameterRanges(int marker) {
    }

    @NotNull
    public final ValueRange<Integer> getIsoRange() {
        return ISO_RANGE;
    }

    @NotNull
    public final ValueRange<Integer> getExposureCompensationRange() {
        return EXPOSURE_COMPENSATION_RANGE;
    }

    @NotNull
    public final ValueRange<Integer> getShutterRange() {
        return SHUTTER_RANGE;
    }

    @NotNull
    public final ValueRange<Float> getFloatRange20To50() {
        return FLOAT_RANGE_20_TO_50;
    }

    @NotNull
    public final ValueRange<Float> getRatioRange() {
        return RATIO_RANGE;
    }
}
