/*
 * Counts down in one-second steps, since the interval passed to CountDownTimer is 1000 ms. On each
 * tick it writes the remaining time, tagged with its TimerSource, into the owner's timerData as a
 * DeviceTimerViewState. When the count ends it writes an empty text.
 */
package app.device.control;

import android.os.CountDownTimer;

import app.device.state.TimerSource;
import app.device.state.DeviceTimerViewState;

public final class TimerCountDown extends CountDownTimer {
    public final DeviceTimerHolder owner;
    public final TimerSource event;

    public TimerCountDown(DeviceTimerHolder deviceTimerHolder, TimerSource deviceTimerType, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = deviceTimerHolder;
        this.event = deviceTimerType;
    }

    @Override
    public final void onFinish() {
        this.owner.timerData.k(new DeviceTimerViewState(this.event, ""));
    }

    // Formats the remaining time as [hh:]mm:ss.
    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms is 3725 s: hours 1, minutes 62 − 60 = 2, seconds 5, giving
        // "01:02:05". Under an hour the hours part is left out, so 65,000 ms gives "01:05".
        long totalSeconds = millisUntilFinished / 1000;
        long hours = totalSeconds / 3600;
        long sixty = 60;
        long minutes = (totalSeconds / sixty) - (hours * sixty);
        long seconds = totalSeconds % sixty;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            // Only values below 10 are padded with a zero; 100 hours or more print every digit.
            if (hours < 10) {
                builder.append(0);
            }
            builder.append(hours + ":");
        }
        if (minutes < 10) {
            builder.append(0);
        }
        builder.append(minutes + ":");
        if (seconds < 10) {
            builder.append(0);
        }
        builder.append(seconds);
        androidx.lifecycle.F_2 timerData = this.owner.timerData;
        String text = builder.toString();
        V4.i_2.f("toString(...)", text);
        timerData.k(new DeviceTimerViewState(this.event, text));
    }
}
