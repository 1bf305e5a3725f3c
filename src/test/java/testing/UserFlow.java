package testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import app.di2.BackendUrls;
import app.socket.DeviceServerAddress;
import bindings.FragmentPasswordLoginBinding;
import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.device.DeviceServer;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

/**
 * Test helper: the backend replacement and the device server on this machine, the app's settings
 * pointed at them, and a user who signs in through the login screens (phone, password, PIN 1234,
 * no fingerprint) to the screen the app opens next.
 */
public final class UserFlow implements AutoCloseable {
    public final BackendServer backend;
    public final DeviceServer devices;
    /** The activities built here, in their order. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    public UserFlow() {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        devices = DeviceServer.start(0, backend);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        System.setProperty(DeviceServerAddress.SETTING, "127.0.0.1:" + devices.port());
    }

    @Override
    public void close() {
        // The activities end with the test, so none is left for a later test's night-mode change to recreate.
        for (ActivityController<? extends Activity> c : STARTED) {
            if (!c.get().isDestroyed()) destroy(c);
        }
        STARTED.clear();
        System.clearProperty(BackendUrls.SETTING);
        System.clearProperty(DeviceServerAddress.SETTING);
        devices.stop();
        backend.stop();
    }

    /** Signs in on the login screen and sets PIN 1234; returns the activity the app opens after it. */
    public Activity signIn(String phone, String password) throws InterruptedException {
        return signIn(phone, password, false);
    }

    /** The same, answering the fingerprint question; "Yes" is followed by a touch (needs FingerprintSensor). */
    public Activity signIn(String phone, String password, boolean fingerprint) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = build(LoginActivity.class, new Intent(app, LoginActivity.class));
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentPasswordLoginBinding form = (FragmentPasswordLoginBinding) (Object)
                ((ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment) screen).binding;
        form.phoneInput.getEditText().setText(phone);
        form.passwordInput.getEditText().setText(password);
        idle(500);
        await(() -> form.submitButton.isEnabled(), "the enabled sign-in button");
        click(form.submitButton);
        PinCodeLoginFragment pin = await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment
                ? (PinCodeLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the PIN screen");
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) click(key);
        idle(0);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(fingerprint ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
        if (fingerprint) {
            await(FingerprintSensor::isOpen, "the fingerprint prompt");
            FingerprintSensor.touch();
        }
        return startNext("the screen after sign-in");
    }

    /** Builds the next activity the app started (waiting up to WAIT_MS), as the system would. */
    public static Activity startNext(String what) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity(), what);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return build(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <A extends Activity> A build(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** The instance now standing for an activity built here (a recreated one is replaced in its controller). */
    public static <A extends Activity> A current(Class<A> type) {
        for (ActivityController<? extends Activity> c : STARTED) {
            if (type.isInstance(c.get()) && !c.get().isFinishing()) return type.cast(c.get());
        }
        return null;
    }

    /**
     * Destroys the activities the app has finished, as the system does (AppCompat recreates every
     * activity not yet destroyed when the night mode changes).
     */
    public static void destroyFinished() {
        for (ActivityController<? extends Activity> c : STARTED) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) destroy(c);
        }
    }

    private static void destroy(ActivityController<? extends Activity> c) {
        Lifecycle.State state = ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
        c.destroy();
    }

    /** Clicks a view as a user can: only one that is shown and enabled. */
    public static void click(View v) {
        assertTrue("not shown or not enabled: " + v, v.isShown() && v.isEnabled());
        v.performClick();
    }

    /**
     * Checks a screen as a user sees it: each shown, non-empty text lies inside the window and on no
     * other shown text.
     */
    public static void assertTextsApart(View root) {
        assertTextsApartIn(root.getRootView());
    }

    /** As assertTextsApart, over the texts of one part of the window (a sheet over its screen). */
    public static void assertTextsApartIn(View part) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(part, texts);
        View window = part.getRootView();
        List<Rect> seen = new ArrayList<>();
        for (TextView t : texts) {
            int[] at = new int[2];
            t.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + t.getWidth(), at[1] + t.getHeight());
            String name = "'" + t.getText() + "' at " + r;
            assertTrue(name + " lies outside the window", r.width() > 0 && r.height() > 0
                    && r.left >= 0 && r.right <= window.getWidth() && r.top >= 0 && r.bottom <= window.getHeight());
            for (int i = 0; i < seen.size(); i++) {
                assertTrue(name + " lies on '" + texts.get(i).getText() + "'", !Rect.intersects(r, seen.get(i)));
            }
            seen.add(r);
        }
    }

    private static void collectTexts(View v, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && (v.getGlobalVisibleRect(new Rect()) || besideWindow(v))) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A shown text that no part of the window holds because it lies left or right of it (a scrolled-away one lies above or below). */
    private static boolean besideWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] + v.getWidth() <= 0 || at[0] >= v.getRootView().getWidth();
    }

    /**
     * Touches a shown, enabled control as a user does: down and up through its window at the
     * control's centre. The view the window hands the touch to must be the control or lie inside it.
     */
    public static void touch(View control) throws InterruptedException {
        assertTrue("not shown or not enabled: " + control, control.isShown() && control.isEnabled());
        View window = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        View taker = touchTarget(window);
        boolean reached = false;
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            reached |= v == control;
        }
        MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        assertTrue("a touch at the centre of " + control + " reached " + taker, reached);
        idle(0);
    }

    /** The view that took the touch now going on in this window (the end of its touch-target chain). */
    private static View touchTarget(View window) {
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View v = window;
            while (v instanceof ViewGroup) {
                Object target = first.get(v);
                if (target == null) return v;
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (View) child.get(target);
            }
            return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown text view under root that reads this text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper, waits, and runs it again. */
    public static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * How long a test waits for what the app does in the background (the servers' answers, the
     * screens they open): a ceiling that a busy 2-core machine meets; a value that comes early ends
     * the wait at once.
     */
    public static final long WAIT_MS = 60_000;

    /** Waits up to WAIT_MS (idling the main looper) for a non-null, non-false value. */
    public static <T> T await(Supplier<T> value, String what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
        }
        assertNotNull(what + " never came", null);
        return null;
    }
}
