/*
 * Runnable base that holds a long time value and a task context, both set in the constructor.
 */
package app.dispatch3;

import app.tasks.TaskContext;

public abstract class BaseTask implements Runnable {
    public long time;
    public TaskContext context;

    public BaseTask(long time, TaskContext context) {
        this.time = time;
        this.context = context;
    }
}
