package completion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Completion of a remote config fetch-and-activate: a successful one hands its result (whether
 * the active config changed) to action. Kind 2 is the login screen's.
 */
public final class ConfigCompletionListener implements OnCompleteListener<Object> {
    public final int kind;
    public final Function1<Object, ?> action;

    @SuppressWarnings("unchecked")
    public ConfigCompletionListener(int kind, Function1<?, ?> action) {
        this.kind = kind;
        this.action = (Function1<Object, ?>) action;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            this.action.invoke(task.getResult());
        }
    }
}
