package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The application's worker factory. No worker here needs injected arguments (WidgetWorker takes
 * only the context and its parameters), so it returns null for every class name and WorkManager
 * falls back to its default factory, which calls that two-argument constructor.
 */
public final class WorkFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
