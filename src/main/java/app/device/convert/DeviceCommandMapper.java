package app.device.convert;

import buttons.ToggleState;
import devicecommands.DeviceButtonCommandModel;
import devicecommands.DeviceCallButtonCommandModel;
import devicecommands.DeviceCommandModel;
import devicecommands.DeviceToggleCommandModel;
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandEntity;

/**
 * Turns one entry of the device's command list, as the server or the socket sends it, into the
 * command model its "type" names: "toggle" an on/off toggle, "button_call" a button that calls the
 * device's phone, anything else a plain button. Missing texts become empty, a missing active flag
 * counts as active.
 */
public final class DeviceCommandMapper {

    private DeviceCommandMapper() {
    }

    public static DeviceCommandModel mapCommand(DeviceCommandEntity entity) {
        String name = orEmpty(entity.getName());
        String description = orEmpty(entity.getDescription());
        String command = orEmpty(entity.getCommand());
        String header = orEmpty(entity.getHeader());
        boolean active = entity.isActive() == null || entity.isActive();
        String type = entity.getType();
        if ("toggle".equalsIgnoreCase(type)) {
            ToggleState state = "on".equalsIgnoreCase(entity.getToggleState()) ? ToggleState.ON : ToggleState.OFF;
            return new DeviceToggleCommandModel(name, description, command, active, header, state);
        }
        if ("button_call".equalsIgnoreCase(type)) {
            return new DeviceCallButtonCommandModel(name, description, command, active, header, orEmpty(entity.getCallButtonPhone()));
        }
        return new DeviceButtonCommandModel(name, description, command, active, entity.getSms(), header);
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
