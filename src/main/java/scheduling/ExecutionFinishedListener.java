/*
 * Reacts to each finished work execution by queuing a ReschedulingTask on the task executor's
 * serial executor. That task cancels the finished work in every scheduler and then schedules
 * whatever is eligible. The listener does no work itself; it only captures the schedulers,
 * configuration and database and hands them to each task.
 */
package scheduling;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.work.impl.model.WorkGenerationalId;

public final class ExecutionFinishedListener implements ExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase database;

    public ExecutionFinishedListener(TaskExecutor taskExecutor, List list,
                                     Configuration configuration, WorkDatabase workDatabase) {
        this.executor = taskExecutor.getSerialTaskExecutor();
        this.schedulers = list;
        this.configuration = configuration;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean flag) {
        // The boolean flag is not used, so every execution triggers the same rescheduling.
        ReschedulingTask task = new ReschedulingTask(this.schedulers, workGenerationalId,
                this.configuration, this.database);
        this.executor.execute(task);
    }
}
