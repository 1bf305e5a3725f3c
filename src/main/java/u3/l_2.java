package u3;

/** The crash reporter's controller (shrunk name): e runs its work in order. */
public final class l_2 {
    public final Worker e = new Worker();

    /** Runs each task as it is handed in. */
    public static final class Worker {
        public void I(Runnable task) {
            task.run();
        }
    }
}
