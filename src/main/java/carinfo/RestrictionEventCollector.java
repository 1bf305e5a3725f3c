package carinfo;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Tells the user about a restriction the server reported for the device (for example an expired
 * subscription or missing rights): a text or a string resource id is shown in the top snackbar,
 * and the device state is re-read so the screen shows what is still allowed.
 */
public final class RestrictionEventCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public RestrictionEventCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Integer) {
            fragment.showSnackbarMessage(fragment.getString((Integer) value));
        } else if (value instanceof CharSequence) {
            fragment.showSnackbarMessage(value.toString());
        }
        fragment.getCarDeviceViewModel().updateDeviceState(false);
    }
}
