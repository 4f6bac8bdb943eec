/*
 * Functional action that takes no arguments, returns no result and can be written as a lambda.
 */
package app.functional;

@FunctionalInterface
public interface VoidAction {
    void run();
}
