/*
 * Builds an AutoDispose converter over the owner's lifecycle that disposes streams at the single
 * given event, whatever state they start in.
 */
package app.lifecycle.autodispose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

public final class LifecycleScopeConvertersUntil {

    public static AutoDisposeConverter scopeProvider(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        return AutoDispose.autoDisposable(LifecycleBoundScopeProvider.fromUntil(lifecycleOwner, event));
    }

}
