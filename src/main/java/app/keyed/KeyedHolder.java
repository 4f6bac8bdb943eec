package app.keyed;

import Jc.j_2;

import Nc.f_2;

public abstract class KeyedHolder<K, T> extends j_2<T> {

    /**
     * Final, so the key set in the constructor is never reassigned.
     */
    public final K key;

    public KeyedHolder(@f_2 final K key) {
        super();
        this.key = key;
    }

    @f_2
    public K getKey() {
        return key;
    }
}
