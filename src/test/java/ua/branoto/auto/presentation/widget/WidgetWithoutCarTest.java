/*
 * Runs the app under Robolectric against UserFlow's backend: an account with two paid cars signs
 * in, a MediumButtonsWidget with id 7 and no saved car gets its update, and its onboarding button
 * is tapped. The test types the PIN, goes through the account screens' navigation host to the
 * device choice and waits for the widget to draw Car two. A second pass from the profile tab picks
 * the trunk button and checks the command the backend records. Every wait polls through
 * UserFlow.await, since screens, rows and widget views appear asynchronously.
 */
package ua.branoto.auto.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment;
import ua.branoto.auto.presentation.features.settings.widget.select_data.WidgetSelectDataFragment;
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment;
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;

/**
 * A medium buttons widget placed before its car is chosen: its tap opens the app (PIN) and then the
 * widget list, where the car is chosen and the widget draws it; a button chosen in the widget's
 * settings then sends its command to the car.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetWithoutCarTest {
    private static final String PHONE = "+380501112233";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void tapOpensTheWidgetListAndTheChosenButtonCommandsTheChosenCar() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "car@example.com", "Secret123");
            // Both cars get view type 1; only Car two's id is kept, since the widget is later set
            // to that car and its command is checked there.
            flow.backend.setViewType(flow.backend.addDevice(PHONE, "Car one"), 1);
            String car = flow.backend.addDevice(PHONE, "Car two");
            flow.backend.setViewType(car, 1);
            flow.backend.setPaid(PHONE, true);
            flow.signIn(PHONE, "Secret123");
            // Robolectric hands a provider's update broadcast to every provider; a device gives it to that one only.
            for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
                if (receiver.broadcastReceiver instanceof app.widget2.BaseWidgetProvider && !(receiver.broadcastReceiver instanceof MediumButtonsWidget)) {
                    app.unregisterReceiver(receiver.broadcastReceiver);
                }
            }
            // The id is bound to the provider first so the shadow manager has a widget 7 to store
            // the views the provider pushes.
            shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, MediumButtonsWidget.class));
            new MediumButtonsWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(new ComponentName(app, MediumButtonsWidget.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
            // No car is saved for id 7, so the views drawn are the onboarding layout that carries
            // btnOnboard.
            View unchosen = UserFlow.await(() -> shadowOf(manager).getViewFor(7), "the widget");
            // Activities the sign-in started are discarded so that the next started activity is
            // the one this click opens.
            drainStarted();
            unchosen.findViewById(R.id.btnOnboard).performClick();

            // The app opens on the PIN screen, then the main screen hands on to the widget list.
            UserFlow.startNext("the launcher");
            // The launcher activity is skipped; the login screen that follows holds the PIN screen
            // inside a navigation host fragment.
            FragmentActivity login = (FragmentActivity) UserFlow.startNext("the login screen");
            Fragment loginHost = login.getSupportFragmentManager().findFragmentById(2131362712);
            // The PIN screen is the host's primary navigation fragment once navigation reaches it;
            // until then await gets null and polls again.
            PinCodeLoginFragment pin = UserFlow.await(() -> loginHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment
                    ? (PinCodeLoginFragment) loginHost.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the PIN screen");
            KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
            // Keys 1, 2, 3 and 4 are tapped in that order, entering the PIN 1234.
            for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) click(key);
            FragmentActivity main = (FragmentActivity) UserFlow.startNext("the main screen");
            // accountScreens builds the AccountSettingsActivity the main screen started, whose
            // navigation host holds the widget screens.
            Fragment host = accountScreens().getSupportFragmentManager().findFragmentById(2131362708);
            click(row(screen(host, WidgetListFragment.class).getView(), R.id.rvWidgets, "Widget 1"));
            Fragment settings = screen(host, WidgetSettingsFragment.class);
            click(settings.getView().findViewById(R.id.settingsItem2));
            click(row(screen(host, WidgetSelectDeviceFragment.class).getView(), R.id.recyclerView, "Car two"));
            // text gives null while widget 7 has no view, so the comparison stays false and the
            // wait goes on instead of throwing.
            UserFlow.await(() -> "Car two".equals(text(shadowOf(manager).getViewFor(7), R.id.tv_title)), "the widget drawing the chosen car");

            // The widget's settings again, from the profile tab: its first button opens the trunk.
            click(main.findViewById(R.id.profileTab));
            View widgetsRow = UserFlow.await(() -> main.findViewById(R.id.siSettings17), "the profile tab's widgets row");
            // Activities queued up to now are dropped so that accountScreens below picks the one
            // this click starts, not an older one.
            drainStarted();
            click(widgetsRow);
            // This is a new AccountSettingsActivity, so its navigation host is looked up again
            // rather than reusing host.
            Fragment host2 = accountScreens().getSupportFragmentManager().findFragmentById(2131362708);
            click(row(screen(host2, WidgetListFragment.class).getView(), R.id.rvWidgets, "Widget 1"));
            click(row(screen(host2, WidgetSettingsFragment.class).getView(), R.id.rvPrimitive2, "Button 1"));
            Fragment buttons = screen(host2, WidgetSelectDataFragment.class);
            click(row(buttons.getView(), R.id.recyclerView, app.getString(R.string.widget_button_trunk)));
            buttons.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            String trunk = app.getString(R.string.widget_cmd_trunk);
            UserFlow.await(() -> trunk.equals(text(shadowOf(manager).getViewFor(7), R.id.ic_action_left)), "the widget's chosen button");
            shadowOf(manager).getViewFor(7).findViewById(R.id.panel_action_left).performClick();
            UserFlow.await(() -> flow.backend.lastCommand(car), "the trunk command at the car");
            // The backend keeps the last command per car, so this shows the trunk command went to
            // Car two, not Car one.
            assertEquals("TRUNK_OPEN_CMD", flow.backend.lastCommand(car));
        }
    }

    /** The text a widget's view shows, or null while it has no such view. */
    private static String text(View widget, int id) {
        // A null widget or a missing view gives null rather than an exception, so the await
        // callers keep polling.
        TextView view = widget == null ? null : widget.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private void drainStarted() {
        // The empty loop body pops queued intents until the shadow's queue of started activities
        // is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities started before (the main screen's permission request)
        }
    }

    /** The account screens the app started (skipping the system's permission screen). */
    private FragmentActivity accountScreens() throws InterruptedException {
        Intent next = UserFlow.await(() -> {
            // Each intent taken here leaves the queue; ones for other activities, or with no
            // component, are dropped, and null makes await try again.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AccountSettingsActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) return i;
            }
            return null;
        }, "the account screens");
        return Robolectric.buildActivity(AccountSettingsActivity.class, next).setup().get();
    }

    private static Fragment screen(Fragment host, Class<? extends Fragment> type) throws InterruptedException {
        return UserFlow.await(() -> {
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // A fragment that has no view yet counts as not there, because callers call getView()
            // on the result.
            return type.isInstance(current) && current.getView() != null ? current : null;
        }, type.getSimpleName());
    }

    /** The list row showing this text (waiting for the list to show it). */
    private static View row(View screen, int listId, String text) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        return UserFlow.await(() -> {
            // Each poll measures and lays the list out at 1080 by 4000 pixels so the adapter's
            // rows are bound as children; only rows within those 4000 pixels are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        }, "the row " + text);
    }

    private static boolean shows(View view, String text) {
        // A TextView matches only on its whole text, and view groups are searched depth first, so
        // a row is found by any text inside it.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
