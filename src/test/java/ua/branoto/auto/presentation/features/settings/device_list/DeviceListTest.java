/*
 * Drives the app's device list through Robolectric against the stub backend that UserFlow carries.
 * Setup gives the owner two cars and a paid plan, and creates a second account. Each test then
 * signs in through the UI, opens the list from the profile tab and taps a car through to its
 * details. The friend test first shares a car and confirms the share with raw backend calls, then
 * gives up the access from the details screen by typing the SMS code. openList sets the screen
 * field that current, await and the view searches read, so it must run before them.
 */
package ua.branoto.auto.presentation.features.settings.device_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.UserFlow.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;

/** The device list the profile tab opens shows every car of the user, shared ones too. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    private static final String OWNER = "+380501112233";
    private static final String FRIEND = "+380671234567";
    private UserFlow flow;
    /**
     * Id of "My car" as the backend returned it; the friend test shares this car.
     */
    private String car;
    /**
     * The activity that UserFlow.startNext hands back in openList; every lookup in the tests
     * searches its window.
     */
    private Activity screen;

    @Before
    public void accounts() {
        flow = new UserFlow();
        flow.backend.createAccount(OWNER, "owner@mail.example", "Secret123");
        flow.backend.createAccount(FRIEND, "friend@mail.example", "Secret123");
        car = flow.backend.addDevice(OWNER, "My car");
        // The second car's id is not kept; the car only gives the list a second row to tap.
        flow.backend.addDevice(OWNER, "Second car");
        flow.backend.setPaid(OWNER, true);
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void theOwnerSeesBothCarsAndOpensOne() throws Exception {
        openList(OWNER);
        assertNotNull(await("My car"));
        // A paying owner's plan is not due: the list offers no Pay button.
        assertFalse("a paying owner is offered Pay", screen.findViewById(R.id.btnPayDevices).isShown());
        // find yields null until a visible view with this entry name is laid out, so the wait runs
        // until the footer row appears.
        View footer = UserFlow.await(() -> find(screen.getWindow().getDecorView(), "device_list_footer_row"), "the list's last row");
        assertEquals("Add device", String.valueOf(((TextView) find(footer, "tvTitle")).getText()));
        // Every slot holds a car, so the toolbar's add-device item opens adding a car straight away.
        click(UserFlow.await(() -> find(screen.getWindow().getDecorView(), "add_device_menu"), "the add-device item"));
        // getNextStartedActivity pops the next recorded start intent and returns null while there
        // is none, so the wait ends at the first activity the menu item starts.
        assertEquals(AddDeviceActivity.class.getName(), UserFlow.await(() -> shadowOf(screen.getApplication())
                .getNextStartedActivity(), "the add-device screen").getComponent().getClassName());
        // Climbs from the title text to its nearest clickable ancestor, the row that handles the
        // tap.
        View row = await("Second car");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        // current() reads the nav host's primary fragment, which switches to the details once
        // navigation completes; the later text check ties it to the tapped car.
        UserFlow.await(() -> current() instanceof DeviceDetailsFragment, "the details of Second car");
        await("Second car");
    }

    @Test
    public void aFriendSeesTheSharedCarAndGivesUpTheAccess() throws Exception {
        String added = post(OWNER, "device/sharing/add", "{\"device_id\":\"" + car + "\",\"user_phone\":\"" + FRIEND
                + "\",\"user_name\":\"Friend\",\"is_device_info\":true}");
        // (?s) lets .* run across line breaks, and the greedy leading .* makes the last
        // user_device_id win; a body without the key comes back whole. For example, a body
        // {"user_device_id":"abc"} gives abc.
        String id = added.replaceAll("(?s).*\"user_device_id\":\"([^\"]+)\".*", "$1");
        // lastCode(OWNER) is read right after the add, so it is the code that add produced; the
        // share is confirmed before the friend signs in.
        post(OWNER, "device/sharing/confirm", "{\"user_device_id\":\"" + id + "\",\"sms_code\":\"" + flow.backend.lastCode(OWNER) + "\"}");
        flow.backend.setPaid(FRIEND, true);
        openList(FRIEND);
        View row = await("My car");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        UserFlow.await(() -> current() instanceof DeviceDetailsFragment, "the details of My car");
        click(UserFlow.await(() -> find(screen.getWindow().getDecorView(), "itemDelete"), "the delete row"));
        UserFlow.await(() -> find(screen.getWindow().getDecorView(), "btnConfirm"), "the confirmation");
        click(find(screen.getWindow().getDecorView(), "btnConfirm"));
        // The not-owner's code: their access goes, the owner keeps the car.
        UserFlow.await(() -> find(screen.getWindow().getDecorView(), "etCode"), "the code screen");
        String code = UserFlow.await(() -> flow.backend.lastCode(FRIEND), "the SMS code");
        ((TextView) find(screen.getWindow().getDecorView(), "etCode")).setText(code);
        // The complete code goes out as typed (the confirm button shows it loading): no tap.
        UserFlow.idle(0);
        // post runs again on every poll, so the wait ends as soon as the friend's list from the
        // backend no longer names the car.
        UserFlow.await(() -> !post(FRIEND, "device/get/list", "{}").contains("My car"), "the access gone");
        // Removing the friend's access leaves the owner's own list unchanged.
        assertTrue(post(OWNER, "device/get/list", "{}").contains("My car"));
    }

    /**
     * Depth-first search by resource entry name that returns the first match. A view that is not
     * VISIBLE returns null at once, so its whole subtree is skipped.
     */
    private static View find(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only ids whose top byte is 0x7f, the package id Android gives the app's own resources,
        // reach getResourceEntryName. Views without an id and framework ids never reach it,
        // because that call throws for ids it cannot name.
        if (v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f && name.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in, opens the profile tab and taps its device row. */
    private void openList(String phone) throws Exception {
        FragmentActivity main = (FragmentActivity) flow.signIn(phone, "Secret123");
        click(main.findViewById(R.id.profileTab));
        // The nav host's child fragment manager holds the tabs, and its primary navigation
        // fragment turns into SettingsFragment once the profile tab is shown.
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment profile = UserFlow.await(() -> tabs.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? tabs.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        // Drains the start intents recorded so far, so startNext below only sees the activity that
        // the row tap starts.
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
        click(profile.getView().findViewById(R.id.siSettings03));
        screen = UserFlow.startNext("the device list");
        UserFlow.await(() -> current() instanceof DeviceListFragment, "the device list");
    }

    private Fragment current() {
        // The host fragment is looked up by this numeric id. The result is null until a fragment
        // becomes primary in its child manager.
        Fragment host = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(2131362708);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Posts JSON with a bearer token freshly issued for the given phone, and returns the body
     * whatever the HTTP status, since OkHttp's execute only throws on I/O failure. An IOException
     * becomes an AssertionError, so lambdas passed to UserFlow.await can call this without a
     * checked exception.
     */
    private String post(String phone, String path, String body) {
        Request request = new Request.Builder().url(flow.backend.baseUrl() + path)
                .header("Authorization", "Bearer " + flow.backend.issueToken(phone))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown text view with this text. */
    private View await(String text) throws InterruptedException {
        // The label is wrapped in quotes, so a timeout names the text that never showed.
        return UserFlow.await(() -> UserFlow.findText(screen.getWindow().getDecorView(), text), "'" + text + "'");
    }
}
