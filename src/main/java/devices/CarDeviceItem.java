package devices;

import events.LastEvent;

import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * A pager page of a car: its data, the side commands shown next to the dashboard and the car's
 * last event (null when there is none).
 */
public final class CarDeviceItem extends DeviceItem {
    public final CarDeviceData data;
    public final List sideCommands;
    public final LastEvent lastEvent;

    public CarDeviceItem(DeviceIdentifierModel model, CarDeviceData data, List sideCommands, LastEvent lastEvent,
            boolean isSliderHidden) {
        super(model, isSliderHidden);
        this.data = data;
        this.sideCommands = sideCommands;
        this.lastEvent = lastEvent;
    }
}
