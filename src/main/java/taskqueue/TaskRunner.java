package taskqueue;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's task executor (main-thread and serial background executors). */
public interface TaskRunner extends TaskExecutor {
}
