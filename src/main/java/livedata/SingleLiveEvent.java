package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.AppLogger;

/**
 * A subclass of {@link MutableLiveData} class that will only emit an update when a value or an
 * event is actually received.
 * <p>
 * The only way to send data through this object is {@link #call} and {@link #setValue}. You <b>MUST</b> call either of these to notify
 * observers.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Indication when sending a signal.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Submit a signal to notify listeners that a value or an event happens.
     * <p>
     * This method needs to be in the main thread.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        // Only warns; a second observer is still added, but the shared flag lets only one of them
        // see each value.
        if (hasActiveObservers()) {
            AppLogger.warn("Multiple observers registered but only one will be notified of changes.");
        }
        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The first wrapper to clear the flag delivers the value. Any other wrapper, or a
                // later re-activation, sees false and stays silent.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        // Set before super.setValue so the observer wrappers, which are called synchronously
        // inside it, find the flag raised.
        pending.set(true);
        super.setValue(value);
    }

}
