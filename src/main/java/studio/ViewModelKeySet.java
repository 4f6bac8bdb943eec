/*
 * Dagger factory for a key-set entry: get always returns Boolean.TRUE, and getValue wraps
 * isEnabled, which always returns true. A single instance, built with the constructor whose int
 * argument is ignored, lives in InstanceHolder.
 */
package studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySet implements Factory {
    public ViewModelKeySet() {
    }

    public ViewModelKeySet(int i) {
    }

    public Boolean getValue() {
        return Boolean.valueOf(ViewModelKeySet.isEnabled());
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public static ViewModelKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);
    }
}
