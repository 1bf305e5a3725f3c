package q3;

import android.util.Log;

/**
 * The crash reporter under its shrunk name: a() the shared reporter, b(...) records a non-fatal
 * throwable; a is its core, whose controller keeps the log lines.
 */
public final class c {
    private static final c INSTANCE = new c();

    public final u3.o a = new u3.o();

    public static c a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        Log.w("CrashReporter", "non-fatal", throwable);
    }
}
