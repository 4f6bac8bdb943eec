/*
 * Maps each lifecycle event to the event that ends its scope, delegating to
 * LifecycleBoundScopeProvider.correspondingEvent.
 */
package app.lifecycle.autodispose;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

public final class ApplyEventMapper implements CorrespondingEventsFunction {
    public ApplyEventMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return LifecycleBoundScopeProvider.correspondingEvent((Lifecycle.Event) obj);
    }

    /**
     * Ignores its argument and builds the same mapper; defaultCorrespondingEvents is built with
     * it.
     */
    public ApplyEventMapper(int i) {
    }
}
