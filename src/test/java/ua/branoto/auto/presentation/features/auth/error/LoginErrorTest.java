/*
 * Tests the two places RouteActivity can send the user instead of continuing. With the backend
 * failing, it opens the login error screen, whose title must show a given string; once the backend
 * recovers, Try again opens LoginActivity and finishes the error screen. With a minimum app
 * version set on the backend, it opens the update screen, whose button starts a view intent to the
 * store page and finishes that screen. Views and the expected string are found by raw resource
 * ids.
 */
package ua.branoto.auto.presentation.features.auth.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity;

/** The launcher's two detours: the login error screen while the backend fails, and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorTest {
    private UserFlow flow;

    @Before
    public void start() {
        flow = new UserFlow();
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void failingBackendShowsTheErrorScreenAndRetryRoutesOnOnceItIsBack() throws Exception {
        // The backend fails before RouteActivity is built, so the route's first requests already
        // fail.
        flow.backend.setFailing(true);
        Robolectric.buildActivity(RouteActivity.class).setup();
        Activity error = UserFlow.startNext("the login error screen");
        assertEquals(LoginErrorActivity.class, error.getClass());
        // Looked up once; the await below waits for it to show text.
        TextView title = error.findViewById(2131363279);
        UserFlow.await(() -> title.isShown() && title.getText().length() > 0, "the error's title");
        // The expected text comes from a string resource by raw id, so the check follows the app's
        // own wording.
        assertEquals(error.getString(2132018080), title.getText().toString()); // the server's error
        // The backend recovers before the retry, so the route can carry on.
        flow.backend.setFailing(false);
        UserFlow.click(error.findViewById(2131362207)); // Try again
        assertEquals(LoginActivity.class, UserFlow.startNext("the screen after the retry").getClass());
        // The error screen closes itself after the retry.
        assertTrue(error.isFinishing());
    }

    @Test
    public void outdatedAppShowsTheUpdateScreenWhoseButtonOpensTheStore() throws Exception {
        // A minimum version of "99.0", which the test takes to be above the installed app's
        // version.
        flow.backend.setMinAppVersion("99.0");
        Robolectric.buildActivity(RouteActivity.class).setup();
        Activity update = UserFlow.startNext("the update screen");
        assertEquals(AppUpdateActivity.class, update.getClass());
        View button = update.findViewById(2131362208);
        UserFlow.click(button);
        Application app = ApplicationProvider.getApplicationContext();
        // Read straight from the shadow queue with no wait, so the button's click must start the
        // store activity at once.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
        // The update screen finishes once the store is opened.
        assertTrue(update.isFinishing());
    }
}
