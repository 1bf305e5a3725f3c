package carinfo;

import app.device.event.DeviceEvent;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Shows what a device-data request reported: a device event goes to the screen's event handling,
 * a text or a string resource id to the top snackbar. A null value means nothing to show.
 */
public final class RequestEventCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public RequestEventCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        if (value instanceof DeviceEvent) {
            fragment.onDeviceEvent((DeviceEvent) value);
        } else if (value instanceof Integer) {
            fragment.showSnackbarMessage(fragment.getString((Integer) value));
        } else if (value instanceof CharSequence) {
            fragment.showSnackbarMessage(value.toString());
        }
    }
}
