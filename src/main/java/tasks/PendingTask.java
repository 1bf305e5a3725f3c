package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * A Play services Task under the chaining names the login screen uses.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PendingTask {
    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }

    /** Continues with the task continuation returns, whatever the outcome of this one. */
    public PendingTask continueWith(Executor executor, Continuation continuation) {
        return new PendingTask(this.task.continueWithTask(executor, continuation));
    }

    /** Continues with the task continuation returns when this one succeeds. */
    public PendingTask thenOnSuccess(Executor executor, SuccessContinuation continuation) {
        return new PendingTask(this.task.onSuccessTask(executor, continuation));
    }

    /** Tells listener of the outcome while activity is alive. */
    public PendingTask addCompleteListener(Activity activity, OnCompleteListener listener) {
        return new PendingTask(this.task.addOnCompleteListener(activity, listener));
    }
}
