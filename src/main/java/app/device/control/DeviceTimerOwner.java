/*
 * Gives access to a device's timer data and a way to replace its timer.
 */
package app.device.control;

import app.device.DeviceTimer;

public interface DeviceTimerOwner {
    androidx.lifecycle.F_2 getTimerData();

    void updateTimer(DeviceTimer timer);
}
