/*
 * Turns an androidx Lifecycle into a stream of Lifecycle.Event values. Each subscriber gets a
 * LifecycleDisposable that registers as a lifecycle observer and forwards every event it receives.
 * That disposable also pushes events into the shared lifecycleSubject, which emitCurrentEvent
 * feeds from the lifecycle's current state and getValue reads from. Subscribing must happen on the
 * main thread, and disposing unregisters the observer.
 */
package com.uber.autodispose.android.lifecycle;

import reactive.DialogCommonGuideBinding;
import reactive.Observer;

import com.uber.autodispose.android.internal.MainThreadDisposable;
import disposables.MainThreadScheduler;

import threads.ThreadChecker;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fd.b_2;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleEventObservable extends DialogCommonGuideBinding<Lifecycle.Event> {

    public final Lifecycle lifecycle;
    public final b_2<Lifecycle.Event> lifecycleSubject = new b_2<>();

    public LifecycleEventObservable(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Maps the current state to an event and pushes it into lifecycleSubject: INITIALIZED gives
     * ON_CREATE, CREATED gives ON_START, STARTED or RESUMED give ON_RESUME, and any other state
     * keeps the ON_DESTROY default.
     */
    public void emitCurrentEvent() {
        Lifecycle.State região = lifecycle.getCurrentState();
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        switch (região) {
            case INITIALIZED:
                event = Lifecycle.Event.ON_CREATE;
                break;
            case CREATED:
                event = Lifecycle.Event.ON_START;
                break;
            case STARTED:
                // fall-through
            case RESUMED:
                event = Lifecycle.Event.ON_RESUME;
                break;
            default:
                break;
        }

        lifecycleSubject.onNext(event);
    }

    public Lifecycle.Event getValue() {
        return lifecycleSubject.o();
    }

    @Override
    public void subscribeActual(Observer<? super Lifecycle.Event> observer) {
        LifecycleDisposable disposable = new LifecycleDisposable(lifecycle, observer, lifecycleSubject);
        // The disposable is handed over before the thread check, so the observer holds it even
        // when it then receives the error.
        observer.onSubscribe(disposable);
        if (!ThreadChecker.isCurrent(MainThreadScheduler.MAIN)) {
            observer.onError(
                    new IllegalStateException("Lifecycles can only be bound to on the main thread!"));
            return;
        }
        lifecycle.addObserver(disposable);

        // addObserver delivers catch-up events to the new observer at once, and the observer may
        // dispose while handling one; removing it here keeps it unregistered.
        if (disposable.disposed.get()) {
            lifecycle.removeObserver(disposable);
        }
    }

    public static final class LifecycleDisposable extends MainThreadDisposable implements LifecycleObserver {

        public final Lifecycle lifecycle;
        public final Observer<? super Lifecycle.Event> observer;
        public final b_2<Lifecycle.Event> subject;

        public LifecycleDisposable(Lifecycle lifecycle, Observer<? super Lifecycle.Event> observer,
                            b_2<Lifecycle.Event> subject) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            this.subject = subject;
        }

        @Override
        public void onDispose() {
            lifecycle.removeObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onStateChange(LifecycleOwner owner, Lifecycle.Event event) {
            if (disposed.get()) {
                return;
            }
            // Manually de-dupe ON_CREATE events
            if (event != Lifecycle.Event.ON_CREATE || subject.o() != event) {
                subject.onNext(event);
            }
            // The observer receives every event, including repeated ON_CREATE events that the
            // subject skips.
            observer.onNext(event);
        }
    }
}
