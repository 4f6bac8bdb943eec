/*
 * Functional callback that receives a boolean flag and an int and returns nothing.
 */
package app.functional;

@FunctionalInterface
public interface BoolIntConsumer {
    void accept(boolean forward, int partialSum);
}
