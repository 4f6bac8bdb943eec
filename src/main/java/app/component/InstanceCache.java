package app.component;

import experiments.AutoFxUiCache;
import analytics.ComponentDependencies;

import android.content.Context;

import lint.GuardedBy;
import lint.VisibleForTesting;

import provider.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one AutoFxUiCache per key for the lifetime of this cache; entries are never removed.
 */
public class InstanceCache
{
    public final Context context;
    public final Provider<ComponentDependencies> provider;
    /**
     * Read and written only inside synchronized getOrCreate, matching the GuardedBy("this") rule.
     */
    @GuardedBy("this")
    public final Map<String, AutoFxUiCache> instances = new HashMap<>();

    @VisibleForTesting(otherwise = 3)
    public InstanceCache(Context context, Provider<ComponentDependencies> provider) {
        this.context = context;
        this.provider = provider;
    }

    @VisibleForTesting
    public AutoFxUiCache createInstance(String key) {
        return new AutoFxUiCache(this.context, this.provider, key);
    }

    /**
     * The check and the put share one lock, so concurrent callers with the same key get the same
     * instance. If createInstance returns null, that null is stored and returned for the key from
     * then on.
     */
    public synchronized AutoFxUiCache getOrCreate(String key) {
        if (!this.instances.containsKey(key)) {
            this.instances.put(key, this.createInstance(key));
        }

        return this.instances.get(key);
    }
}
