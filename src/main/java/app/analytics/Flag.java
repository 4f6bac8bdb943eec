/*
 * Represents one named flag with a default and an optional value supplier. getValue returns a
 * non-null argument first, and returns the default while ConfigHolder.instance is null. On the
 * main thread it answers from cachedValue; on a worker thread it refreshes the cachedValue of
 * every flag from FlagSource.getAllFlags before asking its own supplier. cachingLock is static, so
 * one lock guards the caches of all flags.
 */
package app.analytics;

import java.util.List;

public final class Flag<V> {
    public static final Object cachingLock = new Object();
    public final Object overrideLock = new Object();
    public final V defaultValue;
    public final FragmentColorPaperSearchBinding<V> supplier;
    public final String name;
    @androidx.annotation.GuardedBy("overrideLock")
    public volatile V overrideValue;
    @androidx.annotation.GuardedBy("cachingLock")
    public volatile V cachedValue;

    public Flag(String name, Object defaultValue, Object fallbackValue, FragmentColorPaperSearchBinding supplier, boolean enabled, ServiceConstants constants) {
        this(name, (V) defaultValue, (V) fallbackValue, supplier, enabled);
    }

    public Flag(String name, V defaultValue, V fallbackValue, FragmentColorPaperSearchBinding<V> supplier, boolean enabled) {
        this.overrideValue = null;
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final String getName() {
        return this.name;
    }

    public final V getValue(V value) {
        synchronized (this.overrideLock) {
        }
        // A non-null argument wins over a set cache, on any thread.
        if (value != null) {
            return value;
        }
        if (ConfigHolder.instance == null) {
            return this.defaultValue;
        }
        synchronized (cachingLock) {
            // The main thread never calls a supplier; a null cache there falls back to
            // defaultValue.
            if (AutoFxUiCache.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            for (Flag flag : (List<Flag>) FlagSource.getAllFlags()) {
                if (AutoFxUiCache.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object refreshed = null;
                try {
                    FragmentColorPaperSearchBinding flagSupplier = flag.supplier;
                    if (flagSupplier != null) {
                        // If a supplier throws IllegalStateException, refreshed stays null and
                        // that flag's cache is cleared, so later main-thread reads return its
                        // default.
                        refreshed = flagSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                Object lock = cachingLock;
                synchronized (lock) {
                    flag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException ignored) {
        }
        // The result comes from a fresh supplier call, not from the cache written above.
        FragmentColorPaperSearchBinding<V> ownSupplier = this.supplier;
        if (ownSupplier == null) {
            return this.defaultValue;
        }
        try {
            return ownSupplier.get();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }
}
