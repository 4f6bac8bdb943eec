/*
 * Ties an RxJava scope to an androidx Lifecycle for AutoDispose. The factories build a provider
 * from a Lifecycle or a LifecycleOwner, pairing a LifecycleEventsObservable over that lifecycle
 * with a function that picks the ending event. By default that function maps the event a scope
 * starts at to its matching end event, while the Until variants end at one fixed event.
 * requestScope passes the provider itself, with true, to
 * LifecycleScopes.resolveScopeFromLifecycle.
 */
package app.lifecycle.autodispose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.android.lifecycle.LifecycleEventsObservable;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import app.lifecycle.autodispose.LifecycleScopeProvider;
import app.lifecycle.autodispose.LifecycleScopes;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class LifecycleBoundScopeProvider implements LifecycleScopeProvider<Lifecycle.Event> {
    /**
     * Chosen by the factory for each instance and returned unchanged from correspondingEvents().
     */
    public final CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents;
    /**
     * Shared stateless default mapper, which leads through ApplyEventMapper back to
     * correspondingEvent below.
     */
    public static final CorrespondingEventsFunction<Lifecycle.Event> defaultCorrespondingEvents =
            new ApplyEventMapper(0);
    /**
     * Emits the lifecycle's events as an Observable; lifecycle() returns it and peekLifecycle()
     * reads its latest value.
     */
    public final LifecycleEventsObservable scopeHelper;


    public LifecycleBoundScopeProvider(
            Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvent) {
        this.scopeHelper = new LifecycleEventsObservable(lifecycle);
        this.correspondingEvents = correspondingEvent;
    }

    // Maps a lifecycle event to the event that ends the scope started by it.
    public static Lifecycle.Event correspondingEvent(Lifecycle.Event event) {
        // Example: a subscription made after ON_RESUME is disposed at ON_PAUSE, and one made after
        // ON_CREATE lasts until ON_DESTROY.
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;

            case ON_START:
                return Lifecycle.Event.ON_STOP;

            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;

            // Once paused, the next ending event is ON_STOP, so a scope started while paused ends
            // when the lifecycle stops.
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;

            // ON_STOP, ON_DESTROY and ON_ANY land here, so the mapping fails for each of them with
            // a LifecycleEndedException that names the last event.
            default:
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
        }
    }

    public static LifecycleBoundScopeProvider create(Lifecycle lifecycle) {
        return new LifecycleBoundScopeProvider(lifecycle, defaultCorrespondingEvents);
    }

    public static LifecycleBoundScopeProvider createWithEvents(
            Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents) {
        return new LifecycleBoundScopeProvider(lifecycle, correspondingEvents);
    }

    public static LifecycleBoundScopeProvider createUntil(
            Lifecycle lifecycle, final Lifecycle.Event until) {
        // The returned mapper ignores the current event, so the scope ends at until whenever it
        // starts.
        return new LifecycleBoundScopeProvider(lifecycle, new ConstantEventMapper(until));
    }

    /**
     * This and the other from methods only read the owner's Lifecycle and hand it to the matching
     * create method.
     */
    public static LifecycleBoundScopeProvider from(LifecycleOwner provider) {
        return create(provider.getLifecycle());
    }

    public static LifecycleBoundScopeProvider fromWithEvents(
            LifecycleOwner provider, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents) {
        return createWithEvents(provider.getLifecycle(), correspondingEvents);
    }

    public static LifecycleBoundScopeProvider fromUntil(LifecycleOwner provider, Lifecycle.Event until) {
        return createUntil(provider.getLifecycle(), until);
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this, true);
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return scopeHelper;
    }

    @Override
    public CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents() {

        return correspondingEvents;
    }

    @Override
    public Lifecycle.Event peekLifecycle() {
        // Seeds the helper with the lifecycle's current state, so getValue reflects that state
        // even before anything subscribes.
        scopeHelper.backfillEvents();

        return scopeHelper.getValue();
    }

    /**
     * Ignores its input and returns the event given at construction; createUntil builds one of
     * these.
     */
    public static class ConstantEventMapper implements CorrespondingEventsFunction<Lifecycle.Event> {

        public final Lifecycle.Event event;

        public ConstantEventMapper(Lifecycle.Event event) {
            this.event = event;
        }

        @Override
        public Lifecycle.Event apply(Lifecycle.Event v) throws OutsideScopeException {

            return event;
        }
    }
}
