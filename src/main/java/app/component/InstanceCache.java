/*
 * Keeps one FirebaseABTesting per string key, each built on first request from a shared Context
 * and analytics provider. getOrCreate is synchronized on the cache, and that lock guards the map.
 * New instances come from createInstance, which is marked visible for testing.
 */
package app.component;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class InstanceCache
{
    public final Context context;
    public final Provider<AnalyticsConnector> provider;
    @GuardedBy("this")
    public final Map<String, FirebaseABTesting> instances = new HashMap<>();

    @VisibleForTesting(otherwise = 3)
    public InstanceCache(Context context, Provider<AnalyticsConnector> provider) {
        this.context = context;
        this.provider = provider;
    }

    @VisibleForTesting
    public FirebaseABTesting createInstance(String key) {
        return new FirebaseABTesting(this.context, this.provider, key);
    }

    /**
     * Check, insert and read all happen under one lock, so two threads asking for the same new key
     * get one shared instance. A repeat key returns the stored object, and a null key is allowed
     * as a HashMap key.
     */
    public synchronized FirebaseABTesting getOrCreate(String key) {
        if (!this.instances.containsKey(key)) {
            this.instances.put(key, this.createInstance(key));
        }

        return this.instances.get(key);
    }
}
