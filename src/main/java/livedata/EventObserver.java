package livedata;

import androidx.lifecycle.Observer;

/**
 * An {@link Observer} for {@link Event}s,
 * simplifying the pattern of checking if the {@link Event}'s content has
 * already been handled.
 *
 * <code>onEvent(T)</code> is *only* called if the {@link Event}'s contents
 * has not been handled.
 */
public class EventObserver<T> implements Observer<Event<T>> {
    /**
     * Callback for events that have not already been handled.

     */
    public final Callback2<T> callback;

    /**
     * Creates an observer that will only react to events that haven't already been handled.
     *
     * @param callback The callback invoked only on unhandled events.
     */
    public EventObserver(Callback2<T> callback) {
        // A null callback is allowed; onChanged then ignores every event.
        this.callback = callback;
    }

    @Override
    public void onChanged(Event<T> event) {
        // A null event and a missing callback are both ignored.
        if (event != null && callback != null) {
            // This consumes the event. Any other observer of the same Event afterwards gets null
            // and skips it.
            T content = event.getContentIfNotHandled();
            // An event whose content is null never reaches the callback, yet it is still marked
            // handled.
            if (content != null) {
                callback.onEvent(content);
            }
        }
    }

    /**
     * Implement this interface to get notified when a {@link Event} is received
     * that hasn't been handled yet.
     *
     * @param <T> the type of {@link Event}
     */
    public interface Callback2<T> {
        /**
         * Called when the {@link Event} hasn't been handled yet.
         * Do something useful with it here - it is guaranteed not to be null.
         *
         * @param event the unhandled content of the {@link Event}
         */
        void onEvent(T event);
    }
}
