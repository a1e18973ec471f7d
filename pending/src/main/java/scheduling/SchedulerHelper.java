package scheduling;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import clock.WallClock;

import java.util.List;

import logging.Logger;

import workprogress.WorkSpec;
import workprogress.WorkSpecDao;

public final class SchedulerHelper {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * All specs in one call share a single timestamp. An empty list writes nothing.
     */
    public static void markScheduled(WorkSpecDao dao, WallClock clock, List specs) {
        if (specs.size() > 0) {
            long millis = System.currentTimeMillis();

            for (WorkSpec spec : (List<WorkSpec>) specs) {
                dao.markWorkSpecScheduled(spec.id, millis);
            }
        }
    }

    public static void scheduleEligible(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // A null or empty scheduler list returns without opening a transaction or marking
        // anything.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = database.f();
            // Reads and marks happen in one transaction. If any step throws,
            // setTransactionSuccessful is skipped, endTransaction in finally rolls the marks back,
            // and the exception propagates before anything is scheduled.
            database.beginTransaction();

            List<WorkSpec> eligibleSpecs;
            List<WorkSpec> toSchedule;
            try {
                final List<WorkSpec> contentUriSpecs = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                final WallClock clock = configuration.c;
                markScheduled(workSpecDao, clock, contentUriSpecs);
                eligibleSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.j);
                markScheduled(workSpecDao, configuration.c, eligibleSpecs);

                // Content-URI specs are appended after marking, so limited-slot schedulers get
                // both sets in one array.
                eligibleSpecs.addAll(contentUriSpecs);
                // This list is capped at 200 specs and is not marked scheduled here.
                toSchedule = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // Schedulers with limited slots only get the eligible batch, the others get every eligible spec
            if (eligibleSpecs.size() > 0) {
                WorkSpec[] eligibleArray = (WorkSpec[]) eligibleSpecs.toArray(new WorkSpec[eligibleSpecs.size()]);

                for (Scheduler scheduler : schedulers) {
                    if (scheduler.hasLimitedSlots()) {
                        scheduler.schedule(eligibleArray);
                    }
                }
            }

            if (toSchedule.size() > 0) {
                WorkSpec[] allArray = (WorkSpec[]) toSchedule.toArray(new WorkSpec[toSchedule.size()]);
                for (Scheduler scheduler : schedulers) {
                    if (!scheduler.hasLimitedSlots()) {
                        scheduler.schedule(allArray);
                    }
                }
            }
        }
    }
}
