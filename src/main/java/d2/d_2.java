package d2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** A Play services task completion listener ({@link OnCompleteListener}) under its shrunk name k(q_2). */
public interface d_2 extends OnCompleteListener<Object> {
    void k(q_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        k(new q_2(task));
    }
}
