/*
 * Describes control of a light addressed by an int id: each getter that takes a light id reports
 * through a callback receiving a CommandResult, while setters return nothing and take the new
 * value directly. The nested DefaultArguments class holds static helpers that emulate Kotlin
 * default parameters: the caller passes a bitmask of omitted arguments, the helper fills them in
 * and then calls the matching interface method on the same object. The default methods
 * identify(int) and sleep(int, boolean) are the Java entry points into those helpers, so an
 * implementation only has to provide the full-argument methods.
 */
package com.dorratec.sdk.device;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LightControl {

    /* Default-argument helpers: bit 0 of the mask falls back to getId() as the light id,
       the callback bit falls back to a null callback. */
    public final class DefaultArguments {
        /**
         * Bit values follow parameter positions: 1 is lightId, 2 would be enabled and 4 is
         * callback; enabled has no fallback, so bit 2 changes nothing. Example: mask 5 calls
         * enableMax(getId(), enabled, null) whatever id and callback were passed, while mask 0
         * forwards all three unchanged.
         */
        public static void enableMax$default(LightControl lightControl, int lightId, boolean enabled, Function1 callback, int mask, Object obj) {
            // The trailing Object must be null; a non-null value throws
            // UnsupportedOperationException before any argument is resolved, and every helper in
            // this class starts with the same check.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enableMax");
            }
            int id = lightId;
            // Starts as null and takes the caller's callback only while bit 4 is clear, so a set
            // bit drops any callback that was passed.
            Function1 resolvedCallback = null;
            if ((mask & 1) != 0) {
                id = lightControl.getId();
            }
            if ((mask & 4) == 0) {
                resolvedCallback = callback;
            }
            // The resolved values go to the instance method, so whatever enableMax the
            // implementation provides handles the call.
            lightControl.enableMax(id, enabled, resolvedCallback);
        }

        /**
         * Only bit 1 is honoured: the callback is required and always forwarded as given, so a
         * mask of 2 behaves like 0. Example: mask 1 with lightId 7 ignores the 7 and queries
         * getId().
         */
        public static void getBattery$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBattery");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getBattery(lightId, callback);
        }

        /**
         * Same pattern as getBattery$default, as are the getter helpers below through
         * getSleep$default: the id may fall back to getId(), the callback never changes.
         */
        public static void getCct$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCct");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getCct(lightId, callback);
        }

        public static void getCieXy$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCieXy");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getCieXy(lightId, callback);
        }

        public static void getFirmwareVersion$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFirmwareVersion");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getFirmwareVersion(lightId, callback);
        }

        public static void getGm$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGm");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getGm(lightId, callback);
        }

        public static void getHue$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHue");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getHue(lightId, callback);
        }

        public static void getInt$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getInt(lightId, callback);
        }

        public static void getMax$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMax");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getMax(lightId, callback);
        }

        public static void getRgb$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRgb");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getRgb(lightId, callback);
        }

        public static void getSat$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSat");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getSat(lightId, callback);
        }

        public static void getSleep$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSleep");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.getSleep(lightId, callback);
        }

        /**
         * Here the callback sits second, so its bit is 2, not 4 as in enableMax$default and
         * sleep$default. Example: mask 2 keeps the given id and passes a null callback; mask 3
         * uses getId() and a null callback.
         */
        public static void identify$default(LightControl lightControl, int lightId, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: identify");
            }
            int id = lightId;
            Function1 resolvedCallback = null;
            if ((mask & 1) != 0) {
                id = lightControl.getId();
            }
            if ((mask & 2) == 0) {
                resolvedCallback = callback;
            }
            lightControl.identify(id, resolvedCallback);
        }

        /**
         * The setter helpers from here to setSat$default only default the id; the value argument
         * is passed through untouched whatever the mask holds.
         */
        public static void setCct$default(LightControl lightControl, int lightId, int cct, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCct");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setCct(lightId, cct);
        }

        public static void setCieXy$default(LightControl lightControl, int lightId, CieXY cieXY, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCieXy");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setCieXy(lightId, cieXY);
        }

        public static void setGm$default(LightControl lightControl, int lightId, int gm, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setGm");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setGm(lightId, gm);
        }

        public static void setHue$default(LightControl lightControl, int lightId, float hue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setHue");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setHue(lightId, hue);
        }

        public static void setInt$default(LightControl lightControl, int lightId, float intensity, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setInt");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setInt(lightId, intensity);
        }

        /**
         * Calls setRgb even though the helper itself is named setRGB$default.
         */
        public static void setRGB$default(LightControl lightControl, int lightId, Rgb rgb, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRGB");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setRgb(lightId, rgb);
        }

        public static void setSat$default(LightControl lightControl, int lightId, float saturation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSat");
            }
            if ((mask & 1) != 0) {
                lightId = lightControl.getId();
            }
            lightControl.setSat(lightId, saturation);
        }

        /**
         * Same bit layout as enableMax$default: bit 1 for the id, bit 4 for the callback, and the
         * enabled flag is always forwarded.
         */
        public static void sleep$default(LightControl lightControl, int lightId, boolean enabled, Function1 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sleep");
            }
            int id = lightId;
            Function1 resolvedCallback = null;
            if ((mask & 1) != 0) {
                id = lightControl.getId();
            }
            if ((mask & 4) == 0) {
                resolvedCallback = callback;
            }
            lightControl.sleep(id, enabled, resolvedCallback);
        }
    }

    /**
     * Callback is nullable here, unlike the getters, and enableMax$default passes null whenever
     * bit 4 is set.
     */
    void enableMax(int lightId, boolean enabled, @Nullable Function1<? super CommandResult<Boolean>, Unit> callback);

    /**
     * Each of the light-id getters requires a non-null callback and is the target of a $default
     * helper that can swap the id for getId().
     */
    void getBattery(int lightId, @NotNull Function1<? super CommandResult<Integer>, Unit> callback);

    void getCct(int lightId, @NotNull Function1<? super CommandResult<Integer>, Unit> callback);

    void getCieXy(int lightId, @NotNull Function1<? super CommandResult<CieXY>, Unit> callback);

    void getFirmwareVersion(int lightId, @NotNull Function1<? super CommandResult<String>, Unit> callback);

    void getGm(int lightId, @NotNull Function1<? super CommandResult<Integer>, Unit> callback);

    /**
     * Supplies the fallback light id that every $default helper uses when bit 1 of its mask is
     * set.
     */
    int getId();

    void getHue(int lightId, @NotNull Function1<? super CommandResult<Float>, Unit> callback);

    void getInt(int lightId, @NotNull Function1<? super CommandResult<Float>, Unit> callback);

    void getMax(int lightId, @NotNull Function1<? super CommandResult<Boolean>, Unit> callback);

    void getRgb(int lightId, @NotNull Function1<? super CommandResult<Rgb>, Unit> callback);

    void getSat(int lightId, @NotNull Function1<? super CommandResult<Float>, Unit> callback);

    void getSleep(int lightId, @NotNull Function1<? super CommandResult<Boolean>, Unit> callback);

    /**
     * Its callback receives a plain Integer rather than a CommandResult and may be null;
     * identify$default passes null when bit 2 is set.
     */
    void identify(int lightId, @Nullable Function1<? super Integer, Unit> callback);

    /**
     * identify with the callback left out, as Kotlin callers write it.
     */
    default void identify(int lightId) {
        // Mask 2 marks only the callback as omitted, so lightId is kept as passed and the callback
        // becomes null; bit 1 is clear, so getId() is not consulted.
        DefaultArguments.identify$default(this, lightId, null, 2, null);
    }

    /**
     * No callback and no $default helper, so the caller always supplies the id.
     */
    void reset(int lightId);

    void setCct(int lightId, int cct);

    void setCieXy(int lightId, @NotNull CieXY cieXY);

    /**
     * The -10..10 range is an Android lint annotation; nothing in the interface checks it at
     * runtime, so implementations receive whatever int the caller passes.
     */
    void setGm(int lightId, @IntRange(from = -10, to = 10) int gm);

    void setHue(int lightId, float hue);

    /**
     * Intensity is annotated 0.0 to 100.0, likewise a lint hint rather than a runtime check.
     */
    void setInt(int lightId, @FloatRange(from = 0.0d, to = 100.0d) float intensity);

    void setRgb(int lightId, @NotNull Rgb rgb);

    void setSat(int lightId, float saturation);

    /**
     * Nullable callback; sleep$default supplies null when bit 4 is set.
     */
    void sleep(int lightId, boolean enabled, @Nullable Function1<? super CommandResult<Boolean>, Unit> callback);

    /**
     * sleep with the callback left out, as Kotlin callers write it.
     */
    default void sleep(int lightId, boolean enabled) {
        // Mask 4 omits only the callback: id and enabled pass through and the callback arrives as
        // null.
        DefaultArguments.sleep$default(this, lightId, enabled, null, 4, null);
    }
}
