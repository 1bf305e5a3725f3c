package reporting;

import android.util.Log;

/**
 * Plain stand-in for the crash reporting service the app reports handled failures to (its SDK is
 * not among the libraries this build has). Reports and log lines go to the Android log under the
 * tag "ErrorReporter"; nothing leaves the device.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Recorded: " + throwable, throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
