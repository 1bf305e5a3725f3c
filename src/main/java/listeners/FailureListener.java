package listeners;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Success continuations picked by id. 16: a finished fetch completes with no value of its own.
 */
public final class FailureListener implements SuccessContinuation<Object, Object> {
    public final int id;

    public FailureListener(int id) {
        this.id = id;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
