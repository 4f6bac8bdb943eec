package livedata;

import androidx.lifecycle.LiveData;

/**
 * A LiveData whose first observed value is null, delivered once the main thread runs the posted
 * update.
 */
public class NullLiveData extends LiveData {

    // Starts out with a pending null value
    {
        // postValue is used because an instance initializer may run off the main thread, where
        // setValue is not allowed.
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new NullLiveData();
    }
}
