/*
 * Abstract Flowable that carries a fixed key beside the items it emits; subclasses supply the
 * subscription logic.
 */
package app.keyed;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.annotations.NonNull;

public abstract class KeyedHolder<K, T> extends Flowable<T> {

    public final K key;

    public KeyedHolder(@NonNull final K key) {
        super();
        this.key = key;
    }

    @NonNull
    public K getKey() {
        return key;
    }
}
