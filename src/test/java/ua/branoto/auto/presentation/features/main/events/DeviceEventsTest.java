/*
 * Robolectric tests of the events tab. setUp fills a backend held by UserFlow with one paid
 * account, two cars and events of different ages. Each test then signs in, opens the events tab
 * and polls with UserFlow.await until the list shows what it expects. The texts helper collects
 * the strings of every TextView under the list, so the checks read what the rows show and not
 * adapter data. eventsScreen finds the events fragment inside nested fragment managers.
 */
package ua.branoto.auto.presentation.features.main.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.UserFlow.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** The events tab lists the shown car's events; picking another day in the date tabs changes the list. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {
    private static final String PHONE = "+380501112255";
    private UserFlow flow;
    /**
     * Backend id of the first car; the date-range test adds more events to it, so it is kept past
     * setUp.
     */
    private String audi;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "events@example.com", "Secret123");
        audi = flow.backend.addDevice(PHONE, "Audi");
        String bmw = flow.backend.addDevice(PHONE, "Bmw");
        flow.backend.setPaid(PHONE, true);
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Yesterday at 12 o'clock local time, keeping the current minutes and seconds, in epoch
        // seconds. At 15:20:10 today it is yesterday 12:20:10, which is 27 hours back.
        long yesterdayNoon = noon.getTimeInMillis() / 1000;
        long now = System.currentTimeMillis() / 1000;
        // The last argument is used as seconds before now. now - yesterdayNoon places this alarm
        // at yesterday's noon hour (97200 s back in the example above), so it must stay out of
        // today's list.
        flow.backend.addEvent(audi, "ALARM", "Door opened while armed", now - yesterdayNoon);
        // A minute old: the Audi's today event that the tests wait for before reading the list.
        flow.backend.addEvent(audi, "ARM", "Armed from the key fob", 60);
        // The second car's event is also from today, so its absence from today's list shows that
        // the list is limited to one car.
        flow.backend.addEvent(bmw, "ARM", "Bmw armed", 30);
    }

    @After
    public void tearDown() {
        // Releases what this test's UserFlow holds.
        flow.close();
    }

    @Test
    public void eventsOfTheShownCarFollowTheDateTabs() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        // Lets 500 ms pass after sign-in before the tab is clicked.
        UserFlow.idle(500);
        click(main.findViewById(R.id.eventsTab));
        // await keeps polling until the lambda gives a non-null view.
        RecyclerView list = UserFlow.await(() -> main.findViewById(R.id.events_list), "the events list");
        // The list may still be empty or partly filled at first, so the snapshot below is taken
        // only once the minute-old event shows.
        UserFlow.await(() -> texts(list).contains("Armed from the key fob"), "today's events");
        List<String> today = texts(list);
        // Each assert message carries the whole list, so a failure shows every text that was
        // there.
        assertTrue(today.toString(), today.contains("Device added"));
        assertFalse(today.toString(), today.contains("Bmw armed"));
        assertFalse(today.toString(), today.contains("Door opened while armed"));

        TabLayout tabs = main.findViewById(R.id.events_date_tabs);
        View allEvents = main.findViewById(R.id.events_filter_2); // the filter rows beside the date tabs: titled, with their switches
        // The filter row beside the date tabs must show its switch and carry the title "All
        // events".
        assertTrue(allEvents.findViewById(R.id.smCheck).isShown() && "All events".contentEquals(((TextView) allEvents.findViewById(R.id.tvTitle)).getText()));
        // Tab index 1 is the second date tab; the list must then show yesterday's alarm and lose
        // today's arming.
        click(tabs.getTabAt(1).view);
        UserFlow.await(() -> texts(list).contains("Door opened while armed"), "yesterday's events");
        assertFalse(texts(list).toString(), texts(list).contains("Armed from the key fob"));
    }

    @Test
    public void theDateRangeRowShowsTheChosenDaysEvents() throws Exception {
        // Three days ago; the range picked below runs from this day to the next one.
        LocalDate from = LocalDate.now().minusDays(3);
        // The seconds from that day's noon to now, in the same seconds-before-now form that setUp
        // passes to addEvent.
        flow.backend.addEvent(audi, "SENSOR", "Shock sensor three days ago", ChronoUnit.SECONDS.between(from.atTime(12, 0), LocalDateTime.now()));
        // As many events in the range as today shows (the device's addition and the arming): the range's own are listed.
        flow.backend.addEvent(audi, "SENSOR", "Shock sensor two days ago", ChronoUnit.SECONDS.between(from.plusDays(1).atTime(12, 0), LocalDateTime.now()));
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        UserFlow.idle(500);
        click(main.findViewById(R.id.eventsTab));
        RecyclerView list = UserFlow.await(() -> main.findViewById(R.id.events_list), "the events list");
        UserFlow.await(() -> texts(list).contains("Armed from the key fob"), "today's events");
        // Tab index 3 is the one that brings up the date-range row.
        click(((TabLayout) main.findViewById(R.id.events_date_tabs)).getTabAt(3).view);
        // Gives null while the row is hidden, so await keeps waiting, and then clicks the row once
        // it shows.
        click(UserFlow.await(() -> main.findViewById(R.id.events_date_range).isShown() ? main.findViewById(R.id.events_date_range) : null, "the date-range row"));
        // The calendar is the latest dialog Robolectric has recorded, taken only once it is
        // showing.
        android.app.Dialog calendar = UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null, "the calendar");
        // The first click picks the range's start day and the second picks its end day.
        click(testing.CalendarDays.day(calendar, from));
        click(testing.CalendarDays.day(calendar, from.plusDays(1)));
        click(calendar.findViewById(R.id.positive_button));
        UserFlow.await(() -> texts(list).contains("Shock sensor three days ago") && texts(list).contains("Shock sensor two days ago"), "the chosen days' events");
        // The range ends two days ago, so neither today's arming nor yesterday's alarm may be
        // listed.
        assertFalse(texts(list).toString(), texts(list).contains("Armed from the key fob"));
        assertFalse(texts(list).toString(), texts(list).contains("Door opened while armed"));
    }

    @Test
    public void aDayOfLastYearIsNotLabelledToday() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        UserFlow.idle(500);
        click(main.findViewById(R.id.eventsTab));
        // The events fragment sits inside other fragments, so it is found by a search through the
        // fragment managers.
        DeviceEventsFragment events = UserFlow.await(() -> eventsScreen(main.getSupportFragmentManager()), "the events screen");
        // The same day of the year, a year ago, gets no day label.
        Calendar lastYear = Calendar.getInstance();
        // After going back one year, the day-of-year number is set back to today's, so only the
        // year field differs from today.
        int dayOfYear = lastYear.get(Calendar.DAY_OF_YEAR);
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.DAY_OF_YEAR, dayOfYear);
        // An empty string means the view model gives no label for that day.
        assertEquals("", events.getViewModel().formatDayLabel(lastYear));
    }

    /**
     * Depth-first search over fm's fragments and their child managers. Returns the first
     * DeviceEventsFragment found, or null so that await retries.
     */
    private static DeviceEventsFragment eventsScreen(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DeviceEventsFragment) return (DeviceEventsFragment) f;
            DeviceEventsFragment inner = eventsScreen(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Adds the root's text first and then each child's texts in child order, recursing. Views that
     * are not TextViews add nothing of their own. Buttons and EditTexts are TextViews, so their
     * texts count too.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
