package functions;

import java.util.concurrent.Executor;

/**
 * The executor that runs a task's continuation right away on the thread that completes it.
 */
public enum IdentityFunction implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
