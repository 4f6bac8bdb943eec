/*
 * Builds an AutoDispose converter over the owner's lifecycle with the default mapping, so streams
 * end at the event matching the current state.
 */
package app.lifecycle.autodispose;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

public final class LifecycleScopeConverters {

    public static AutoDisposeConverter scopeProvider(final LifecycleOwner lifecycleOwner) {
        return AutoDispose.autoDisposable(LifecycleBoundScopeProvider.from(lifecycleOwner));
    }

}
