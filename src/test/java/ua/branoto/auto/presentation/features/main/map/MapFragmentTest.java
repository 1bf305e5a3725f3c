package ua.branoto.auto.presentation.features.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.map.MapState;
import app.map.TrackState;
import app.meldalix.TrackPositionViewState;
import app.meldalix.TrackWrapper;
import java.util.List;
import route.state.RouteDistanceViewState;
import app.ui.bindings.MapScreenBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** The map tab of a signed-in user with a car. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    private String deviceId;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "map@example.com", "Secret123");
        deviceId = flow.backend.addDevice(PHONE, "Car");
        flow.backend.moveDevice(deviceId, 50.4, 30.5, 0);
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * The map tab shows the car where it is and follows it when the car moves; the track tab draws
     * today's route with its distance.
     */
    @Test
    public void mapShowsTheCarAndItsTrack() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        UserFlow.await(() -> position(map) != null, "the car's position");
        assertEquals(50.4, position(map).lat, 1e-9);
        flow.backend.moveDevice(deviceId, 50.41, 30.5, 40);
        UserFlow.await(() -> position(map).lat == 50.41, "the new position");
        flow.backend.moveDevice(deviceId, 50.42, 30.5, 40);
        UserFlow.await(() -> position(map).lat == 50.42, "the next position");

        ((MapScreenBinding) map.binding).statusText.performClick();
        TrackState track = UserFlow.await(() -> map.getMapManager().uiState instanceof TrackState
                && !((TrackState) map.getMapManager().uiState).tracks.isEmpty() ? (TrackState) map.getMapManager().uiState : null, "today's track");
        List<?> points = ((TrackWrapper) track.tracks.get(0)).tracks;
        assertTrue(points.size() >= 3);
        assertEquals(50.42, ((TrackPositionViewState) points.get(points.size() - 1)).lat, 1e-9);
        float km = ((RouteDistanceViewState) track.routeLog.get(0)).distance;
        assertEquals(8.0, km, 0.1);
    }

    static app.device.DevicePosition position(MapFragment map) {
        Object s = map.getMapManager().uiState;
        return s instanceof MapState ? ((MapState) s).devicePosition : null;
    }

    static MapFragment openMap(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.mapTab).performClick();
        return UserFlow.await(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof MapFragment && f.getView() != null ? (MapFragment) f : null;
        }, "the map tab");
    }
}
