package ua.branoto.auto.presentation.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;

import app.ui.bindings.PaymentScreenBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/** The main screen of a signed-in user with two cars: the car tab, the tab strip and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    private String audi;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "main@example.com", "Secret123");
        flow.backend.setPaid(PHONE, true); // an unpaid plan hides the car's dashboard and controls
        audi = flow.backend.addDevice(PHONE, "Audi");
        flow.backend.addDevice(PHONE, "Bmw");
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /** After sign-in the car tab shows the first car's state; the tab strip and the drawer list both cars. */
    @Test
    public void firstDeviceShownWithBothInTabsAndDrawer() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        UserFlow.await(() -> titles(main.binding.recycler, R.id.device_tab_title).size() == 2, "two tabs");
        assertEquals(List.of("Audi", "Bmw"), titles(main.binding.recycler, R.id.device_tab_title));
        assertEquals(List.of("Audi", "Bmw"), titles(drawerList(main), R.id.tv_title));
        assertEquals(View.VISIBLE, main.binding.flAllDevices.getVisibility());

        PaymentScreenBinding car = carScreen(main);
        UserFlow.await(() -> car.llLastUpdate.getVisibility() == View.VISIBLE, "the last update");
        assertTrue(car.tvLastUpdate.getText().toString().startsWith("Останнє оновлення"));
        assertEquals(View.GONE, car.tvOnlineStatus.getVisibility());
        // The car's dashboard as the backend reports it: disarmed, parked.
        UserFlow.await(() -> car.rvDashboard.getChildCount() == 2, "the dashboard");
        assertEquals(View.GONE, car.layoutEmptyState.getRoot().getVisibility());
        assertEquals(1, car.vpDevices.getAdapter().getItemCount());
    }

    /** A car in its normal state shows its dashboard icons in the plain icon colour, not the alarm red. */
    @Test
    public void normalDashboardIconsAreNotRed() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        PaymentScreenBinding car = carScreen(main);
        UserFlow.await(() -> car.rvDashboard.getChildCount() == 2, "the dashboard");
        for (int i = 0; i < car.rvDashboard.getChildCount(); i++) {
            ImageView icon = (ImageView) car.rvDashboard.getChildAt(i);
            assertEquals(main.getColor(R.color.icon_color), icon.getImageTintList().getDefaultColor());
        }
    }

    /**
     * The user picks the second car in the drawer: it closes and the car tab turns to its page; picking it again
     * keeps it; a tap on the first car's tab turns back.
     */
    @Test
    public void switchingDeviceInDrawerAndTabsShowsIt() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        PaymentScreenBinding car = carScreen(main);
        UserFlow.await(() -> car.llLastUpdate.getVisibility() == View.VISIBLE, "the first car's state");
        RecyclerView drawer = openDrawer(main);
        UserFlow.await(() -> drawer.getChildCount() == 2, "the drawer's cars");
        click(drawer.getChildAt(1));
        UserFlow.await(() -> car.vpDevices.getAdapter().getItemCount() == 2 && car.vpDevices.getCurrentItem() == 1, "the second car's page");
        frames(main, () -> !main.getDrawerLayout().isOpen() && !drawer.isShown(), "the drawer closing");
        assertEquals(View.VISIBLE, car.llLastUpdate.getVisibility());
        assertTrue(car.tvLastUpdate.getText().toString().startsWith("Останнє оновлення"));

        click(openDrawer(main).getChildAt(1));
        UserFlow.idle(300);
        assertEquals(1, car.vpDevices.getCurrentItem());
        frames(main, () -> !main.getDrawerLayout().isOpen() && !drawer.isShown(), "the drawer closing again");

        click(main.binding.recycler.getChildAt(0));
        UserFlow.await(() -> car.vpDevices.getCurrentItem() == 0, "the first car's page again");
    }

    /** A car added elsewhere shows in the tab strip and the drawer after a pull to refresh. */
    @Test
    public void pullToRefreshReloadsTheList() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        PaymentScreenBinding car = carScreen(main);
        UserFlow.await(() -> titles(main.binding.recycler, R.id.device_tab_title).size() == 2, "two tabs");
        flow.backend.addDevice(PHONE, "Citroen");
        UserFlow.idle(200);
        assertEquals(2, main.binding.recycler.getChildCount());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(car.swipeRefresh)).onRefresh();
        UserFlow.await(() -> titles(main.binding.recycler, R.id.device_tab_title).size() == 3, "the third tab");
        assertEquals(List.of("Audi", "Bmw", "Citroen"), titles(main.binding.recycler, R.id.device_tab_title));
        UserFlow.await(() -> drawerList(main).getChildCount() == 3, "the third car in the drawer");
    }

    /**
     * A later start with the saved session (launcher, PIN) shows the first car, shown as a car, with
     * the state the device server sends over the socket; a move the device server reports turns its
     * dashboard from parked to moving.
     */
    @Test
    public void laterStartShowsTheCarsLiveState() throws Exception {
        flow.backend.setViewType(audi, 1);
        flow.signIn(PHONE, "Secret123");
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) { }
        AppState.sharedValue = null; // a new process holds no token in memory
        Robolectric.buildActivity(RouteActivity.class).setup();
        androidx.fragment.app.FragmentActivity login = (androidx.fragment.app.FragmentActivity) UserFlow.startNext("the login screen");
        androidx.fragment.app.Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        PinCodeLoginFragment pin = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment
                ? (PinCodeLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the PIN screen");
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) click(key);
        MainActivity main = (MainActivity) UserFlow.startNext("the main screen");
        PaymentScreenBinding car = carScreen(main);
        UserFlow.await(() -> titles(main.binding.recycler, R.id.device_tab_title).size() == 2, "two tabs");
        UserFlow.await(() -> dashboardIcons(car).contains(R.drawable.car_ic_dashboard_parking), "the parked car's dashboard");
        assertEquals(View.VISIBLE, car.llLastUpdate.getVisibility());

        flow.backend.moveDevice(audi, 50.45, 30.52, 40);
        UserFlow.await(() -> dashboardIcons(car).contains(R.drawable.car_ic_dashboard_moving), "the moving car's dashboard");
        assertTrue(!dashboardIcons(car).contains(R.drawable.car_ic_dashboard_parking));
    }

    static List<Integer> dashboardIcons(PaymentScreenBinding car) {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < car.rvDashboard.getChildCount(); i++) {
            icons.add(shadowOf(((ImageView) car.rvDashboard.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return icons;
    }

    static PaymentScreenBinding carScreen(MainActivity main) throws InterruptedException {
        CarInfoFragment fragment = UserFlow.await(() -> {
            Object f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof CarInfoFragment && ((CarInfoFragment) f).binding != null ? (CarInfoFragment) f : null;
        }, "the car tab");
        return (PaymentScreenBinding) fragment.binding;
    }

    /** Taps the drawer button and lets the drawer slide in (it moves on drawn frames); returns its car list. */
    static RecyclerView openDrawer(MainActivity main) throws InterruptedException {
        click(main.binding.fab);
        frames(main, () -> main.getDrawerLayout().isOpen(), "the open drawer");
        return drawerList(main);
    }

    /** Draws frames (the drawer slides only while the window draws) until the condition holds. */
    static void frames(MainActivity main, java.util.function.Supplier<Boolean> until, String what) throws InterruptedException {
        View decor = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        UserFlow.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
            return until.get();
        }, what);
    }

    static RecyclerView drawerList(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView().findViewById(R.id.rvDevices);
    }

    static List<String> titles(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        return out;
    }
}
