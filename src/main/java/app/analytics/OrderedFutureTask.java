/*
 * Wraps a Runnable or Callable in a FutureTask that sorts background tasks before the rest and,
 * within each group, by a lower creation index. A priority queue of these tasks therefore runs
 * each group in creation order. The index comes from a counter shared through TaskOwner.
 * setException reports the task name with the failure, passes FragmentMelnoZaBinding failures to
 * the default uncaught-exception handler, and then fails the future.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class OrderedFutureTask<V> extends FutureTask<V> implements Comparable {
    public final boolean background;
    public final long index;
    public final TaskOwner owner;
    public final String taskName;

    public OrderedFutureTask(TaskOwner owner, Runnable runnable, boolean background, String taskName) {
        super(com.google.android.gms.internal.measurement.y0_2.a.b(runnable), null);
        this.owner = owner;
        Preconditions.r(taskName);
        // Each new task takes the next value from the shared counter, and compareTo orders tasks
        // by it.
        this.index = TaskOwner.getIndexCounter().getAndIncrement();
        this.taskName = taskName;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            owner.a.l().f.a("Tasks index overflow");
        }
    }

    public OrderedFutureTask(TaskOwner owner, Callable callable, boolean background, String taskName) {
        super(com.google.android.gms.internal.measurement.y0_2.a.a(callable));
        this.owner = owner;
        Preconditions.r(taskName);
        this.index = TaskOwner.getIndexCounter().getAndIncrement();
        this.taskName = taskName;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            owner.a.l().f.a("Tasks index overflow");
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(@androidx.annotation.NonNull Object obj) {
        OrderedFutureTask orderedFutureTask = (OrderedFutureTask) obj;
        boolean background = this.background;
        // Example: a background task compared with a non-background one returns -1, so it sorts
        // first.
        if (background != orderedFutureTask.background) {
            return background ? -1 : 1;
        }
        long index = this.index;
        long otherIndex = orderedFutureTask.index;
        if (index < otherIndex) {
            return -1;
        }
        if (index > otherIndex) {
            return 1;
        }
        // Equal indexes are also reached when a task is compared with itself.
        this.owner.a.l().g.b("Two tasks share the same index. index", this.index);
        return 0;
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable throwable) {
        this.owner.a.l().f.b(this.taskName, throwable);
        if (throwable instanceof FragmentMelnoZaBinding) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
        // Called last, so once the handler returns the future still fails and get throws
        // ExecutionException.
        super.setException(throwable);
    }
}
