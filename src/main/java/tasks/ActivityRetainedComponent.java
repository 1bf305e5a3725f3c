package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where the update-check listeners run: the main thread, so they may touch views. */
public final class ActivityRetainedComponent {
    public static final Executor EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    private ActivityRetainedComponent() {
    }
}
