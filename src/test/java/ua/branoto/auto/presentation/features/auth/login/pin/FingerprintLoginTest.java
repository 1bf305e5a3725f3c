/*
 * Enrols the fingerprint during a full sign-in, then simulates a later start by clearing the
 * in-memory token and building the launcher RouteActivity. The FingerprintSensor shadow replaces
 * the platform sensor, so the test can see the prompt open and can touch it. The UserFlow is
 * closed by try-with-resources, so its backend stops even when an assertion fails.
 */
package ua.branoto.auto.presentation.features.auth.login.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import api.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.FingerprintSensor;
import testing.UserFlow;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** "Yes" to the fingerprint after the PIN enrols it; on a later start the prompt opens by itself and a touch signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FingerprintSensor.class)
public class FingerprintLoginTest {
    private static final String PHONE = "+380501112233";

    @Test
    public void touchEnrolledAfterThePinSignsInOnALaterStart() throws Exception {
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount(PHONE, "user@mail.example", "Secret123");
            assertEquals(MainActivity.class, flow.signIn(PHONE, "Secret123", true).getClass());
            // Drains the activities recorded during sign-in, so the next startNext sees only what
            // the launcher starts.
            while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
                // the main screen's permission request
            }
            // Without this, the token from the first sign-in would remain, and the final check
            // could pass even if the touch signed nothing in.
            AppState.sharedValue = null;
            Robolectric.buildActivity(RouteActivity.class).setup();
            UserFlow.startNext("the login screen");
            // No tap opens the prompt; the PIN screen must open it by itself.
            UserFlow.await(FingerprintSensor::isOpen, "the fingerprint prompt on the PIN screen");
            FingerprintSensor.touch();
            Activity next = UserFlow.startNext("the screen after the touch");
            assertEquals(MainActivity.class, next.getClass());
            assertNotNull("the touch signed in without a session token", flow.backend.accountIdForToken(AppState.sharedValue));
        }
    }
}
