package app.steps;

import java.util.ArrayList;

import ua.branoto.auto.R;

/**
 * The add-device flow's top-level steps, which show no up arrow in the toolbar: the device types
 * list the flow starts on.
 */
public final class AddDeviceSteps extends ArrayList<Integer> {
    public static final AddDeviceSteps defaultSteps = new AddDeviceSteps();

    private AddDeviceSteps() {
        add(R.id.addDeviceTypesFragment);
    }
}
