package devices;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/** A pager page of a simple device (see {@link SimpleDeviceData}). */
public final class SimpleDeviceItem extends DeviceItem {
    public final SimpleDeviceData data;

    public SimpleDeviceItem(DeviceIdentifierModel model, SimpleDeviceData data, boolean isSliderHidden) {
        super(model, isSliderHidden);
        this.data = data;
    }
}
