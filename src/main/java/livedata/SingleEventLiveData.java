package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A subclass of {@link MediatorLiveData} class that will only emit an update when a value or an
 * event is actually received.
 * <p>
 * The only way to send data through this object is {@link #call} and {@link #setValue}.
 */
public class SingleEventLiveData<T> extends MediatorLiveData<T> {
    /**
     * Indication when sending a signal.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * One-shot flag read by the next setValue; it is not atomic and is meant for the main thread.
     */
    public boolean skipNext = false;

    /**
     * Submit a signal to notify listeners that a value or an event happens.
     * <p>
     * This method needs to be in the main thread.
     */
    @MainThread
    public void call() {
        // Sends null as a pure signal. It still notifies observers because setValue always sets
        // pending first.
        setValue(null);
    }

    /**
     * Makes the next value set (via {@link #setValue} or {@link #call})
     * not notify observers.
     */
    public void skipNextValue() {
        this.skipNext = true;
    }

    @MainThread
    public <S> void observeAndSkipFirst(@NonNull LiveData<S> source, @NonNull final Observer<? super S> observer,
                                        boolean skipIfAlreadyLoaded) {
        // Decided once, at registration. A source with no value yet, or holding null, is never
        // skipped.
        final boolean skipFirst = skipIfAlreadyLoaded && source.getValue() != null;
        super.addSource(source, new Observer<S>() {

            // Only the first delivery is checked; every later value passes through.
            public boolean skipValue = true;

            @Override
            public void onChanged(@Nullable S t) {
                if (skipValue) {
                    skipValue = false;
                    // MediatorLiveData replays a held value when the source becomes active;
                    // returning here drops that replay.
                    if (skipFirst) {
                        return;
                    }
                }
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // One flag is shared by every observer, so only the first observer notified gets
                // each value. Re-activation does not replay it, because the flag is already false.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        // Reading skipNext here and clearing it right after means a skip request covers exactly
        // one value.
        pending.set(!skipNext);
        this.skipNext = false;
        // The flag is set before super.setValue because observers are dispatched synchronously
        // inside that call and read it.
        super.setValue(value);
    }

}
