package ua.branoto.auto.presentation.features.settings.subscription.payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di2.BackendUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import testing.FakeAndroidKeyStore;

import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/** The payment page needs a signed-in user: a signed-out one is sent to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageFragmentTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, AccountSettingsActivity.class)
                .putExtra("navigation", 18)
                .putExtra("payment", new PaymentPageModel("<html><body>Order</body></html>"));
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue("the payment page opened for a signed-out user: " + started, started.contains(LoginActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }
}
