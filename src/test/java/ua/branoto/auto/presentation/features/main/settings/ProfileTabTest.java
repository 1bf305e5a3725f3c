/*
 * Drives the signed-in app through its profile tab, from sign-in to sign-out, checking what each
 * row shows and what each row opens. Each test builds a fresh UserFlow, creates an account on its
 * backend, signs in, taps the profile tab and waits until the navigation host's primary child is a
 * SettingsFragment. Screens started as new activities are read from Robolectric's queue of started
 * activities, which the tests empty first so only the tap under test is seen. Dialogs are read
 * through ShadowDialog and toasts through ShadowToast. The flow is closed by try-with-resources
 * even when an assertion fails.
 */
package ua.branoto.auto.presentation.features.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.web.WebFragment;

/** The profile tab after sign-in: the user's phone and e-mail, and its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {
    /**
     * The account's phone number in international form; the profile tab is expected to show it as
     * "+380 (50) 111-22-33".
     */
    private static final String PHONE = "+380501112233";

    @Test
    public void profileRowsOpenTheirScreens() throws Exception {
        // The flow is AutoCloseable, so it is closed here even when an assertion throws part way
        // through.
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
            // signIn hands back the activity shown after sign-in, which is cast to
            // FragmentActivity so its fragment managers can be reached.
            FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
            click(main.findViewById(R.id.profileTab));
            // Runs pending main-looper work so the tab's navigation can happen before the host is
            // looked up.
            UserFlow.idle(300);
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            // The lambda yields null until the host's primary navigation child is a
            // SettingsFragment, and that fragment once it is, so await returns the profile screen
            // itself.
            Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                    ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
            // The row whose data must read the account's e-mail; dataOf reads the data text beside
            // the row's title, not the title.
            assertEquals("owner@mail.example", dataOf(profile, 2131362893));
            // The phone is shown grouped: "+380501112233" must read "+380 (50) 111-22-33".
            assertEquals("+380 (50) 111-22-33", dataOf(profile, 2131362908));
            // The subscription row names the user's plan, and the single-subscription row names its offer.
            UserFlow.await(() -> "Basic".equals(dataOf(profile, R.id.siSettings13)), "the plan's name");
            assertEquals("Basic", dataOf(profile, R.id.siSettings14));
            // The rows' titles and data lie on the screen, apart; a touch at the e-mail row's centre reaches it.
            UserFlow.assertTextsApart(profile.requireView());
            // Drains every activity start queued so far, so the next start read afterwards can
            // only come from the touch below.
            while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }

            // The e-mail row, scrolled onto the screen: the account screens at the e-mail change.
            android.view.View email = profile.getView().findViewById(2131362893);
            // Asks the row's scrolling parents to bring its whole bounds on screen at once, so the
            // centre touch below lands on the row.
            email.requestRectangleOnScreen(new android.graphics.Rect(0, 0, email.getWidth(), email.getHeight()), true);
            // A touch at the view's centre rather than a direct click, so the row must actually be
            // reachable under the finger.
            UserFlow.touch(email);
            Activity account = UserFlow.startNext("the account screens");
            assertTrue(account instanceof AccountSettingsActivity);
            // The account activity's own navigation host, looked up by its raw resource id; its
            // primary child must be the e-mail change screen.
            Fragment accountHost = ((FragmentActivity) account).getSupportFragmentManager().findFragmentById(2131362708);
            assertTrue(accountHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChangeEmailFragment);

            // The FAQ row: the web page with its title.
            assertEquals(main.getString(R.string.title_faq_settings), ((ua.branoto.auto.presentation.features.ui.settings.SettingsItemView) profile.getView().findViewById(2131362895)).getBinding().tvTitle.getText().toString());
            click(profile.getView().findViewById(2131362895));
            UserFlow.idle(200);
            Fragment web = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(web instanceof WebFragment);
            // The web screen gets its title through the "title" argument of its fragment
            // arguments.
            assertEquals(main.getString(2132018309), web.requireArguments().getString("title"));
            // Going back returns the tab's navigation to the profile screen before the sign-out
            // row is used.
            main.getOnBackPressedDispatcher().onBackPressed();
            UserFlow.idle(200);

            // The sign-out row asks first; signing out drops the session and goes back to the start.
            Fragment back = host.getChildFragmentManager().getPrimaryNavigationFragment();
            click(back.getView().findViewById(2131362902));
            // Runs pending main-looper work so the confirmation dialog is shown before it is read.
            UserFlow.idle(0);
            // The latest dialog is cast to the AndroidX AlertDialog; the cast fails if the row
            // shows any other kind of dialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(2132018118), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            // The positive button confirms signing out.
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // await keeps polling until an activity start appears, then returns its intent.
            Intent start = UserFlow.await(() -> shadowOf(main.getApplication()).getNextStartedActivity(), "the start screen");
            assertEquals(RouteActivity.class.getName(), start.getComponent().getClassName());
            // The stored "token" preference must be gone after signing out, which is how the
            // dropped session is checked.
            assertNull(new ui.compat.PreferencesStorage(main).sharedPreferences.getString("token", null));
        }
    }

    /** Each row the profile tab shows names itself; the rows of account sections open their screen. */
    @Test
    public void profileRowsShowTheirTitlesAndOpenTheirSections() throws Exception {
        // One entry per row: its view id, the string resource its title must show, and the
        // fragment expected at the top of the account screens it opens. A null third entry means
        // the row's title is checked but tapping it is not.
        Object[][] rows = {
                {R.id.siSettings01, R.string.profile_row_about, ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment.class},
                {R.id.siSettings02, R.string.profile_row_account, ua.branoto.auto.presentation.features.settings.account_settings.AccountSettingsFragment.class},
                {R.id.siSettings03, R.string.main_my_devices, null},
                {R.id.siSettings04, R.string.registration_email_title, ChangeEmailFragment.class},
                {R.id.siSettings05, R.string.title_faq_settings, null},
                {R.id.siSettings06, R.string.profile_row_shared_devices, null},
                {R.id.siSettings07, R.string.settings_logout_yes, null},
                {R.id.siSettings08, R.string.main_notifications, ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment.class},
                {R.id.siSettings09, R.string.profile_row_payment_history, ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment.class},
                {R.id.siSettings10, R.string.login_phone_hint, ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment.class},
                {R.id.siSettings11, R.string.profile_row_security, ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment.class},
                {R.id.siSettings12, R.string.profile_row_sharing, ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment.class},
                {R.id.siSettings13, R.string.main_subscription, ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment.class},
                {R.id.siSettings14, R.string.profile_row_single_subscription, ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment.class},
                {R.id.siSettings15, R.string.login_error_dialog_support, null},
                {R.id.siSettings16, R.string.profile_row_theme, ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment.class},
                {R.id.siSettings17, R.string.profile_row_widgets, ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment.class}};
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
            // A device on the account, which the shared-devices row needs in order to be shown.
            flow.backend.addDevice(PHONE, "My car");
            FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
            click(main.findViewById(R.id.profileTab));
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                    ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
            UserFlow.idle(300);
            // Counts rows that were shown and opened their screen, so the test can check that
            // enough rows were exercised.
            int opened = 0;
            for (Object[] row : rows) {
                ua.branoto.auto.presentation.features.ui.settings.SettingsItemView view = profile.requireView().findViewById((Integer) row[0]);
                // Rows hidden for this account are skipped entirely, their title included.
                if (!view.isShown()) continue;
                assertEquals(main.getString((Integer) row[1]), view.getBinding().tvTitle.getText().toString());
                if (row[2] == null) continue;
                // Empties the queue of started activities so startNext returns the activity
                // started by this row's tap.
                while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
                click(view);
                FragmentActivity account = (FragmentActivity) UserFlow.startNext("the screen of " + main.getString((Integer) row[1]));
                Fragment accountHost = account.getSupportFragmentManager().findFragmentById(2131362708);
                // Polls until the account activity's navigation host shows the expected fragment
                // class; the class's simple name is the message if it never does.
                UserFlow.await(() -> ((Class<?>) row[2]).isInstance(accountHost.getChildFragmentManager().getPrimaryNavigationFragment()), ((Class<?>) row[2]).getSimpleName());
                // Finishes the account screens so the next row is tapped from the profile tab
                // again.
                account.finish();
                opened++;
            }
            // Hidden rows open nothing, so the count only has to reach ten: with 17 rows, at most
            // seven may be hidden or have no expected screen.
            assertTrue("only " + opened + " rows opened their screens", opened >= 10);

            // The shared-devices row shows for an owner with a car and opens the share list in the tab.
            android.view.View shared = profile.requireView().findViewById(R.id.siSettings06);
            click(shared);
            Fragment list = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment
                    ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the share list");
            UserFlow.idle(300);
            assertTrue(list.requireView().isShown());
        }
    }

    /** An in-app notification's popup on the profile tab: its details button opens the notification's details. */
    @Test
    public void notificationPopupOpensItsDetails() throws Exception {
        // A static field, so its value carries across tests in the same JVM; it is set here before
        // the flow starts.
        app.dialog.InAppNotificationsCache.session = 0L;
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
            // Places an announcement for the account on the backend, which should come up as the
            // popup.
            flow.backend.announce(PHONE, "New tariffs", "Tariffs change in May");
            FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
            click(main.findViewById(R.id.profileTab));
            // Polls until the latest dialog is an AlertDialog that is showing, and returns it
            // then.
            AlertDialog popup = UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the popup");
            assertEquals("New tariffs", ((TextView) popup.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            // The positive button must carry the "Details" label before it is tapped.
            assertEquals("Details", popup.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            click(popup.getButton(AlertDialog.BUTTON_POSITIVE));
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            // The details screen opens in the tab's own navigation host, not in a new activity.
            Fragment details = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                    instanceof ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment
                    ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the details screen");
            // Checks the view is non-null first, because requireView throws while the fragment has
            // no view yet.
            UserFlow.await(() -> details.getView() != null && "New tariffs".contentEquals(((TextView) details.requireView().findViewById(2131363279)).getText()), "the notification's title");
        }
    }

    /** The support row opens the support screen: its rows name their chats and open them, or say that no app opens them. */
    @Test
    public void supportRowsOpenTheirChats() throws Exception {
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
            FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
            click(main.findViewById(R.id.profileTab));
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                    ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
            // Drains queued activity starts so startNext returns the support screen started by the
            // tap below.
            while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
            click(profile.requireView().findViewById(R.id.siSettings15));
            FragmentActivity support = (FragmentActivity) UserFlow.startNext("the support screen");
            String[] titles = {"Messenger", "Viber", "Telegram"};
            // Row ids paired by position with the titles above: index 0 is "Messenger", 1 "Viber",
            // 2 "Telegram".
            int[] rows = {R.id.siSupportFirst, R.id.siSupportSecond, R.id.siSupportThird};
            for (int i = 0; i < rows.length; i++) {
                // Copied into a local so the await lambda can capture it; the loop index itself is
                // not effectively final.
                int row = rows[i];
                // Polls until the row's view exists in the support activity, then checks its
                // title.
                ua.branoto.auto.presentation.features.ui.settings.SettingsItemView view = UserFlow.await(() -> support.findViewById(row), titles[i]);
                assertEquals(titles[i], view.getBinding().tvTitle.getText().toString());
            }
            click(support.findViewById(R.id.siSupportThird));
            // The chat is opened through an activity start, so the intent is read from the queue
            // of started activities.
            Intent chat = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            // The third row's intent must carry exactly this link as its data.
            assertEquals("https://t.me/autotrackbot", chat.getDataString());
            // No app on the phone opens a link: the user is told so.
            shadowOf(main.getApplication()).checkActivities(true);
            click(support.findViewById(R.id.siSupportSecond));
            // The refused start must end in a toast with this exact text.
            assertEquals("No app to open this chat", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Casts the row to SettingsItemView and returns its data view's text; it throws if the id is
     * missing from the view or is not such a row.
     */
    private static String dataOf(Fragment profile, int row) {
        return ((ua.branoto.auto.presentation.features.ui.settings.SettingsItemView) profile.getView().findViewById(row)).getDataView().getText().toString();
    }
}
