/*
 * Reads one work item by id and, only when it exists and has constraints, records it in the
 * tracker by id and in its g collection, then passes g on to h, all under the tracker's c lock.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;

import workspec.WorkItem;
import workspec.WorkItemDao;
import workspec.WorkItemDaoImpl;

/**
 * Looks up a work item and, if it qualifies, registers it with the foreground tracker.
 */
public final class WorkForegroundRunnable implements Runnable {

    public final androidx.work.impl.foreground.a_2 foregroundTracker;
    public final WorkDatabase database;
    public final String workSpecId;

    public WorkForegroundRunnable(androidx.work.impl.foreground.a_2 foregroundTracker,
                                  WorkDatabase database,
                                  String workSpecId) {
        this.foregroundTracker = foregroundTracker;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkItemDao workSpecDao = database.w();
        // The cast assumes w() returns a WorkItemDaoImpl; any other DAO type throws
        // ClassCastException.
        WorkItem workSpec = ((WorkItemDaoImpl) workSpecDao).getById(workSpecId);
        // A missing item, or one without constraints, leaves the tracker untouched.
        if (workSpec == null || !workSpec.hasConstraints()) return;

        // All three updates share one lock, so another holder of c never sees the item stored by
        // id but not yet in g, or g passed on before the add.
        synchronized (foregroundTracker.c) {
            foregroundTracker.f.put(workSpecId, workSpec);
            foregroundTracker.g.add(workSpec);
            foregroundTracker.h.b(foregroundTracker.g);
        }
    }
}
