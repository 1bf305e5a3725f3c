package ua.branoto.auto.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.FakeAndroidKeyStore;

import app.device.state.DeviceMode;
import app.timeout2.TimedLongModel;
import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.local.DeviceLocalWrapper;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ui.compat.PreferencesStorage;

/**
 * The system's update broadcast makes the provider draw the saved device from the state stored
 * less than 30 s ago: an alarm shows the service row with the alarm message.
 * (Needs the app's DI: the provider is injected from the Application on its first broadcast, and a
 * paid device in "device_list".)
 */
@RunWith(RobolectricTestRunner.class)
public class SmallIndicatorsWidgetTest {
    @Test
    public void updateDrawsTheStoredAlarmOfTheSavedDevice() {
        FakeAndroidKeyStore.install();
        Context context = ApplicationProvider.getApplicationContext();
        PreferencesStorage storage = new PreferencesStorage(context);
        storage.sharedPreferences.edit().putString("token", "token-1").commit();
        // device_list: the device "42" with a running subscription (as the device list saves it)
        storage.putObject("device_list", new DeviceLocalWrapper(List.of(new DeviceDataModel("42", "My car", true, true,
                true, true, false, 1, 0, DefaultLongModel.DEFAULT, new TimedLongModel(System.currentTimeMillis() + 3_600_000L),
                DefaultGapModel.DEFAULT, null, new DeviceSettingsModel(false), 0))));
        DeviceIdentifierModel device = new DeviceIdentifierModel("42", 1, 0);
        storage.putObject("widget_devices", new WidgetModelWrapper(List.of(
                new SavedWidgetModel(7, "42", 1, 0, "My car", null, null))));
        storage.putObject("widget_states", new WidgetDeviceStatesWrapper(List.of(
                new WidgetDeviceStateModel(device, DeviceMode.NORMAL, false, false, false, List.of(), List.of(), List.of(),
                        false, false, new AlarmStateModel("alarm_sos", "SOS button pressed"), System.currentTimeMillis()))));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(context, SmallIndicatorsWidget.class));

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7});
        new SmallIndicatorsWidget().onReceive(context, update);
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(manager).getViewFor(7);
        assertEquals("SOS button pressed", ((TextView) widget.findViewById(R.id.tv_status_name)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetContentRow).getVisibility());
    }
}
