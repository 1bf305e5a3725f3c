package d2;

import com.google.android.gms.tasks.Task;

/** A Play services task ({@link Task}) under its shrunk name: k() is isSuccessful(), i() is getResult(). */
public final class q_2 {
    public final Task task;

    public q_2(Task task) {
        this.task = task;
    }

    public boolean k() {
        return task.isSuccessful();
    }

    public Object i() {
        return task.getResult();
    }
}
