package u3;

import android.util.Log;

/** Writes one line to the crash log: the message and its time since the reporter started. */
public final class i_2 implements Runnable {
    private final l_2 controller;
    private final long time;
    private final String message;

    public i_2(l_2 controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("CrashLog", time + " " + message);
    }
}
