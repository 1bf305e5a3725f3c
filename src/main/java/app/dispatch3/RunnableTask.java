/*
 * Adapts a plain runnable into a BaseTask that carries a time and a task context. run delegates to
 * the wrapped block, and toString renders the block's class, hex address, time and context.
 */
package app.dispatch3;

import app.coroutines.DebugStrings;
import app.tasks.TaskContext;

public final class RunnableTask extends BaseTask {

    public final Runnable block;

    public RunnableTask(Runnable block, long time, TaskContext taskContext) {
        super(time, taskContext);
        this.block = block;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[").append(this.block.getClass().getSimpleName()).append("@").append(DebugStrings.getHexAddress(this.block)).append(", ").append(this.time).append(", ").append(this.context).append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            // The finally step runs even if the block throws, so the context is still touched
            // before the exception escapes.
            this.block.run();
        } finally {
            // null check on the task context
            this.context.getClass();
        }
    }
}
