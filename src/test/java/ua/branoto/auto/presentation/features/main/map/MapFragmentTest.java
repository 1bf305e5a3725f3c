package ua.branoto.auto.presentation.features.main.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.di2.BackendUrls;
import app.map.MapState;
import app.ui.bindings.MapScreenBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.FakeAndroidKeyStore;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ui.compat.PreferencesStorage;

/** The map tab of a signed-in user with a device. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private BackendServer backend;
    private String deviceId;

    @Before
    public void signIn() {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        backend.createAccount("+380501112233", "map@example.com", "Secret123");
        deviceId = backend.addDevice("+380501112233", "Car");
        backend.moveDevice(deviceId, 50.4, 30.5, 0);
        // Stored as AuthRepository.saveToken stores a signed-in user's token.
        String token = backend.issueToken("+380501112233");
        Application app = ApplicationProvider.getApplicationContext();
        new PreferencesStorage(app).sharedPreferences.edit().putString("token", token).commit();
        AppState.sharedValue = token;
    }

    @After
    public void stop() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    /**
     * The map tab opens on the map state with its map views for a signed-in user. (The device's
     * position and tracks are not checked: MainActivity does not hand the device list to
     * DeviceDataCollector yet, so the map has no current device.)
     */
    @Test
    public void mapTabOpensOnMap() throws Exception {
        MapFragment map = openMap();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.getMapManager().uiState instanceof MapState);
        MapScreenBinding binding = (MapScreenBinding) map.binding;
        assertTrue(binding.mapContainer.isShown());
        assertTrue(binding.moveCameraCard.isShown());
    }

    private MapFragment openMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user waits for the car screen to load the devices before opening the map tab.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.mapTab);
        MapFragment map = null;
        for (int i = 0; i < 100 && map == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            if (f instanceof MapFragment && f.getView() != null) map = (MapFragment) f;
            else Thread.sleep(50);
        }
        assertNotNull("the map tab did not open", map);
        return map;
    }
}
