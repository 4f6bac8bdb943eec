/*
 * Functional callback that receives a boolean flag and a long and returns nothing.
 */
package app.functional;

@FunctionalInterface
public interface BoolLongConsumer {
    void accept(boolean forward, long partialSum);
}
