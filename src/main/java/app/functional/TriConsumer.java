/*
 * Functional callback that takes three values of independent types and returns nothing.
 */
package app.functional;

@FunctionalInterface
public interface TriConsumer<T, U, R> {
    void accept(T t, U u, R r);
}
