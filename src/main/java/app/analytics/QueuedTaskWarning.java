/*
 * Task built from a TaskSetup whose execute only emits the message that tasks have been queued for
 * a long time, through helper.a.l().i.
 */
package app.analytics;

public final class QueuedTaskWarning extends DialogColorListGuideBinding {
    public final ServiceConnectionHelper helper;

    public QueuedTaskWarning(ServiceConnectionHelper helper, TaskSetup setup) {
        super(setup);
        this.helper = helper;
    }

    @Override // app.analytics.DialogColorListGuideBinding
    public final void execute() {
        this.helper.a.l().i.a("Tasks have been queued for a long time");
    }
}
