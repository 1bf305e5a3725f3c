package ua.branoto.auto.presentation.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.di2.BackendUrls;
import app.model.UserDataModel;
import app.ui.bindings.AccountPasswordBinding;
import databinding.ChangeEmailBinding;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.FakeAndroidKeyStore;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ui.compat.PreferencesStorage;

/** Account settings of a signed-in user: a new e-mail gets a code; the password changes after the current one is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private static final String PHONE = "+380501112233";
    private static final String EMAIL = "owner@mail.example";
    private BackendServer backend;

    @Before
    public void signIn() {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        backend.createAccount(PHONE, EMAIL, "Secret123");
        String token = backend.issueToken(PHONE);
        Application app = ApplicationProvider.getApplicationContext();
        // as the sign-in stores it (AuthRepository.saveToken, RequestExecutor.execute(userData))
        AppState.sharedValue = token;
        PreferencesStorage prefs = new PreferencesStorage(app);
        prefs.sharedPreferences.edit().putString("token", token).commit();
        prefs.save("user_data", new UserDataModel(PHONE, EMAIL));
    }

    @After
    public void stop() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @Test
    public void changeEmailSendsCodeToNewAddress() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountSettingsActivity.class);
        intent.putExtra("navigation", 22);
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362708);
        ChangeEmailFragment screen = (ChangeEmailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ChangeEmailBinding binding = (ChangeEmailBinding) (Object) screen.binding;
        binding.emailInput.setText("new@mail.example");
        shadowOf(Looper.getMainLooper()).idle();
        binding.button.performClick();
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            code = backend.lastCode("new@mail.example");
            if (code == null) Thread.sleep(50);
        }
        assertNotNull("no code was sent to the new address", code);
    }

    @Test
    public void changePasswordAfterConfirmingTheCurrentOne() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountSettingsActivity.class);
        intent.putExtra("navigation", 0);
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362708);
        Bundle args = new Bundle();
        args.putInt("mode", 3);
        host.getNavController().navigate(R.id.accountPasswordFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        AccountPasswordFragment screen = (AccountPasswordFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        AccountPasswordBinding binding = (AccountPasswordBinding) (Object) screen.binding;
        binding.password.getEditText().setText("Secret123");
        binding.button.performClick();
        for (int i = 0; i < 100 && screen.getViewModel().stepState != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("the current password was not accepted", 4, screen.getViewModel().stepState);
        binding.password.getEditText().setText("NewSecret456");
        binding.button.performClick();
        boolean changed = false;
        for (int i = 0; i < 100 && !changed; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = login("NewSecret456").contains("token");
            if (!changed) Thread.sleep(50);
        }
        assertTrue("the password was not changed", changed);
    }

    private String login(String password) throws Exception {
        String body = "{\"phone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "user/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
