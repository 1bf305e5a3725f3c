package ua.branoto.auto.data.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.device.state.DeviceMode;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ua.branoto.auto.presentation.widget.MediumButtonsWidget;
import ua.branoto.auto.presentation.widget.SmallIndicatorsWidget;
import ui.compat.PreferencesStorage;

/** A device state older than five minutes sends the update broadcast for its widget only. */
@RunWith(RobolectricTestRunner.class)
public class WidgetWorkerTest {
    @Test
    public void staleStateRefreshesItsWidgetThroughItsProvider() {
        Application app = ApplicationProvider.getApplicationContext();
        long now = System.currentTimeMillis();
        PreferencesStorage storage = new PreferencesStorage(app);
        storage.putObject("widget_devices", new WidgetModelWrapper(List.of(
                new SavedWidgetModel(7, "old", 1, 0, "Old car", null, null),
                new SavedWidgetModel(8, "new", 1, 0, "New car", null, null))));
        storage.putObject("widget_states", new WidgetDeviceStatesWrapper(List.of(
                new WidgetDeviceStateModel(new DeviceIdentifierModel("old", 1, 0), DeviceMode.NORMAL,
                        false, false, false, List.of(), List.of(), List.of(), false, false, null, now - 6 * 60_000),
                new WidgetDeviceStateModel(new DeviceIdentifierModel("new", 1, 0), DeviceMode.NORMAL,
                        false, false, false, List.of(), List.of(), List.of(), false, false, null, now - 60_000))));
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, MediumButtonsWidget.class));
        shadowOf(manager).bindAppWidgetId(8, new ComponentName(app, SmallIndicatorsWidget.class));

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        new WidgetWorker(app, params).doWork();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(0).getAction());
        assertEquals(MediumButtonsWidget.class.getName(), sent.get(0).getComponent().getClassName());
        assertArrayEquals(new int[]{7}, sent.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
