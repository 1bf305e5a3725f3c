package ua.branoto.auto.presentation.features.main.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;

import app.map.MapState;
import app.ui.bindings.PaymentScreenBinding;

import databinding.PinCodeLoginBinding;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.KeyboardBinding;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;
import ua.branoto.auto.presentation.features.ui.OutputButtonsView;
import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton;

/**
 * The car tab of a paying owner whose car is shown as a car: its blocks (indicator tiles, the
 * slider with the side commands) built from the screen settings, and what they send.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScreenTest {
    private static final String PHONE = "+380501112244";
    private UserFlow flow;
    private String audi;
    private String bmw;
    private long addedAt;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "car@example.com", "Secret123");
        addedAt = System.currentTimeMillis();
        audi = flow.backend.addDevice(PHONE, "Audi");
        flow.backend.setViewType(audi, 1);
        bmw = flow.backend.addDevice(PHONE, "Bmw"); // shown plainly (main_view_type 0)
        flow.backend.setPaid(PHONE, true); // the plan pays for both cars
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * The car's indicators show as tiles; the voltage changes when the car reports its engine
     * started. The last update reads the time of the car's last event (added just now).
     */
    @Test
    public void indicatorsFollowTheCar() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        UserFlow.await(() -> tileLabels(car).contains("12.6"), "the car's indicators");
        assertTrue(tileLabels(car).contains("18"));
        UserFlow.assertTextsApart(car.requireView());
        String lastUpdate = ((PaymentScreenBinding) car.binding).tvLastUpdate.getText().toString();
        SimpleDateFormat minute = new SimpleDateFormat("HH:mm", Locale.getDefault());
        assertTrue(lastUpdate, lastUpdate.endsWith(minute.format(new Date(addedAt))) || lastUpdate.endsWith(minute.format(new Date())));
        flow.backend.reportEngine(audi, true);
        UserFlow.await(() -> tileLabels(car).contains("14.2"), "the new voltage");
    }

    /**
     * A swipe of the slider arms the car and a side button starts its engine: each command reaches
     * the device, and the new state comes back to the slider and the button.
     */
    @Test
    public void sliderAndSideButtonsSendTheirCommands() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        SwipeToUnlockButton slider = UserFlow.await(() -> slider(car), "the slider");
        UserFlow.await(() -> "Slide to arm".equals(slider.getActionText()), "the slider's command");
        swipe(slider);
        UserFlow.await(() -> "ARM_ON_CMD".equals(flow.backend.lastCommand(audi)), "the arm command at the device");
        UserFlow.await(() -> "Slide to disarm".equals(slider(car).getActionText()), "the armed car's slider");

        tap(UserFlow.await(() -> sideButton(car, "Start engine"), "the engine button"));
        UserFlow.await(() -> "IGN_ON_CMD".equals(flow.backend.lastCommand(audi)), "the engine command at the device");
        UserFlow.await(() -> sideButton(car, "Stop engine"), "the running engine's button");
    }

    /** A tap on an indicator tile opens the sheet of all the car's indicators over the car tab. */
    @Test
    public void indicatorTileOpensAllIndicators() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        tap(UserFlow.await(() -> tile(car, "12.6"), "the voltage tile"));
        AllIndicatorsFragment sheet = UserFlow.await(() -> (AllIndicatorsFragment)
                car.getChildFragmentManager().findFragmentByTag("AllIndicatorsFragment"), "the all-indicators sheet");
        RecyclerView list = UserFlow.await(() -> sheet.getView() == null ? null : sheet.getView().findViewById(R.id.all_indicators_list), "the sheet's list");
        UserFlow.await(() -> list.getChildCount() == 4, "the car's four indicators");
    }

    /**
     * The All commands button opens the car's command list; a command touched there asks first, by
     * its name: Close sends nothing, Yes sends it to the device.
     */
    @Test
    public void allCommandsListsAndSends() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        tap(UserFlow.await(() -> sideButton(car, "All commands"), "the All commands button"));
        AppCompatActivity screen = (AppCompatActivity) UserFlow.startNext("the all-commands screen");
        assertTrue(screen instanceof AllCommandsActivity);
        tap(UserFlow.await(() -> commandRow(screen, "Arm"), "the Arm command"));
        AlertDialog ask = UserFlow.await(() -> shownAlert(), "the question");
        assertTrue(dialogText(ask), dialogText(ask).contains("Send \u00ABArm\u00BB to the car?"));
        UserFlow.click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        UserFlow.idle(2000);
        assertEquals(null, flow.backend.lastCommand(audi));
        tap(commandRow(screen, "Arm"));
        UserFlow.click(UserFlow.await(() -> shownAlert(), "the question again").getButton(AlertDialog.BUTTON_POSITIVE));
        UserFlow.await(() -> "ARM_ON_CMD".equals(flow.backend.lastCommand(audi)), "the arm command at the device");
    }

    /**
     * Opening All commands starts nothing. The Arm row's SMS button asks and opens the SMS app with
     * the command's text: without a SIM number to the number typed after the no-number dialog, then
     * to the SIM number set in the car's details.
     */
    @Test
    public void allCommandsSmsGoesToTheCarsNumber() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        UserFlow.await(() -> started(), "the car tab's notifications question");
        AppCompatActivity screen = armBySms(car);
        AlertDialog noNumber = UserFlow.await(() -> shownAlert(), "the no-number dialog");
        assertTrue(dialogText(noNumber), dialogText(noNumber).contains("phone number is unknown"));
        UserFlow.click(noNumber.getButton(AlertDialog.BUTTON_POSITIVE));
        android.app.Dialog sheet = UserFlow.await(() -> ShadowDialog.getLatestDialog() != noNumber ? ShadowDialog.getLatestDialog() : null, "the phone sheet");
        ((TextView) sheet.findViewById(R.id.text)).setText("501234567");
        UserFlow.click(sheet.findViewById(R.id.button));
        assertSms("+380501234567");

        screen.finish();
        tap(UserFlow.await(() -> block(car, R.id.car_info_action_text), "the Device settings row"));
        AppCompatActivity details = (AppCompatActivity) UserFlow.startNext("the car's details");
        UserFlow.click(UserFlow.await(() -> details.findViewById(R.id.itemSim), "the SIM row"));
        ((TextView) UserFlow.await(() -> details.findViewById(R.id.text), "the SIM field")).setText("671112233");
        UserFlow.click(details.findViewById(R.id.button));
        UserFlow.click(UserFlow.await(() -> shownAlert(), "the saved message").getButton(AlertDialog.BUTTON_POSITIVE));
        TextView sim = UserFlow.await(() -> details.findViewById(R.id.itemPhone) == null ? null : details.findViewById(R.id.itemPhone).findViewById(R.id.tvData), "the SIM number in details");
        UserFlow.await(() -> sim.getText().toString().endsWith("33"), "the new SIM number");
        details.finish();
        armBySms(car);
        assertSms(sim.getText().toString());
    }

    /** Opens All commands from the car tab, touches the Arm row's SMS button and sends; returns the list's screen. */
    static AppCompatActivity armBySms(CarInfoFragment car) throws InterruptedException {
        tap(UserFlow.await(() -> sideButton(car, "All commands"), "the All commands button"));
        AppCompatActivity screen = (AppCompatActivity) UserFlow.startNext("the all-commands screen");
        View sms = UserFlow.await(() -> commandRow(screen, "Arm") != null && commandRow(screen, "Arm").findViewById(R.id.mcvSms).isShown()
                ? commandRow(screen, "Arm").findViewById(R.id.mcvSms) : null, "the Arm row's SMS button");
        assertTrue(dialogText(sms).contains("SMS"));
        UserFlow.touch(sms);
        AlertDialog ask = UserFlow.await(() -> shownAlert(), "the question");
        assertTrue(dialogText(ask), dialogText(ask).contains("SMS") && dialogText(ask).contains("\u00ABArm\u00BB"));
        UserFlow.click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        return screen;
    }

    /** The SMS app opens with the Arm command's text to this number, the only activity started since All commands. */
    static void assertSms(String number) throws InterruptedException {
        Intent sms = UserFlow.await(() -> started(), "the SMS app");
        assertTrue(sms.toString(), sms.getData() != null && "sms".equals(sms.getData().getScheme()));
        assertEquals(number, sms.getData().getSchemeSpecificPart());
        assertEquals("11", sms.getStringExtra("sms_body"));
        assertEquals(null, started());
    }

    /** The activity started last, taken off the started list. */
    static Intent started() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    static AlertDialog shownAlert() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /**
     * A slider press while the car is in anti-hijack mode asks to turn it off and opens the code
     * screen; a wrong owner's code is refused with the backend's message, the right one turns
     * anti-hijack off at the device.
     */
    @Test
    public void sliderInAntiHijackModeAsksForTheCode() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        loadedSlider(car);
        flow.backend.startAntiHijack(audi, "4321");
        UserFlow.await(() -> car.switchItemsAdapter.state instanceof app.car.info.BeaconError, "the anti-hijack mode");
        swipe(UserFlow.await(() -> slider(car), "the slider in anti-hijack mode"));
        UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "the question");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppCompatActivity screen = (AppCompatActivity) UserFlow.startNext("the anti-hijack code screen");
        TextView code = UserFlow.await(() -> screen.findViewById(R.id.ahj_code_input), "the code field");
        code.setText("0000");
        tap(screen.findViewById(R.id.ahj_primary_button));
        UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogText(ShadowDialog.getLatestDialog()).contains("Wrong anti-hijack code"), "the wrong code's message");
        assertEquals(null, flow.backend.lastCommand(audi));

        ShadowDialog.getLatestDialog().dismiss();
        code.setText("4321");
        tap(screen.findViewById(R.id.ahj_primary_button));
        UserFlow.await(() -> "ARB_OFF_CMD".equals(flow.backend.lastCommand(audi)), "anti-hijack off at the device");
    }

    /**
     * A pull on the car tab reloads the cars (one added elsewhere gets its tab) and the spinner
     * stops, for a car shown as a car and for one shown plainly.
     */
    @Test
    public void pullToRefreshSpinnerStops() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        CarInfoFragment car = carTab(main);
        assertEquals("Refresh", car.getToolbarContent().startButton.getText().toString());
        assertEquals("Update the app", car.getToolbarContent().middleButton.getText().toString());
        assertFalse("a blank button over the car tab", main.binding.emptyBinding.btnEmptyAction.isShown());
        flow.backend.addDevice(PHONE, "Citroen");
        pull(car);
        UserFlow.await(() -> main.binding.recycler.getChildCount() == 3, "the new car's tab");
        UserFlow.await(() -> !spinner(car).isRefreshing(), "the spinner stopping");
        showBmw(main, car);
        pull(car);
        UserFlow.await(() -> !spinner(car).isRefreshing(), "the plain view's spinner stopping");
    }

    /** A car shown plainly offers its buttons: Find car reaches the device, All commands opens the list. */
    @Test
    public void plainViewCarOffersItsButtons() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        CarInfoFragment car = showBmw(main, carTab(main));
        tap(UserFlow.await(() -> outputButton(car, "Find car"), "the Find car button"));
        UserFlow.await(() -> "POKE_CMD".equals(flow.backend.lastCommand(bmw)), "the poke at the device");
        tap(UserFlow.await(() -> outputButton(car, "All commands"), "the All commands button"));
        assertTrue(UserFlow.startNext("the all-commands screen") instanceof AllCommandsActivity);
    }

    /** A plainly shown car's tiles follow the car: its engine started elsewhere shows live and after a pull. */
    @Test
    public void plainViewCarValuesFollowTheCar() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        CarInfoFragment car = showBmw(main, carTab(main));
        UserFlow.await(() -> tileLabels(car).contains("12.6"), "the car's voltage");
        flow.backend.reportEngine(bmw, true);
        UserFlow.await(() -> tileLabels(car).contains("14.2"), "the new voltage");
        pull(car);
        UserFlow.await(() -> !spinner(car).isRefreshing(), "the refresh");
        assertTrue(tileLabels(car).contains("14.2"));
    }

    /** The Current location row of the car shown second opens the map tab on that car. */
    @Test
    public void currentLocationOpensTheMapOnThatCar() throws Exception {
        flow.backend.moveDevice(bmw, 49.8, 24.0, 0);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        CarInfoFragment car = showBmw(main, carTab(main));
        tap(UserFlow.await(() -> clickable(block(car, R.id.car_info_location_subtitle)), "the Current location row"));
        MapFragment map = UserFlow.await(() -> {
            Object f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof MapFragment && ((MapFragment) f).getView() != null ? (MapFragment) f : null;
        }, "the map tab");
        UserFlow.await(() -> map.getMapManager().uiState instanceof MapState
                && ((MapState) map.getMapManager().uiState).devicePosition != null
                && ((MapState) map.getMapManager().uiState).devicePosition.lat == 49.8, "Bmw on the map");
    }

    /** The Device settings row opens the details of the car shown. */
    @Test
    public void deviceSettingsRowOpensThatCarsDetails() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        CarInfoFragment car = showBmw(main, carTab(main));
        tap(UserFlow.await(() -> block(car, R.id.car_info_action_text), "the Device settings row"));
        AppCompatActivity details = (AppCompatActivity) UserFlow.startNext("the car's details");
        assertTrue(details instanceof AccountSettingsActivity);
        UserFlow.await(() -> {
            Object f = details.getSupportFragmentManager().findFragmentById(2131362708).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof DeviceDetailsFragment && ((DeviceDetailsFragment) f).getView() != null
                    && dialogText(details.getWindow().getDecorView()).contains("Bmw");
        }, "Bmw's details");
    }

    /**
     * A long press on a block lets the user arrange the blocks: Cancel puts a moved block back,
     * Done saves the new order at the backend and the next start shows it. A swipe of the slider
     * is no arranging.
     */
    @Test
    public void arrangingTheBlocks() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        swipe(loadedSlider(car));
        UserFlow.await(() -> "ARM_ON_CMD".equals(flow.backend.lastCommand(audi)), "the arm command");
        assertFalse(car.getToolbarContent().tvDone.isShown());
        List<String> before = UserFlow.await(() -> blocks(car).size() == 4 ? blocks(car) : null, "the blocks");
        drag(car);
        tap((View) ((PaymentScreenBinding) car.binding).actionSlider.binding.cancelButtonLayout.o);
        UserFlow.await(() -> blocks(car).equals(before) && !car.getToolbarContent().tvDone.isShown(), "the blocks back in place");
        List<String> moved = drag(car);
        tap(car.getToolbarContent().tvDone);
        UserFlow.await(() -> {
            List<String> saved = new ArrayList<>(flow.backend.screenOrder(audi));
            saved.retainAll(moved);
            return saved.equals(moved);
        }, "the new order at the backend");
        CarInfoFragment next = carTab(restart());
        UserFlow.await(() -> blocks(next).equals(moved), "the new order after the next start");
    }

    /** The list's anti-hijack command opens the anti-hijack screen; its confirm turns anti-hijack on at the device. */
    @Test
    public void antiHijackScreenFromAllCommands() throws Exception {
        CarInfoFragment car = carTab((MainActivity) flow.signIn(PHONE, "Secret123"));
        tap(UserFlow.await(() -> sideButton(car, "All commands"), "the All commands button"));
        AppCompatActivity screen = (AppCompatActivity) UserFlow.startNext("the all-commands screen");
        RecyclerView commands = UserFlow.await(() -> commandRow(screen, "Arm") != null ? screen.findViewById(R.id.all_commands_list) : null, "the list");
        commands.scrollToPosition(commands.getAdapter().getItemCount() - 1); // the user scrolls to the list's end
        tap(UserFlow.await(() -> commandRow(screen, "Anti-hijack on"), "the anti-hijack command"));
        TextView title = UserFlow.await(() -> screen.findViewById(R.id.firstLabel), "the anti-hijack screen");
        assertEquals("Anti-hijack mode", title.getText().toString());
        assertEquals("Turn it on if the car is taken from you.", ((TextView) screen.findViewById(R.id.ahj_body)).getText().toString());
        assertEquals(null, flow.backend.lastCommand(audi));
        tap(screen.findViewById(R.id.ahj_primary_button));
        UserFlow.await(() -> "ARB_ON_CMD".equals(flow.backend.lastCommand(audi)), "anti-hijack on at the device");
        UserFlow.await(screen::isFinishing, "the car tab again");
    }

    /** Every text the dialog shows. */
    static String dialogText(android.app.Dialog dialog) {
        return dialogText(dialog.getWindow().getDecorView());
    }

    static String dialogText(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row of the all-commands list that names this command. */
    static View commandRow(AppCompatActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.all_commands_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvName);
            if (title != null && title.isShown() && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The indicator tile with this label. */
    static View tile(CarInfoFragment car, String label) {
        for (View row : rows(car)) {
            RecyclerView tiles = row.findViewById(R.id.car_info_indicators_list);
            for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
                TextView text = tiles.getChildAt(i).findViewById(R.id.car_indicator_label);
                if (text.isShown() && label.contentEquals(text.getText())) return tiles.getChildAt(i);
            }
        }
        return null;
    }

    /** Starts the app again from the launcher, as a new process, and unlocks it with the PIN. */
    static MainActivity restart() throws InterruptedException {
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) { }
        AppState.sharedValue = null;
        Robolectric.buildActivity(RouteActivity.class).setup();
        FragmentActivity login = (FragmentActivity) UserFlow.startNext("the login screen");
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        PinCodeLoginFragment pin = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment
                ? (PinCodeLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the PIN screen");
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) tap(key);
        return (MainActivity) UserFlow.startNext("the main screen");
    }

    /** The view with this id in the car's block list. */
    static View block(CarInfoFragment car, int id) {
        for (View row : rows(car)) {
            View v = row.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    static View clickable(View v) {
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** The blocks shown, in order, by the section each shows. */
    static List<String> blocks(CarInfoFragment car) {
        List<String> names = new ArrayList<>();
        for (View row : rows(car)) {
            names.add(row.findViewById(R.id.car_info_slider_button) != null ? "control"
                    : row.findViewById(R.id.car_info_location_subtitle) != null ? "geolocation"
                    : row.findViewById(R.id.car_info_indicators_list) != null ? "sensors" : "settings");
        }
        return names;
    }

    /**
     * Long-presses the second block (the toolbar's Done row shows), then holds it again and drags it
     * below the third; returns the new order.
     */
    static List<String> drag(CarInfoFragment car) throws InterruptedException {
        RecyclerView list = ((PaymentScreenBinding) car.binding).actionSlider.getRvCarInfoSwitchItems();
        List<String> before = blocks(car);
        View second = list.getChildAt(1);
        assertTrue(second.isShown() && second.isEnabled() && second.performLongClick());
        UserFlow.await(() -> car.getToolbarContent().tvDone.isShown(), "the toolbar's Done");
        float x = second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        float target = list.getChildAt(2).getBottom() + 2;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (target - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        UserFlow.await(() -> !blocks(car).equals(before), "the moved block");
        return blocks(car);
    }

    /** Taps Bmw in the tab strip; returns the car tab once it shows Bmw's buttons. */
    static CarInfoFragment showBmw(MainActivity main, CarInfoFragment car) throws InterruptedException {
        tap(UserFlow.await(() -> main.binding.recycler.getChildCount() > 1 ? main.binding.recycler.getChildAt(1) : null, "Bmw's tab"));
        UserFlow.await(() -> ((PaymentScreenBinding) car.binding).actionSlider.getState() instanceof app.car.info.BeaconButtons, "Bmw's plain view");
        return car;
    }

    static void tap(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    static SwipeRefreshLayout spinner(CarInfoFragment car) {
        return ((PaymentScreenBinding) car.binding).swipeRefresh;
    }

    /**
     * Pulls the car tab down as a finger does; the spinner's slide-in, which ends in the refresh
     * listener, runs on drawn frames Robolectric doesn't draw, so its end calls the listener.
     */
    static void pull(CarInfoFragment car) throws Exception {
        SwipeRefreshLayout layout = spinner(car);
        assertTrue(layout.isShown() && layout.isEnabled());
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, 10 + 60 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 610, 0));
        assertTrue("the spinner shows", layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The button of a plainly shown car's outputs row with this text. */
    static Button outputButton(CarInfoFragment car, String text) {
        OutputButtonsView outputs = ((PaymentScreenBinding) car.binding).actionSlider.binding.btnOutputs;
        for (Button button : new Button[]{outputs.firstButton, outputs.secondButton}) {
            if (button.isShown() && text.contentEquals(button.getText())) return button;
        }
        return null;
    }

    static CarInfoFragment carTab(MainActivity main) throws InterruptedException {
        return UserFlow.await(() -> {
            Object f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof CarInfoFragment && ((CarInfoFragment) f).binding != null ? (CarInfoFragment) f : null;
        }, "the car tab");
    }

    /** The labels of the indicator tiles shown in the car's block list. */
    static List<String> tileLabels(CarInfoFragment car) {
        List<String> labels = new ArrayList<>();
        for (View row : rows(car)) {
            RecyclerView tiles = row.findViewById(R.id.car_info_indicators_list);
            for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
                labels.add(((TextView) tiles.getChildAt(i).findViewById(R.id.car_indicator_label)).getText().toString());
            }
        }
        return labels;
    }

    /** The slider once it shows the car's command: the waiting overlay of a car still loading is gone. */
    static SwipeToUnlockButton loadedSlider(CarInfoFragment car) throws InterruptedException {
        return UserFlow.await(() -> slider(car) != null && "Slide to arm".equals(slider(car).getActionText()) ? slider(car) : null, "the car's slider");
    }

    static SwipeToUnlockButton slider(CarInfoFragment car) {
        for (View row : rows(car)) {
            SwipeToUnlockButton slider = row.findViewById(R.id.car_info_slider_button);
            if (slider != null && slider.isShown() && slider.getWidth() > 0) return slider;
        }
        return null;
    }

    /** The side command button with this text, shown beside the slider. */
    static Button sideButton(CarInfoFragment car, String text) {
        for (View row : rows(car)) {
            ViewGroup commands = row.findViewById(R.id.car_info_slider_commands);
            for (int i = 0; commands != null && i < commands.getChildCount(); i++) {
                Button button = (Button) commands.getChildAt(i);
                if (button.isShown() && text.contentEquals(button.getText())) return button;
            }
        }
        return null;
    }

    static List<View> rows(CarInfoFragment car) {
        RecyclerView blocks = ((PaymentScreenBinding) car.binding).actionSlider.getRvCarInfoSwitchItems();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < blocks.getChildCount(); i++) rows.add(blocks.getChildAt(i));
        return rows;
    }

    /** Drags the slider's thumb from its start to its far end and lets it go. */
    static void swipe(SwipeToUnlockButton slider) {
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
