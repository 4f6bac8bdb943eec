/*
 * Uncaught exception handler for the whole process. It first calls every registered crash
 * listener, then passes the exception on to the default handler that was in place when install
 * ran. If there was none, it ends the process itself. Listeners are kept in a HashSet, so adding
 * one twice has no effect and the order of calls is unspecified.
 */
package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface CrashListener {
        void onCrash();
    }

    public Set<CrashListener> listeners = new HashSet<>();

    public Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler defaultInstance = new CrashHandler();

    public CrashHandler() {

    }

    public static CrashHandler getInstance() {
        return defaultInstance;
    }

    public void addListener(@NonNull CrashListener listener) {
        if (null != listener) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull CrashListener listener) {
        if (null != listener) listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void install() {
        // Saved before this object takes over, so uncaughtException can hand the exception back to
        // the earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread paramThread, @NonNull Throwable paramThrowable) {

        notifyListeners();

        // 交给原有的处理器，没有则结束进程
        if (null != defaultHandler) {
            defaultHandler.uncaughtException(paramThread, paramThrowable);
        } else {
            // Waits one second, then kills its own pid. System.exit runs only if the kill has not
            // already ended the process.
            SystemClock.sleep(1000);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * 通知各监听器
     */
    public final void notifyListeners() {
        // Each listener gets its onCrash call through ListenerInvoker.accept.
        StreamUtils.streamOf(listeners)
                .forEach(new ListenerInvoker(0));
    }
}
