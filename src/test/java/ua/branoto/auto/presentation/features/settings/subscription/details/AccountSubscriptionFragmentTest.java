package ua.branoto.auto.presentation.features.settings.subscription.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.device.remote.DeviceSyncRepository;
import app.di2.BackendUrls;
import app.ui.bindings.SettingsScreenBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import testing.FakeAndroidKeyStore;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/** The subscription screen shows what the backend says: a device's subscription that nobody paid. */
@RunWith(RobolectricTestRunner.class)
public class AccountSubscriptionFragmentTest {
    private static final String PHONE = "+380501234567";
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
        AppState.sharedValue = null;
        backend.stop();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void showsUnpaidSubscription() throws Exception {
        backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        backend.addDevice(PHONE, "My car");
        String token = backend.issueToken(PHONE);
        Application app = ApplicationProvider.getApplicationContext();
        AppState.sharedValue = token;
        app.getSharedPreferences("branoto_preferences", 0).edit().putString("token", token).commit();

        Intent intent = new Intent(app, AccountSettingsActivity.class).putExtra("navigation", 13);
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        AccountSubscriptionFragment screen = null;
        Thread sync = null;
        for (int i = 0; i < 100 && (screen == null || ((app.dialog.BaseBindingFragment<?>) screen).binding == null
                || !"Basic".contentEquals(((SettingsScreenBinding) screen.getBinding()).fourthLabel.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362708);
            Fragment top = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            screen = top instanceof AccountSubscriptionFragment ? (AccountSubscriptionFragment) top : null;
            if (screen != null && sync == null) {
                // The signed-in app syncs the user's data (as the main screen does on start); the screen shows the result.
                DeviceSyncRepository repository = screen.getVm().loadSubscriptionUseCase.repository;
                Function2 load = (scope, continuation) -> repository.loadDevices(true, (Continuation) continuation);
                sync = new Thread(() -> {
                    try {
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, load);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
                sync.start();
            }
            Thread.sleep(50);
        }
        assertNotNull("the subscription screen did not open", screen);
        SettingsScreenBinding binding = (SettingsScreenBinding) screen.getBinding();
        assertEquals("Basic", binding.fourthLabel.getText().toString());
        // Nothing paid: the "paid until" row shows no date.
        String paidUntil = binding.sivExpireDate.getData();
        assertEquals(View.VISIBLE, binding.sivExpireDate.getVisibility());
        assertFalse("an unpaid subscription shows a paid-until date: " + paidUntil, paidUntil.matches(".*\\d{2}\\.\\d{2}\\.\\d{4}.*"));
    }
}
