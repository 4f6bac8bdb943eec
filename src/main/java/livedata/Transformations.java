package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.arch.core.util.Function;

/**
 * Mapping helpers that return SingleEventLiveData, so each value set reaches observers only once.
 */
public class Transformations {

    /**
     * Returns a {@code LiveData} mapped from the input {@code
     * source} {@code LiveData} by applying {@code mapFunction} to each value set on {@code
     * source}.
     * <p>
     * {@code transform} will be executed on the main thread.
     * <p>
     * Here is an example mapping a simple {@code User} struct in a {@code LiveData} to a
     * {@code LiveData} containing their full name as a {@code String}.
     *
     * <pre>
     * LiveData<User> userLiveData = ...;
     * LiveData<String> userFullNameLiveData =
     *     Transformations.map(
     *         userLiveData,
     *         user -> user.firstName + user.lastName);
     * });
     * </pre>
     *
     * @param source      the {@code LiveData} to map from
     * @param mapFunction a function to apply to each value set on {@code source}
     *                    in order to set it
     *                    on the output {@code LiveData}
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by applying
     * {@code mapFunction} to each value set.
     */
    @MainThread
    @NonNull
    public static <X, Y> SingleEventLiveData<Y> map(@NonNull LiveData<X> source, @NonNull final Function<X, Y> mapFunction) {
        // The result is a SingleEventLiveData, so an observer added later does not receive a value
        // that was already delivered.
        final SingleEventLiveData<Y> result = new SingleEventLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                // Every source value is passed on even when the mapped result is unchanged; there
                // is no equality check here.
                result.setValue(mapFunction.apply(x));
            }
        });
        return result;
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code
     * source} {@code LiveData} by applying {@code mapFunction} to each value set on {@code
     * source}. If {@code sourceNull} is true and {@code source} already holds a value,
     * that first value is skipped.
     * <p>
     * {@code transform} will be executed on the main thread.
     * <p>
     * Here is an example mapping a simple {@code User} struct in a {@code LiveData} to a
     * {@code LiveData} containing their full name as a {@code String}.
     *
     * <pre>
     * LiveData<User> userLiveData = ...;
     * LiveData<String> userFullNameLiveData =
     *     Transformations.map(
     *         userLiveData,
     *         user -> user.firstName + user.lastName);
     * });
     * </pre>
     *
     * @param source      the {@code LiveData} to map from
     * @param mapFunction a function to apply to each value set on {@code source}
     *                    in order to set it
     *                    on the output {@code LiveData}
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by applying
     * {@code mapFunction} to each value set.
     */
    @MainThread
    @NonNull
    public static <X, Y> SingleEventLiveData<Y> mapOn(@NonNull LiveData<X> source, @NonNull final Function<X, Y> mapFunction, boolean sourceNull) {
        // Same as map, except the source may be observed with its already-held first value
        // skipped.
        final SingleEventLiveData<Y> result = new SingleEventLiveData<>();
        result.observeAndSkipFirst(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                // Runs on the main thread because MediatorLiveData delivers source changes there.
                result.setValue(mapFunction.apply(x));
            }
        }, sourceNull);
        return result;
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code
     * source} {@code LiveData} by applying {@code switchMapFunction} to each value
     * set on {@code source}.
     * <p>
     * The returned {@code LiveData} delegates to the most recent {@code
     * LiveData} created by calling {@code switchMapFunction} with the most
     * recent value set to {@code source}, without changing the reference.
     * In this way, {@code switchMapFunction} can change the 'backing'
     * {@code LiveData} transparently to any observer registered
     * to the {@code LiveData} returned by {@code switchMap()}.
     * <p>
     * Note that when the backing {@code LiveData} is switched, no further values
     * from the older {@code LiveData} will be set to the output {@code
     * LiveData}.
     * <p>
     * {@code switchMapFunction} will be executed on the main thread.
     * <p>
     * Here is an example class that holds a typed-in name of a user
     * {@code String} (such as from an {@code EditText}) in a {@link androidx.lifecycle.MutableLiveData}
     * and returns a  {@code LiveData} containing a List of {@code User} objects
     * for users that have that name. It populates that {@code LiveData} by
     * requerying a repository-pattern object each time the typed name changes.
     * <p>
     * This {@code ViewModel} would permit the observing UI to update "live" as the user ID text
     * changes.
     *
     * <pre>
     * class UserViewModel extends AndroidViewModel {
     *     LiveData<String> nameQueryLiveData = ...
     *
     *     LiveData<List<String>> getUsersWithNameLiveData() {
     *         return Transformations.switchMap(
     *             nameQueryLiveData,
     *                 name -> myDataSource.getUsersWithNameLiveData(name));
     *     }
     *
     *     void setNameQuery(String name) {
     *         this.nameQueryLiveData.setValue(name);
     *     }
     * }
     * </pre>
     *
     * @param source            the {@code LiveData} to listen to
     * @param switchMapFunction a function to apply to each value set on
     *                          {@code source} to create a new delegate {@code LiveData}
     *                          for
     *                          the returned one
     * @param <X>               the generic type parameter of {@code source}
     * @param <Y>               the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by delegating
     * {@code setValue()} calls to the most recent {@code LiveData} created
     * by calling {@code switchMapFunction} with the most recent value set
     * to {@code source}
     */
    @MainThread
    @NonNull
    public static <X, Y> SingleEventLiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> switchMapFunction) {
        final SingleEventLiveData<Y> result = new SingleEventLiveData<>();
        result.addSource(source, new Observer<X>() {
            // The backing LiveData currently forwarded; null until the first switch, or whenever
            // the function returns null.
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // Returning the same instance keeps the existing subscription. Re-adding it would
                // register a second observer, which MediatorLiveData rejects.
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    // The old source is removed before the new one is added, so no late values
                    // from it reach the result.
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                // A null result from the function leaves the output with no backing source,
                // holding its last value.
                if (mSource != null) {
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            // Values from the backing source are passed straight through,
                            // including null.
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code
     * source} {@code LiveData} by applying {@code switchMapFunction} to each value
     * set on {@code source}.
     * <p>
     * The returned {@code LiveData} delegates to the most recent {@code
     * LiveData} created by calling {@code switchMapFunction} with the most
     * recent value set to {@code source}, without changing the reference.
     * In this way, {@code switchMapFunction} can change the 'backing'
     * {@code LiveData} transparently to any observer registered
     * to the {@code LiveData} returned by {@code switchMap()}.
     * <p>
     * Note that when the backing {@code LiveData} is switched, no further values
     * from the older {@code LiveData} will be set to the output {@code
     * LiveData}.
     * Also note that if {@code source_null} is true and {@code source} already holds a value,
     * that first value is skipped.
     * <p>
     * {@code switchMapFunction} will be executed on the main thread.
     * <p>
     * Here is an example class that holds a typed-in search key (such as from an {@code EditText}) in a {@link androidx.lifecycle.MutableLiveData}
     * and returns a  {@code LiveData} containing a List of {@code Visual} objects
     * for that have a name containing that key. It populates that {@code LiveData} by
     * re-querying a repository-pattern object each time the typed-in key changes.
     * <p>
     *
     * @param source            the {@code LiveData} to listen to
     * @param switchMapFunction a function to apply to each value set on
     *                          {@code source} to create a new delegate {@code LiveData}
     *                          for
     *                          the returned one
     * @param <X>               the generic type parameter of {@code source}
     * @param <Y>               the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by delegating
     * {@code setValue()} calls to the most recent {@code LiveData} created
     * by calling {@code switchMapFunction} with the most recent value set
     * to {@code source}
     */
    @MainThread
    @NonNull
    public static <X, Y> SingleEventLiveData<Y> switchMapOn(@NonNull LiveData<X> source,
                                                            @NonNull final Function<X, LiveData<Y>> switchMapFunction,
                                                            boolean source_null

    ) {


        // Same as switchMap, except the source may be observed with its already-held first value
        // skipped.
        final SingleEventLiveData<Y> result = new SingleEventLiveData<>();
        result.observeAndSkipFirst(source, new Observer<X>() {
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // Returning the same instance again keeps the current subscription unchanged.
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    // Detaches the old backing source so it stops writing to the result.
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                if (mSource != null) {
                    // A null result from the function leaves the output with no backing source.
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        }, source_null);
        return result;
    }

}
