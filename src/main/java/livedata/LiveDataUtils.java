package livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.Optional;

public class LiveDataUtils {
    public static void removeSource(MediatorLiveData mediator, LiveData source, LiveData removable) {
        // The removable argument is ignored; only source is removed.
        mediator.removeSource(source);
    }

    /**
     * Posts a value in a safe way.
     *
     * @param liveData Target live data
     * @param value    Value to be posted
     * @param <T>      Type of passed values.
     */
    public static <T> void postToMainThread(MutableLiveData<T> liveData, T value) {
        // Runs SetValueTask on the main thread, where LiveData.setValue is allowed.
        new Handler(Looper.getMainLooper()).post(
                SetValueTask.create(liveData, value)
        );
    }

    /**
     * Removes a source identified by an optional.
     *
     * @param mediator Receiver
     * @param source   Source to be removed
     */
    public static void removeSourceIfNotNull(@NonNull MediatorLiveData mediator, @Nullable LiveData source) {
        // A null source also does nothing, because the Optional below is then empty.
        if (mediator == null) {
            return;
        }
        Optional.ofNullable(source).ifPresent(new RemoveSourceConsumer(mediator, source));
    }

    /**
     * Posts a value if its value is different from the more recently posted ones.
     *
     * @param liveData Target live data
     * @param value    Value to be posted
     * @param <T>      Type of passed values.
     * @return true if an update occurred, false otherwise.
     */
    public static <T> boolean setIfChanged(MutableLiveData<T> liveData, T value) {
        // Compares against the current value, not one still pending, so a value posted but not yet
        // applied is not treated as a duplicate.
        if (liveData == null || Objects.equals(value, liveData.getValue())) {
            return false;
        }
        setValueSafely(liveData, value);
        return true;
    }

    /**
     * Sets a value in a safe way (works from UI and background threads).
     *
     * @param liveData Target live data
     * @param value    Value to be posted
     * @param <T>      Type of passed values.
     */
    public static <T> void setValueSafely(MutableLiveData<T> liveData, T value) {
        if (liveData == null) {
            return;
        }
        // On the main thread the value is applied at once; any other thread goes through
        // postToMainThread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            postToMainThread(liveData, value);
        }
    }

    /**
     * Posts a value if its value is different from the more recently posted ones.
     *
     * @param liveData Target live data
     * @param value    Value to be posted
     * @param <T>      Type of passed values.
     * @return true if an update occurred, false otherwise.
     */
    public static <T> boolean postIfChanged(MutableLiveData<T> liveData, T value) {
        // Same equality rule as setIfChanged, but applied through postValueSafely.
        if (liveData == null || Objects.equals(value, liveData.getValue())) {
            return false;
        }
        postValueSafely(liveData, value);
        return true;
    }

    /**
     * Sets a value in a safe way (works from UI and background threads).
     *
     * @param liveData Target live data
     * @param value    Value to be posted
     * @param <T>      Type of passed values.
     */
    public static <T> void postValueSafely(MutableLiveData<T> liveData, T value) {
        if (liveData == null) {
            return;
        }
        // Off the main thread postValue is used. Several posts before the main thread runs are
        // merged, and only the last one is delivered.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Runnable that calls setValue on its target when run; it must run on the main thread.
     */
    public static class SetValueTask<T> implements Runnable {

        public static <T> SetValueTask<T> create(@NonNull MutableLiveData<T> requester, T value) {
            return new SetValueTask<>(requester, value);
        }

        public final MutableLiveData<T> target;
        public final T value;

        public SetValueTask(@NonNull MutableLiveData<T> target, T value) {
            this.target = target;
            this.value = value;
        }

        @Override
        public void run() {
            target.setValue(this.value);
        }
    }
}
