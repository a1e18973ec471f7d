/*
 * Runnable that cancels one work item, identified by its spec id, in every given scheduler. It
 * then runs SchedulerHelper.scheduleEligible with the same schedulers, so eligible work is read
 * afresh from the database and handed out again.
 */
package scheduling;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import androidx.work.impl.model.WorkGenerationalId;

public final class ReschedulingTask implements Runnable {
    public final WorkGenerationalId workGenerationalId;
    public final WorkDatabase database;
    public final Configuration configuration;
    public final List schedulers;

    public ReschedulingTask(List schedulers, WorkGenerationalId workGenerationalId, Configuration configuration, WorkDatabase database) {
        this.schedulers = schedulers;
        this.workGenerationalId = workGenerationalId;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public final void run() {
        List schedulers = this.schedulers;

        // Cancelling first means no scheduler still holds the finished item when the new batch is
        // scheduled.
        for (Scheduler scheduler : (List<Scheduler>) schedulers) {
            scheduler.cancel(this.workGenerationalId.getWorkSpecId());
        }

        SchedulerHelper.scheduleEligible(this.configuration, this.database, schedulers);
    }
}
