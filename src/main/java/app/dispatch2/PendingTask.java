package app.dispatch2;

/** A task SwitchLambda kind 1 runs: start starts it. */
public interface PendingTask {
    void start();
}
