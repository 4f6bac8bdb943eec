/*
 * Runs one task through BatchUploader.dispatch and then passes the task's state to the owner's
 * update.
 */
package app.analytics;

public final class ReadyTaskRunner implements Runnable {
    public final BatchUploader owner;
    public final FragmentServerBinding task;

    public ReadyTaskRunner(BatchUploader executor, FragmentServerBinding batchTask) {
        this.task = batchTask;
        this.owner = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dispatch goes first, so update sees the state as it stands after dispatch.
        BatchUploader.dispatch(this.owner, this.task);
        this.owner.update(this.task.state);
    }
}
