package ua.branoto.auto.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import testing.UserFlow;

import app.widget2.BaseWidgetProvider;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetButtonSettingsModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ui.compat.PreferencesStorage;

/**
 * A signed-in user with two cars places the five widgets: each draws the car chosen for it (the
 * host's update broadcast to its provider), the grid service fills the indicator grid, and a
 * button sends its command to the car and the widget shows the new state. A widget with no car
 * chosen asks for one and opens the app on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallIndicatorsWidgetTest {
    private static final String PHONE = "+380501112233";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    private String[] signInWithTwoCars(UserFlow flow) throws InterruptedException {
        flow.backend.createAccount(PHONE, "car@example.com", "Secret123");
        String[] cars = {flow.backend.addDevice(PHONE, "Car one"), flow.backend.addDevice(PHONE, "Car two")};
        for (String car : cars) flow.backend.setViewType(car, 1);
        flow.backend.setPaid(PHONE, true);
        flow.signIn(PHONE, "Secret123");
        UserFlow.await(() -> new PreferencesStorage(app).sharedPreferences.contains("device_list"), "the device list");
        return cars;
    }

    /** The host places a widget: binds its id and sends its provider the update broadcast. */
    private View place(Class<? extends BaseWidgetProvider> provider, int widgetId, int textId, String expected) throws InterruptedException {
        shadowOf(manager).bindAppWidgetId(widgetId, new ComponentName(app, provider));
        ReflectionHelpers.callConstructor(provider).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        return UserFlow.await(() -> {
            View view = shadowOf(manager).getViewFor(widgetId);
            return view != null && expected.equals(text(view, textId)) ? view : null;
        }, provider.getSimpleName() + " drawing " + expected);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void eachWidgetDrawsItsCarAndTheGridFillsWithItsIndicators() throws Exception {
        try (UserFlow flow = new UserFlow()) {
            String[] cars = signInWithTwoCars(flow);
            List<Class<? extends BaseWidgetProvider>> providers = List.of(SmallIndicatorsWidget.class,
                    MediumIndicatorsWidget.class, SmallButtonsWidget.class, MediumButtonsWidget.class, SmallMixedWidget.class);
            // The cars chosen for widgets 1..5 (as the widget settings save them); widget 6 has none yet.
            new PreferencesStorage(app).putObject("widget_devices", new WidgetModelWrapper(List.of(
                    new SavedWidgetModel(1, cars[0], 1, 1, "Car one", null, null),
                    new SavedWidgetModel(2, cars[1], 1, 1, "Car two", null, null),
                    new SavedWidgetModel(3, cars[0], 1, 1, "Car one", null, new WidgetButtonSettingsModel("ARM_ON_OFF_CMD", "IGN_ON_OFF_CMD")),
                    new SavedWidgetModel(4, cars[1], 1, 1, "Car two", null, new WidgetButtonSettingsModel("ARM_ON_OFF_CMD", "IGN_ON_OFF_CMD")),
                    new SavedWidgetModel(5, cars[0], 1, 1, "Car one", null, new WidgetButtonSettingsModel("IGN_ON_OFF_CMD", null)))));

            for (int i = 0; i < providers.size(); i++) {
                View widget = place(providers.get(i), i + 1, R.id.tv_title, i % 2 == 0 ? "Car one" : "Car two");
                assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetContent).getVisibility());
            }
            assertEquals("Start engine", text(shadowOf(manager).getViewFor(5), R.id.ic_action_left));

            // The home screen binds the grid service with the widget's adapter intent.
            Intent adapter = new Intent(app, BranotoWidgetGridService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 2);
            RemoteViewsService.RemoteViewsFactory grid = Robolectric.buildService(BranotoWidgetGridService.class, adapter)
                    .create().get().onGetViewFactory(adapter);
            grid.onCreate();
            assertEquals(4, grid.getCount());
            assertEquals("12.6", text(grid.getViewAt(0).apply(app, null), R.id.widget_indicator_value));

            // A widget whose car is not chosen yet asks for one; its tap opens the app for the choice.
            View unchosen = place(SmallIndicatorsWidget.class, 6, R.id.tvOnboardTitle, app.getString(R.string.widget_select_device_title));
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the activities the sign-in started
            }
            unchosen.findViewById(R.id.btnOnboard).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(RouteActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(opened.getBooleanExtra("widget_devices", false));
        }
    }

    @Test
    public void aButtonSendsItsCommandAndTheWidgetShowsTheNewState() throws Exception {
        try (UserFlow flow = new UserFlow()) {
            String[] cars = signInWithTwoCars(flow);
            new PreferencesStorage(app).putObject("widget_devices", new WidgetModelWrapper(List.of(new SavedWidgetModel(
                    9, cars[1], 1, 1, "Car two", null, new WidgetButtonSettingsModel("ARM_ON_OFF_CMD", "IGN_ON_OFF_CMD")))));
            View widget = place(MediumButtonsWidget.class, 9, R.id.tv_title, "Car two");
            assertEquals("Arm", text(widget, R.id.ic_action_left));

            widget.findViewById(R.id.panel_action_left).performClick();

            UserFlow.await(() -> flow.backend.lastCommand(cars[1]), "the arm command at the car");
            assertEquals("ARM_ON_OFF_CMD", flow.backend.lastCommand(cars[1]));
            // The widget checks the car's state after the command's time to take effect.
            for (long end = System.currentTimeMillis() + UserFlow.WAIT_MS;
                    System.currentTimeMillis() < end && !"Disarm".equals(text(shadowOf(manager).getViewFor(9), R.id.ic_action_left)); ) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                Thread.sleep(100);
            }
            View after = shadowOf(manager).getViewFor(9);
            assertEquals("Disarm", text(after, R.id.ic_action_left));
            assertEquals(app.getString(R.string.widget_armed), text(after, R.id.lockTitle));
        }
    }
}
