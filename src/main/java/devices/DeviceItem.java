package devices;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * One page of the car screen's device pager: the device it shows and whether the action slider
 * (and with it the dashboard) is hidden for it. A {@link SimpleDeviceItem} is a tracker-like
 * device, a {@link CarDeviceItem} a car with side commands and a last event.
 */
public abstract class DeviceItem {
    public final DeviceIdentifierModel model;
    public final boolean isSliderHidden;

    protected DeviceItem(DeviceIdentifierModel model, boolean isSliderHidden) {
        this.model = model;
        this.isSliderHidden = isSliderHidden;
    }
}
