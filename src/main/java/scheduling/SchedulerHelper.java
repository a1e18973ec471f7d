/*
 * Picks work due for scheduling from the database, stamps it as scheduled and hands it to
 * schedulers. Reads and marks happen inside one transaction, and the schedule calls come after it
 * ends. Schedulers with limited slots get only the specs marked in this pass, while the rest get
 * up to 200 eligible specs.
 */
package scheduling;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public final class SchedulerHelper {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void markScheduled(WorkSpecDao dao, Clock clock, List specs) {
        if (specs.size() > 0) {
            // One timestamp is read per batch, so every spec in the list gets the same schedule
            // time.
            long millis = clock.currentTimeMillis();

            for (WorkSpec spec : (List<WorkSpec>) specs) {
                dao.markWorkSpecScheduled(spec.id, millis);
            }
        }
    }

    public static void scheduleEligible(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // A null or empty scheduler list returns without opening a transaction.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = database.workSpecDao();
            database.beginTransaction();

            List<WorkSpec> eligibleSpecs;
            List<WorkSpec> toSchedule;
            try {
                final List<WorkSpec> contentUriSpecs = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                final Clock clock = configuration.getClock();
                markScheduled(workSpecDao, clock, contentUriSpecs);
                // This batch is capped by the configured maximum scheduler limit; content-URI
                // specs were fetched and marked separately above.
                eligibleSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
                markScheduled(workSpecDao, configuration.getClock(), eligibleSpecs);

                // Appending the content-URI specs after marking puts them into the limited-slot
                // batch too, e.g. 3 capped specs plus 2 content-URI specs give an array of 5.
                eligibleSpecs.addAll(contentUriSpecs);
                // Read inside the same transaction, capped at 200 specs.
                toSchedule = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // Schedulers with limited slots only get the eligible batch, the others get every eligible spec
            if (eligibleSpecs.size() > 0) {
                WorkSpec[] eligibleArray = eligibleSpecs.toArray(new WorkSpec[eligibleSpecs.size()]);

                for (Scheduler scheduler : schedulers) {
                    if (scheduler.hasLimitedSlots()) {
                        scheduler.schedule(eligibleArray);
                    }
                }
            }

            if (toSchedule.size() > 0) {
                WorkSpec[] allArray = toSchedule.toArray(new WorkSpec[toSchedule.size()]);
                for (Scheduler scheduler : schedulers) {
                    if (!scheduler.hasLimitedSlots()) {
                        scheduler.schedule(allArray);
                    }
                }
            }
        }
    }
}
