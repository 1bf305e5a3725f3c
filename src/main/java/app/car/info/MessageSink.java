/*
 * Receives one value at a time through b and routes it to the view model by kind. Kind 0 formats
 * the String into notification_control_error and kind 1 into device_sos, and both hand the text to
 * messageEvent.k. Any other kind passes a DeviceEvent to handleDeviceEvent, and every branch
 * returns Unit.
 */
package app.car.info;

import app.device.event.DeviceEvent;

import ua.branoto.auto.R;

public final class MessageSink implements i5.g_2 {
    public final int kind;
    public final CarInfoViewModel fragment;

    public MessageSink(CarInfoViewModel carInfoViewModel, int i) {
        this.kind = i;
        this.fragment = carInfoViewModel;
    }

    @Override
    public final Object b(Object obj, L4.d_2 continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CarInfoViewModel carInfoViewModel = this.fragment;
        switch (this.kind) {
            case 0:
                carInfoViewModel.messageEvent.k(carInfoViewModel.V().getString(R.string.notification_control_error, (String) obj));
                return unit;
            case 1:
                carInfoViewModel.messageEvent.k(carInfoViewModel.V().getString(R.string.device_sos, (String) obj));
                return unit;
            default:
                carInfoViewModel.handleDeviceEvent((DeviceEvent) obj);
                return unit;
        }
    }
}
