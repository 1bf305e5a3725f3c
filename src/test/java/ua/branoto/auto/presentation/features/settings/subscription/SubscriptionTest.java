/*
 * Robolectric tests that drive the subscription screens as a user would, against the backend held
 * by UserFlow. The @Before method creates one account with two cars that is not marked paid, signs
 * in and waits for the car tab. Each test then opens the account screens from the profile tab and
 * follows details, change of plan, device choice, payment page, device details or payment history.
 * Navigation is tracked through each nav host's primary navigation fragment, and every wait goes
 * through UserFlow.await with a description of what it awaits. After a test changes backend state,
 * it finishes the open account activities and pulls to refresh before reading the details again.
 */
package ua.branoto.auto.presentation.features.settings.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dialog.BaseBindingFragment;
import app.ui.bindings.LoadingListBinding;
import app.ui.bindings.SettingsScreenBinding;
import app.ui.bindings.WebProgressBinding;

import databinding.FragmentChangeSubscriptionBinding;
import app.ui.bindings.PaymentButtonListBinding;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import app.ui.bindings.PaymentScreenBinding;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment;
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.payment.PaymentPageFragment;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.settings.support.SupportFragment;

/** The subscription of a signed-in owner of two unpaid cars: details, change of plan, payment page, history. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Account key for every backend call, token and sign-in in this class.
     */
    private static final String PHONE = "+380501234567";
    /**
     * View ids that openFromProfile looks up in the profile tab's view: subscription details,
     * payment history and the list of devices.
     */
    private static final int SUBSCRIPTION_ROW = 2131362918;
    private static final int HISTORY_ROW = 2131362907;
    private static final int MY_DEVICES_ROW = 2131362891;
    /**
     * Created for each test in signIn and closed in stop; its backend is what the tests change and
     * read back.
     */
    private UserFlow flow;
    private Application app;
    /**
     * Backend id of the first device added, the one named My car; later compared with the kept
     * devices and the single-slot arguments.
     */
    private String car;

    /**
     * The activity returned by sign-in; its nav host holds the tab fragments that carScreen and
     * openFromProfile search.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        car = flow.backend.addDevice(PHONE, "My car");
        flow.backend.addDevice(PHONE, "Second car");
        app = ApplicationProvider.getApplicationContext();
        main = (MainActivity) flow.signIn(PHONE, "Secret123");
        carScreen();
    }

    @After
    public void stop() {
        flow.close();
    }

    /** The car tab once the main screen has loaded the devices. */
    private PaymentScreenBinding carScreen() throws Exception {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The lambda returns null until the nav host's primary fragment is the car tab. The local
        // name hides the car field inside this method.
        CarInfoFragment car = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CarInfoFragment
                ? (CarInfoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the car tab");
        // The fragment can be primary before its views exist, so the test also waits for a
        // non-null binding before casting it.
        UserFlow.await(() -> car.binding != null, "the car tab's views");
        return (PaymentScreenBinding) car.binding;
    }

    /** The car tab pulled down: the app loads the account and its devices again. */
    private void pullToRefresh() throws Exception {
        // Selecting the car tab first lets carScreen find it as the primary fragment.
        click(main.findViewById(R.id.carTab));
        // SwipeRefreshLayout keeps its refresh listener in a private field. The test reads it by
        // reflection, under the name mListener, and calls onRefresh directly, as a pull gesture
        // would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(carScreen().swipeRefresh)).onRefresh();
        // No condition is awaited after the refresh; later steps rely on this fixed idle period.
        UserFlow.idle(500);
    }

    /** The profile tab's row (by its view id) opens the account screens at its section. */
    private AccountSettingsActivity openFromProfile(int row) throws Exception {
        click(main.findViewById(R.id.profileTab));
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        // Drains the starts already recorded, so startNext picks up the activity started by this
        // row's click rather than an older one.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        click(profile.requireView().findViewById(row));
        return (AccountSettingsActivity) UserFlow.startNext("the account screens");
    }

    /**
     * Looks up the account activity's nav host by a numeric id and returns its primary fragment.
     * While navigation is pending this can be null, which the callers' instanceof checks treat as
     * not yet there.
     */
    private static Fragment top(AccountSettingsActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362708);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Any screen passed here must extend BaseBindingFragment, or the cast throws
     * ClassCastException.
     */
    private static Object binding(Fragment screen) {
        return ((BaseBindingFragment<?>) screen).binding;
    }

    private static AccountSubscriptionFragment details(AccountSettingsActivity activity) throws Exception {
        AccountSubscriptionFragment details = UserFlow.await(() -> top(activity) instanceof AccountSubscriptionFragment
                ? (AccountSubscriptionFragment) top(activity) : null, "the subscription details");
        return details;
    }

    @Test
    public void detailsShowThePlanAndItsChangeListsThePlans() throws Exception {
        AccountSettingsActivity activity = openFromProfile(SUBSCRIPTION_ROW);
        AccountSubscriptionFragment details = details(activity);
        SettingsScreenBinding screen = (SettingsScreenBinding) details.getBinding();
        // The plan name arrives after loading, so the asserts below run only once it reads Basic.
        UserFlow.await(() -> "Basic".contentEquals(screen.fourthLabel.getText()), "the plan's name");
        assertEquals("99 UAH", screen.sivPrice.getData());
        assertEquals("2", screen.sivIndividualDeviceCount.getData());
        // A dd.dd.dddd date anywhere in the row would be a paid-until date; the unpaid account
        // must have none.
        assertFalse("an unpaid plan shows a paid-until date", screen.sivExpireDate.getData().matches(".*\\d{2}\\.\\d{2}\\.\\d{4}.*"));

        assertEquals(app.getString(R.string.subscription_all_plans), screen.btnSubscriptionDetails.getText().toString());
        click(screen.btnSubscriptionDetails);
        ChangeSubscriptionFragment change = UserFlow.await(() -> top(activity) instanceof ChangeSubscriptionFragment
                ? (ChangeSubscriptionFragment) top(activity) : null, "the change of plan");
        RecyclerView plans = ((FragmentChangeSubscriptionBinding) binding(change)).subscriptionsRecycler;
        // Waits for at least four plans; the test does not fix the exact count.
        UserFlow.await(() -> plans.getAdapter().getItemCount() >= 4, "the plans");
    }

    /** Lays a list out at a phone's size, so its rows exist as views. */
    private static void layOut(View list) {
        // Width is exactly 1080 px and height at most 1920 px. A RecyclerView creates child views
        // only for rows that fit, so rows beyond that height stay invisible to card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The row of a list that shows the given text. */
    private static View card(RecyclerView list, String text) {
        // Only laid-out children are searched, so layOut must run first. FIND_VIEWS_WITH_TEXT
        // matches a case-insensitive substring: searching "car" would hit both My car and Second
        // car, and the first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        // AssertionError makes a missing row a test failure rather than an error.
        throw new AssertionError("no row shows " + text);
    }

    /** From the details, the change of plan to the Family plan's payment sheet; returns its pay button. */
    private static View paySheet(AccountSettingsActivity activity) throws Exception {
        AccountSubscriptionFragment details = details(activity);
        click(((SettingsScreenBinding) details.getBinding()).btnSubscriptionDetails);
        ChangeSubscriptionFragment change = UserFlow.await(() -> top(activity) instanceof ChangeSubscriptionFragment
                ? (ChangeSubscriptionFragment) top(activity) : null, "the change of plan");
        RecyclerView plans = ((FragmentChangeSubscriptionBinding) binding(change)).subscriptionsRecycler;
        UserFlow.await(() -> plans.getAdapter().getItemCount() >= 4, "the plans");
        // Rows exist only after layout, so the plans are laid out before card searches them.
        layOut(plans);
        click(card(plans, "Family").findViewById(2131362144));
        Fragment select = UserFlow.await(() -> top(activity) instanceof SelectSubscriptionDevicesFragment ? top(activity) : null, "the choice of devices");
        PaymentButtonListBinding devices = (PaymentButtonListBinding) binding(select);
        // The count is awaited before laying out; laying out any earlier would create no car rows
        // to find.
        UserFlow.await(() -> devices.itemRecycler.getAdapter().getItemCount() >= 3, "the devices");
        layOut(devices.itemRecycler);
        // Both cars' switches are clicked, which chooses every device the account has.
        click(card(devices.itemRecycler, "My car").findViewById(R.id.oemCarInfoSwitch));
        click(card(devices.itemRecycler, "Second car").findViewById(R.id.oemCarInfoSwitch));
        UserFlow.touch(devices.actionButton); // the hidden sheet leaves the screen's own Pay to its touch
        View pay = ((SelectPaymentLayout) select.requireView()).binding.content.payButton;
        // getGlobalVisibleRect returns true only once part of the button is on screen, so this
        // waits for the sheet to really appear, not just to exist.
        UserFlow.await(() -> pay.getGlobalVisibleRect(new android.graphics.Rect()), "the payment sheet");
        UserFlow.assertTextsApartIn((View) ((SelectPaymentLayout) select.requireView()).binding.content.root);
        return pay;
    }

    @Test
    public void changedPlanIsOrderedOnThePaymentPageAndPaidOnlyWhenTheBillingSaysSo() throws Exception {
        AccountSettingsActivity activity = openFromProfile(SUBSCRIPTION_ROW);
        UserFlow.touch(paySheet(activity));
        // The payment page opens in a second AccountSettingsActivity, separate from the one
        // holding the details.
        AccountSettingsActivity paymentScreens = (AccountSettingsActivity) UserFlow.startNext("the payment page");
        Fragment page = UserFlow.await(() -> top(paymentScreens) instanceof PaymentPageFragment ? top(paymentScreens) : null, "the payment page");
        // The page is read from the WebView shadow's last loadData call and decoded as Base64 with
        // the MIME decoder, which skips line breaks, into UTF-8 HTML.
        String html = new String(java.util.Base64.getMimeDecoder().decode(shadowOf(((WebProgressBinding) binding(page)).webView).getLastLoadData().data), "UTF-8");
        assertTrue(html, html.contains("Plan: Family"));
        assertTrue("the unpaid order is shown as paid: " + html, html.contains("Awaiting payment"));

        // Only the billing's confirmation (here the test's own) makes it paid: the details show the new plan and its date.
        flow.backend.setPaid(PHONE, true);
        // Both account activities are finished and the car tab refreshed, so the reopened details
        // load the account again with the paid state.
        paymentScreens.finish();
        activity.finish();
        pullToRefresh();
        SettingsScreenBinding paid = (SettingsScreenBinding) details(openFromProfile(SUBSCRIPTION_ROW)).getBinding();
        UserFlow.await(() -> "Family".contentEquals(paid.fourthLabel.getText()), "the paid plan");
        // Once paid, the date row holds a dd.dd.dddd date and its title changes to the
        // next-payment string.
        assertTrue(paid.sivExpireDate.getData(), paid.sivExpireDate.getData().matches(".*\\d{2}\\.\\d{2}\\.\\d{4}.*"));
        assertEquals(app.getString(R.string.subscription_next_payment), paid.sivExpireDate.getBinding().tvTitle.getText().toString());
    }

    @Test
    public void signedOutUserReachingThePaymentPageIsSentToLogin() throws Exception {
        View pay = paySheet(openFromProfile(SUBSCRIPTION_ROW));
        // The token is removed with commit, which writes synchronously, after the sheet is already
        // open, so only the payment page's start meets the signed-out state.
        app.getSharedPreferences("branoto_preferences", 0).edit().remove("token").commit();
        click(pay);
        AccountSettingsActivity paymentScreens = (AccountSettingsActivity) UserFlow.startNext("the payment page");
        // The next recorded start must be the login activity, and the payment activity must be
        // finishing.
        assertEquals(LoginActivity.class.getName(), UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the login screen").getComponent().getClassName());
        assertTrue("the payment page stayed open", paymentScreens.isFinishing());
    }

    @Test
    public void unpaidCarShowsTheExpiredBannerAndThePlanNoEndDate() throws Exception {
        PaymentScreenBinding carTab = carScreen();
        UserFlow.await(() -> carTab.llExpiredContainer.root.isShown(), "the expired banner");
        View banner = carTab.llExpiredContainer.root;
        assertEquals("Subscription expired", ((TextView) banner.findViewById(R.id.car_expired_title)).getText().toString());
        assertEquals("Pay", ((TextView) banner.findViewById(R.id.btnSupportUnpaid)).getText().toString());
        assertEquals("Contact support", ((TextView) banner.findViewById(R.id.btnClose)).getText().toString());
        // Drains earlier starts so startNext sees the one that this click starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // Per the asserts above, btnClose is the button reading Contact support, and it opens the
        // account screens at support.
        click(banner.findViewById(R.id.btnClose));
        AccountSettingsActivity support = (AccountSettingsActivity) UserFlow.startNext("support");
        UserFlow.await(() -> top(support) instanceof SupportFragment, "the support screen");
        click(main.findViewById(R.id.eventsTab)); // the events tab's block tells the owner to pay
        // The block is looked up on the main activity's whole view and returned only once it is
        // shown.
        View events = UserFlow.await(() -> main.findViewById(R.id.llExpired).isShown() ? main.findViewById(R.id.llExpired) : null, "the events' expired block");
        assertEquals(app.getString(R.string.expired_owner_message), ((TextView) events.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Pay", ((TextView) events.findViewById(R.id.btnSupportUnpaid)).getText().toString());
        SettingsScreenBinding screen = (SettingsScreenBinding) details(openFromProfile(SUBSCRIPTION_ROW)).getBinding();
        UserFlow.await(() -> "Basic".contentEquals(screen.fourthLabel.getText()), "the plan's name");
        // The details test only checks that the row holds no date; this one requires the date row
        // to be hidden altogether.
        assertFalse("an unpaid plan's date row reads " + screen.sivExpireDate.getData(), screen.sivExpireDate.isShown());
    }

    /** Pay on the car tab's expired banner, with no slot the plan asks to pay for, leaves no payment start pending. */
    @Test
    public void payWithNoSlotToPayLeavesNoPaymentPending() throws Exception {
        PaymentScreenBinding carTab = carScreen();
        UserFlow.await(() -> carTab.llExpiredContainer.root.isShown(), "the expired banner");
        click(carTab.llExpiredContainer.root.findViewById(R.id.btnSupportUnpaid));
        UserFlow.idle(500);
        // Reads the car tab fragment again after the click, then the current value of its view
        // model's screen state.
        CarInfoFragment car = (CarInfoFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // After the fixed idle, paymentStarted must be false.
        assertFalse("a payment start left pending",
                ((app.car.info.CarInfoUiState) car.getCarDeviceViewModel().screenState.getValue()).paymentStarted);
    }

    @Test
    public void individualPlanInItsFreeUseKeepsTheDevicesChosen() throws Exception {
        // An individual plan for both cars, paid once and now in its free use after the paid period.
        post("user/device/count/difference/set", "{\"increase_device_count\":1}");
        flow.backend.setPaid(PHONE, true);
        flow.backend.endPaidPeriod(PHONE, 7);
        // The refresh makes the main screen load the changed account before the details are
        // opened.
        pullToRefresh();
        AccountSettingsActivity activity = openFromProfile(SUBSCRIPTION_ROW);
        SettingsScreenBinding screen = (SettingsScreenBinding) details(activity).getBinding();
        UserFlow.await(() -> "Individual".contentEquals(screen.fourthLabel.getText()), "the individual plan");
        click(screen.firstIcon);
        // The overdue individual plan's main button pays for it again.
        assertEquals(app.getString(R.string.subscription_action_extend), screen.actionButton.getText().toString());
        click(screen.actionButton);
        Fragment select = UserFlow.await(() -> top(activity) instanceof ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment
                ? top(activity) : null, "the choice of the devices kept");
        databinding.FragmentIndividualSelectSubscriptionDevicesBinding choice = (databinding.FragmentIndividualSelectSubscriptionDevicesBinding) binding(select);
        // Exactly one row per car.
        UserFlow.await(() -> choice.devicesRecycler.getAdapter().getItemCount() == 2, "both cars");
        layOut(choice.devicesRecycler);
        View keep = card(choice.devicesRecycler, "My car");
        assertFalse("Continue is enabled with no car chosen", choice.branotoButton.isEnabled());
        click(keep.findViewById(R.id.oemCarInfoSwitch));
        click(choice.branotoButton);
        // The backend must end up keeping only My car, as a one-element list of its id.
        UserFlow.await(() -> java.util.List.of(car).equals(flow.backend.keptDevices(PHONE)), "My car kept on the backend");
        UserFlow.await(() -> ((SelectPaymentLayout) select.requireView()).binding.content.payButton.isShown(), "the payment for the devices kept");
        // The settings reply must report a device maximum of 1 after one car is kept.
        assertTrue(post("user/settings", null).contains("\"max_devices_count\":1"));
    }

    /** A user's click: only on a view that shows and is enabled. */
    private static void click(View view) {
        // isShown is false when this view or any ancestor is not visible. performClick then runs
        // the click listener without touch events.
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is disabled", view.isEnabled());
        view.performClick();
    }

    /** The backend's answer to the owner's request (a GET without a body). */
    private String post(String path, String body) {
        // With a null body the builder stays a GET; any other body is sent as a JSON POST. A fresh
        // token is issued for the account on every call.
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(flow.backend.baseUrl() + path)
                .header("Authorization", "Bearer " + flow.backend.issueToken(PHONE));
        if (body != null) request.post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")));
        // try-with-resources closes the response after its body is read as a string; an
        // IOException becomes a test failure.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deviceDetailsSubscriptionRowOpensThatCarsSlot() throws Exception {
        AccountSettingsActivity activity = openFromProfile(MY_DEVICES_ROW);
        // withText returns null until the name is on screen, so the wait keeps asking.
        View row = UserFlow.await(() -> withText(activity.getWindow().getDecorView(), "My car"), "My car in the list");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        Fragment details = UserFlow.await(() -> top(activity) instanceof ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment
                ? top(activity) : null, "the details of My car");
        View subscriptionRow = details.requireView().findViewById(R.id.itemSubscription);
        UserFlow.await(subscriptionRow::isShown, "the subscription row");
        click(subscriptionRow);
        ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment single = UserFlow.await(() ->
                top(activity) instanceof ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment
                        ? (ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment) top(activity) : null, "the car's subscription");
        // The car's subscription screen must get the first car's slot in its arguments.
        assertEquals(car, ((renvario.RenvaRioFragmentArgs) single.args.getValue()).slotModel.getDevice().getId());
        databinding.FragmentSingleSubscriptionBinding screen = (databinding.FragmentSingleSubscriptionBinding) binding(single);
        UserFlow.await(() -> screen.dataContainer.isShown(), "the slot's subscription");
        assertEquals("Basic", screen.titleItem.getData());
        assertEquals("79 UAH", screen.priceItem.getData());
    }

    /**
     * Searches the whole tree under root with the same case-insensitive substring match as card
     * and returns the first hit, or null.
     */
    private static View withText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void paymentHistoryListsThePayments() throws Exception {
        // After these two calls the test expects two history rows.
        flow.backend.setPaid(PHONE, true);
        flow.backend.setPaid(PHONE, true);
        AccountSettingsActivity activity = openFromProfile(HISTORY_ROW);
        Fragment history = UserFlow.await(() -> top(activity) instanceof PaymentHistoryFragment ? top(activity) : null, "the payment history");
        RecyclerView rows = ((LoadingListBinding) binding(history)).itemRecycler;
        UserFlow.await(() -> rows.getAdapter().getItemCount() == 2, "two payments");
        layOut(rows);
        // Both rows fit the laid-out height, so both exist as child views.
        assertEquals(2, rows.getChildCount());
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        rows.findViewsWithText(found, "Basic", View.FIND_VIEWS_WITH_TEXT);
        // Each of the two rows shows Basic once.
        assertEquals(2, found.size());
    }
}
