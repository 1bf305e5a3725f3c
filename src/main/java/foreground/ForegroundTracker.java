package foreground;

import androidx.work.impl.foreground.ForegroundProcessor;

/** WorkManager's foreground processor (moves running work to a foreground service). */
public interface ForegroundTracker extends ForegroundProcessor {
}
