package ua.branoto.auto.presentation.features.settings.share_device.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;

import app.di2.BackendUrls;
import app.model.UserDataModel;
import app.socket.DeviceServerAddress;
import app.ui.bindings.ShareDeviceSettingsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import stubs.device.DeviceServer;
import testing.FakeAndroidKeyStore;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;
import ui.compat.PreferencesStorage;

/** The owner shares a device: confirming the permissions adds the user and a code goes to the user's phone. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceTest {
    private static final String PHONE = "+380501112233";
    private static final String FRIEND = "+380671234567";
    private BackendServer backend;
    private DeviceServer devices;
    private String deviceId;

    @Before
    public void signIn() {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        devices = DeviceServer.start(0, backend);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        System.setProperty(DeviceServerAddress.SETTING, "127.0.0.1:" + devices.port());
        backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        deviceId = backend.addDevice(PHONE, "My car");
        String token = backend.issueToken(PHONE);
        Application app = ApplicationProvider.getApplicationContext();
        AppState.sharedValue = token;
        PreferencesStorage prefs = new PreferencesStorage(app);
        prefs.sharedPreferences.edit().putString("token", token).commit();
        prefs.save("user_data", new UserDataModel(PHONE, "owner@mail.example"));
    }

    @After
    public void stop() {
        System.clearProperty(BackendUrls.SETTING);
        System.clearProperty(DeviceServerAddress.SETTING);
        devices.stop();
        backend.stop();
    }

    @Test
    public void confirmingPermissionsSharesTheDevice() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle args = new Bundle();
        args.putParcelable("model", new ShareDeviceDataModel(deviceId, 1, "Friend", FRIEND, null, "My car", true));
        args.putSerializable("mode", SharingMode.NORMAL);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.shareDeviceSettingsFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        ShareDeviceSettingsFragment screen = (ShareDeviceSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((ShareDeviceSettingsBinding) (Object) screen.binding).btnConfirm.performClick();
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            code = backend.lastCode(FRIEND);
            if (code == null) Thread.sleep(50);
        }
        assertNotNull("the device was not shared", code);
    }
}
