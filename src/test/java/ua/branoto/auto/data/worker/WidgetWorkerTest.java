/*
 * Runs the app's widget refresh worker end to end under Robolectric. The fake backend account
 * holds two devices, preferences hold saved widget and widget-state records, and the shadow
 * AppWidgetManager has one widget bound per device. The test fetches the unique work the
 * application enqueued, builds the worker through the application's own WorkManager configuration,
 * and calls doWork directly. It then checks the results: one new update broadcast for the stale
 * widget's provider and id, that widget redrawn, and its saved state rewritten with a new
 * timestamp and no alarm.
 */
package ua.branoto.auto.data.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.device.state.DeviceMode;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ua.branoto.auto.presentation.widget.MediumButtonsWidget;
import ua.branoto.auto.presentation.widget.SmallIndicatorsWidget;
import ui.compat.PreferencesStorage;

/**
 * The periodic work App schedules refreshes a widget whose car state is older than five minutes
 * (only that one): its provider reads the car's state again and the widget draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetWorkerTest {
    @Test
    public void theScheduledWorkRefreshesTheStaleWidget() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Try-with-resources closes the flow and its fake backend even when an assertion throws.
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount("+380501112233", "car@example.com", "Secret123");
            String old = flow.backend.addDevice("+380501112233", "Old car");
            String fresh = flow.backend.addDevice("+380501112233", "New car");
            // The view types and the paid flag go to the backend before sign-in, so the device
            // data the app fetches at sign-in already carries them.
            flow.backend.setViewType(old, 1);
            flow.backend.setViewType(fresh, 1);
            flow.backend.setPaid("+380501112233", true);
            flow.signIn("+380501112233", "Secret123");
            PreferencesStorage storage = new PreferencesStorage(app);
            // Blocks until sign-in has saved the device list under "device_list"; the widget
            // records below are written only after that.
            UserFlow.await(() -> storage.sharedPreferences.contains("device_list"), "the device list");

            // A single timestamp serves both states: the old car's is now minus 360000 ms (six
            // minutes) and the new car's is now minus 60000 ms (one minute). The final assertion
            // also requires a refreshed timestamp to be at least this value.
            long now = System.currentTimeMillis();
            // Widget ids 7 and 8 must match the ids bound to providers further down and the id
            // expected in the broadcast.
            storage.putObject("widget_devices", new WidgetModelWrapper(List.of(
                    new SavedWidgetModel(7, old, 1, 1, "Old car", null, null),
                    new SavedWidgetModel(8, fresh, 1, 1, "New car", null, null))));
            // The states the widgets last drew: the old car's an alarm six minutes ago.
            storage.putObject("widget_states", new WidgetDeviceStatesWrapper(List.of(
                    new WidgetDeviceStateModel(new DeviceIdentifierModel(old, 1, 1), DeviceMode.NORMAL, false, false, false,
                            List.of(), List.of(), List.of(), false, false, new AlarmStateModel("alarm_alarm", "Alarm"), now - 6 * 60_000),
                    new WidgetDeviceStateModel(new DeviceIdentifierModel(fresh, 1, 1), DeviceMode.NORMAL, false, false, false,
                            List.of(), List.of(), List.of(), false, false, null, now - 60_000))));
            // Binding each id to a different provider class lets the update broadcast's component
            // show which widget was chosen.
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, MediumButtonsWidget.class));
            shadowOf(manager).bindAppWidgetId(8, new ComponentName(app, SmallIndicatorsWidget.class));

            // The work App enqueued, made by App's worker factory as WorkManager makes it.
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WidgetWorker").get();
            // Exactly one entry under the unique name "WidgetWorker", and it must carry the
            // worker's class name as a tag.
            assertEquals(1, work.size());
            assertTrue(work.get(0).getTags().contains(WidgetWorker.class.getName()));
            // The parameters reuse the enqueued work's id and tags with empty input data and a run
            // attempt count of zero. The remaining collaborators are null, so the worker is driven
            // only through its doWork call.
            WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, work.get(0).getTags(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
            // The application itself is cast to Configuration.Provider, so its worker factory is
            // used; createWorkerWithDefaultFallback falls back to reflective construction when
            // that factory returns null.
            ListenableWorker worker = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, WidgetWorker.class.getName(), params);
            // Counting broadcasts first means only those sent during doWork are checked
            // afterwards.
            int sentBefore = shadowOf(app).getBroadcastIntents().size();
            // doWork runs on the test thread; the cast fails if the factory produced anything
            // other than a WidgetWorker.
            assertEquals(ListenableWorker.Result.success(), ((WidgetWorker) worker).doWork());

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // Exactly one new broadcast, so the widget whose state is one minute old gets no
            // update.
            assertEquals(sentBefore + 1, sent.size());
            Intent update = sent.get(sentBefore);
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
            assertEquals(MediumButtonsWidget.class.getName(), update.getComponent().getClassName());
            // The id array holds only 7, the widget whose state is six minutes old.
            assertArrayEquals(new int[]{7}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
            // The redraw arrives asynchronously. The lambda returns null, meaning not yet, until
            // widget 7 has a view whose title reads the old car's name.
            View widget = UserFlow.await(() -> {
                View view = shadowOf(manager).getViewFor(7);
                return view != null && "Old car".equals(((TextView) view.findViewById(R.id.tv_title)).getText().toString()) ? view : null;
            }, "the refreshed widget");
            assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetContent).getVisibility());
            // Reads the saved states back and picks the old car's by device id; get() throws if
            // that entry is gone.
            WidgetDeviceStateModel state = ((WidgetDeviceStatesWrapper) storage.getObject(WidgetDeviceStatesWrapper.class, "widget_states"))
                    .getList().stream().filter(s -> s.getDeviceModel().getId().equals(old)).findFirst().get();
            // A timestamp at or after now shows the state was rewritten during the run, and the
            // null alarm replaces the alarm state saved before it.
            assertTrue(state.getLastUpdate() >= now && state.getAlarmState() == null);
        }
    }
}
