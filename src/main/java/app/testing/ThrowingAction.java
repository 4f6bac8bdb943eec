/*
 * Action with no arguments or result that may throw any Throwable.
 */
package app.testing;

public interface ThrowingAction {
    void run() throws Throwable;
}
