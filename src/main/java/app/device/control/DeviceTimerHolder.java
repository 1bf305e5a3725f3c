/*
 * Holds a device's timer. updateTimer stores the DeviceTimer through timerModelProperty under the
 * timerModel property reference, and TimerCountDown writes its formatted text into timerData,
 * which getTimerData exposes.
 */
package app.device.control;

import app.devices.PropertyChangeHandler;
import app.device.DeviceTimer;

public final class DeviceTimerHolder implements DeviceTimerOwner {
    /**
     * Holds one property reference, built once in the static block; updateTimer passes element 0
     * with each new value.
     */
    public static final c5.c[] delegatedProperties;
    public TimerCountDown countDownTimer;
    public final androidx.lifecycle.F_2 timerData = new androidx.lifecycle.F_2();
    public final PropertyChangeHandler timerModelProperty = new PropertyChangeHandler(this, 16);

    static {
        V4.k_2 timerModelReference = new V4.k_2(DeviceTimerHolder.class, "timerModel", "getTimerModel()Lua/branoto/auto/domain/model/response/device/DeviceTimerModel;");
        V4.q_2.a.getClass();
        delegatedProperties = new c5.c[]{timerModelReference};
    }

    @Override
    public final androidx.lifecycle.F_2 getTimerData() {
        return this.timerData;
    }

    @Override
    public final void updateTimer(DeviceTimer deviceTimer) {
        c5.c property = delegatedProperties[0];
        this.timerModelProperty.setValue(property, deviceTimer);
    }
}
