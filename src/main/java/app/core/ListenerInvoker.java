/*
 * Consumer that calls onCrash on each listener it receives. CrashHandler.notifyListeners uses it
 * as its forEach action.
 */
package app.core;

import java.util.function.Consumer;

public final class ListenerInvoker implements Consumer<CrashHandler.CrashListener> {
    public ListenerInvoker() {}

    @Override
    public final void accept(CrashHandler.CrashListener c) {
        c.onCrash();
    }

    // The argument is ignored.
    public ListenerInvoker(int i) {}
}
