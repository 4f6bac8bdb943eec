/*
 * Holds a single static, mutable AutoFxUiCache reference; while it is null, Flag.getValue returns
 * defaults.
 */
package app.analytics;

public final class ConfigHolder {
    public static AutoFxUiCache instance;
}
