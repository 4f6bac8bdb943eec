package livedata;

import androidx.annotation.Nullable;

/**
 * Data that can be consumed <b>only once</b>.
 * <p>
 * This can be used to create single-use events.
 *
 * @param <T> the type of the content
 */
public class  Event<T> {

    /**
     * Content is fixed at construction; only the handled flag changes.
     */
    public final T content;
    public boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public static <T> Event<T> of(T value) {
        return new Event<>(value);
    }

    /**
     * Retrieve the content and prevent a new handle
     *
     * @return the unhandled content, or null if the event has been already handled.
     */
    @Nullable
    public T getContentIfNotHandled() {
        // The check and the set are not atomic, so two threads could both get the content; it is
        // meant for use on a single thread.
        if (handled) {
            return null;
        } else {
            // Marked before returning, so any later call returns null even when the content itself
            // was null.
            handled = true;
            return content;
        }
    }

    /**
     * @return True if the content has already been retrieved.
     */
    public boolean isHandled() {
        return handled;
    }

    /**
     * Retrieve the content, even if it was already handled.
     *
     * @return the content regardless of handling
     */
    @Nullable
    public T peekContent() {
        // Does not change the handled flag.
        return content;
    }
}
