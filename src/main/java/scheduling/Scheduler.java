package scheduling;

import androidx.work.impl.model.WorkSpec;

/**
 * When true, scheduleEligible hands this scheduler only the newly marked batch, not every
 * eligible spec.
 */
public interface Scheduler {

    boolean hasLimitedSlots();

    void cancel(String workSpecId);

    void schedule(WorkSpec... workSpecs);
}
