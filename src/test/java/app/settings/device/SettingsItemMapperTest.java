/*
 * Runs SettingsItemMapper.toItemsMapper over two DeviceOption values. The result is compared with
 * DeviceCoreSettingsViewState rows built from the same fields.
 */
package app.settings.device;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.device.DeviceOption;
import app.device.state.DeviceCoreSettingsViewState;

/** Device options become core settings rows one by one, in the order they came. */
public class SettingsItemMapperTest {

    @Test
    public void optionsMapToRowsInOrder() {
        List<DeviceOption> options = Arrays.asList(
                new DeviceOption(7, "Siren", "Sound on alarm", true),
                new DeviceOption(3, "Autostart", null, false));

        // The result is checked by list equality, so order, count and every field, including the
        // null description, must match.
        Object rows = SettingsItemMapper.toItemsMapper.invoke(options);

        assertEquals(Arrays.asList(
                new DeviceCoreSettingsViewState(7, "Siren", "Sound on alarm", true),
                new DeviceCoreSettingsViewState(3, "Autostart", null, false)), rows);
    }
}
