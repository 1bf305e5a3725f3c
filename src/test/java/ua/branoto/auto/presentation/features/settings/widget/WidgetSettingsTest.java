/*
 * A single Robolectric test sets up a paid account with two cars, binds widget id 7 to
 * MediumButtonsWidget through the shadow AppWidgetManager and signs in. It reaches the widget
 * settings from the profile tab twice: once to choose the second car and once to pick an
 * indicator. After each choice it reads the saved widget model from PreferencesStorage, then
 * checks what the widget draws: the title in the shadow manager's view, then the first cell of
 * BranotoWidgetGridService's grid. Screens are found through nav hosts' primary fragments, and
 * rows by laying a list out at a fixed size and searching its children.
 */
package ua.branoto.auto.presentation.features.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.widget.select_data.WidgetSelectDataFragment;
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment;
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;
import ua.branoto.auto.presentation.widget.BranotoWidgetGridService;
import ua.branoto.auto.presentation.widget.MediumButtonsWidget;
import ui.compat.PreferencesStorage;

/**
 * The profile tab's Widgets row lists the placed widget; its settings choose the car and an
 * indicator, which are saved and drawn by the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetSettingsTest {
    /**
     * Account key for the backend and sign-in.
     */
    private static final String PHONE = "+380501112233";

    @Test
    public void widgetSettingsChooseTheCarAndAnIndicator() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // try-with-resources closes the flow even when an assertion fails.
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "car@example.com", "Secret123");
            flow.backend.setViewType(flow.backend.addDevice(PHONE, "Car one"), 1);
            String second = flow.backend.addDevice(PHONE, "Car two");
            flow.backend.setViewType(second, 1);
            flow.backend.setPaid(PHONE, true);
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            // Id 7 marks the widget as placed; the saved model, the shadow view lookup and the
            // grid intent all use this same id.
            shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, MediumButtonsWidget.class));
            FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");

            click(main.findViewById(R.id.profileTab));
            Fragment mainHost = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            Fragment profile = UserFlow.await(() -> mainHost.getChildFragmentManager().getPrimaryNavigationFragment()
                    instanceof ua.branoto.auto.presentation.features.main.settings.SettingsFragment
                    ? mainHost.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
            Fragment settings = openWidgetSettings(profile);
            click(settings.getView().findViewById(R.id.settingsItem2));
            Fragment devices = screen(settings.getParentFragment(), WidgetSelectDeviceFragment.class);
            // The first car is only awaited in the list; the second is clicked.
            row(devices.getView(), R.id.recyclerView, "Car one");
            click(row(devices.getView(), R.id.recyclerView, "Car two"));

            // The choice is saved and the account screens close.
            UserFlow.await(() -> devices.requireActivity().isFinishing(), "the account screens closing");
            // The saved list is read back under widget_devices; its first entry must carry widget
            // 7 and the second car's id.
            SavedWidgetModel saved = ((WidgetModelWrapper) new PreferencesStorage(app).getObject(WidgetModelWrapper.class, "widget_devices")).getList().get(0);
            assertEquals(7, saved.getWidgetId());
            assertEquals(second, saved.getDeviceId());
            // getViewFor gives null until the widget is drawn, and the lambda returns the view
            // only once its title reads Car two.
            UserFlow.await(() -> {
                View view = shadowOf(manager).getViewFor(7);
                return view != null && "Car two".equals(((TextView) view.findViewById(R.id.tv_title)).getText().toString()) ? view : null;
            }, "the widget drawing the chosen car");

            // The first indicator of the widget: the outside temperature.
            settings = openWidgetSettings(profile);
            click(row(settings.getView(), R.id.rvPrimitive1, "Indicator 1"));
            Fragment data = screen(settings.getParentFragment(), WidgetSelectDataFragment.class);
            // The row at position 3 is chosen; the asserts below expect it to be env_temp.
            click(rowAt(data.getView(), R.id.recyclerView, 3));
            // Back returns to the settings screen, and the test waits for it before reading
            // preferences again.
            data.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            screen(settings.getParentFragment(), WidgetSettingsFragment.class);
            saved = ((WidgetModelWrapper) new PreferencesStorage(app).getObject(WidgetModelWrapper.class, "widget_devices")).getList().get(0);
            assertEquals("env_temp", saved.getIcons().get(0).getName());
            assertEquals(second, saved.getDeviceId());
            // The widget's grid starts with it (18 degrees, as the car reports).
            Intent adapter = new Intent(app, BranotoWidgetGridService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
            RemoteViewsService.RemoteViewsFactory grid = Robolectric.buildService(BranotoWidgetGridService.class, adapter)
                    .create().get().onGetViewFactory(adapter);
            // Each attempt calls onDataSetChanged to reload, then inflates the first RemoteViews
            // to read its value text.
            UserFlow.await(() -> {
                grid.onDataSetChanged();
                return grid.getCount() > 0 && "18".equals(((TextView) grid.getViewAt(0).apply(app, null)
                        .findViewById(R.id.widget_indicator_value)).getText().toString());
            }, "the chosen indicator first in the widget's grid");
        }
    }

    /** The profile tab's Widgets row, then the first widget of the list: its settings. */
    private static Fragment openWidgetSettings(Fragment profile) throws InterruptedException {
        // Drains earlier starts so startNext returns the account screens that this click starts.
        while (shadowOf(profile.requireActivity().getApplication()).getNextStartedActivity() != null) {
            // the activities started before
        }
        click(profile.getView().findViewById(R.id.siSettings17));
        FragmentActivity account = (FragmentActivity) UserFlow.startNext("the account screens");
        // The account activity's nav host is found by a numeric id.
        Fragment host = account.getSupportFragmentManager().findFragmentById(2131362708);
        Fragment list = screen(host, WidgetListFragment.class);
        click(row(list.getView(), R.id.rvWidgets, "Widget 1"));
        return screen(host, WidgetSettingsFragment.class);
    }

    /**
     * Waits for both the right type and an inflated view, since callers read getView() at once.
     */
    private static Fragment screen(Fragment host, Class<? extends Fragment> type) throws InterruptedException {
        return UserFlow.await(() -> {
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(current) && current.getView() != null ? current : null;
        }, type.getSimpleName());
    }

    /** The list row showing this text (waiting for the list to show it). */
    private static View row(View screen, int listId, String text) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        return UserFlow.await(() -> {
            // The list is laid out at 1080 by exactly 4000 px on every attempt, so newly bound
            // rows become children; rows past 4000 px are never found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        }, "the row " + text);
    }

    /** The list's row at this position (the car's indicators in the order the car reports them). */
    private static View rowAt(View screen, int listId, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        return UserFlow.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() > position ? list.getChildAt(position) : null;
        }, "the row " + position);
    }

    /**
     * Depth-first search of the tree. A TextView matches only if its whole text is equal, so Car
     * two does not match Car two (offline). A group matches when any descendant does.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
