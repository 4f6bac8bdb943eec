package com.dorratec.common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Timers on the main thread: a repeating tick (first after initialDelay, then every period,
 * count times, then onComplete) and a delayed task bound to a lifecycle.
 */
public final class RepeatingTimer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private RepeatingTimer() {
    }

    public interface TimerListener {
        /** Called on every tick with the tick number, from 0. */
        default void onTick(Long value) {
        }

        /** Called on every tick, after onTick, with the same number. */
        default void onNext(Long value) {
        }

        /** Called after the last tick. */
        default void onComplete() {
        }
    }

    public static final class TimerHandle {
        private Runnable task;

        private TimerHandle() {
        }
    }

    public static TimerHandle schedule(long initialDelay, long period, int count, TimerListener listener) {
        TimerHandle handle = new TimerHandle();
        handle.task = new Runnable() {
            private long tick;

            @Override
            public void run() {
                if (handle.task == null) {
                    return;
                }
                long value = tick++;
                listener.onTick(value);
                listener.onNext(value);
                if (tick < count) {
                    HANDLER.postDelayed(this, period);
                } else {
                    handle.task = null;
                    listener.onComplete();
                }
            }
        };
        if (count > 0) {
            HANDLER.postDelayed(handle.task, initialDelay);
        }
        return handle;
    }

    public static TimerHandle start(long initialDelay, long period, int count, TimerListener listener) {
        return schedule(initialDelay, period, count, listener);
    }

    public static TimerHandle interval(long initialDelay, long period, int count, TimerListener listener) {
        return schedule(initialDelay, period, count, listener);
    }

    /**
     * Runs the action once after delay, unless the owner is destroyed first.
     */
    public static TimerHandle schedule(long delay, LifecycleOwner owner, Runnable action) {
        TimerHandle handle = new TimerHandle();
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                cancel(handle);
            }
        };
        handle.task = () -> {
            handle.task = null;
            owner.getLifecycle().removeObserver(observer);
            action.run();
        };
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            owner.getLifecycle().addObserver(observer);
            HANDLER.postDelayed(handle.task, delay);
        }
        return handle;
    }

    public static void cancel(TimerHandle handle) {
        if (handle != null && handle.task != null) {
            HANDLER.removeCallbacks(handle.task);
            handle.task = null;
        }
    }
}
