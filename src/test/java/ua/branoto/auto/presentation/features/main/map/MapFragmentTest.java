/*
 * Robolectric tests of the map tab and of the geozone, track and map settings screens it leads to.
 * They run through UserFlow against a backend whose car starts at 50.4, 30.5. Each test signs in
 * and reaches a screen with openMap or screen, which read the navigation host's primary fragment.
 * It then acts with tap or UserFlow.touch and waits with UserFlow.await, whose lambdas return null
 * or false to keep polling. Results are checked both in the views or the map manager's uiState and
 * in what the backend stored for the car.
 */
package ua.branoto.auto.presentation.features.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DevicePosition;
import app.map.CollectionAdapter;
import app.map.GeozoneViewState;
import app.map.MapState;
import app.map.NullMapItem;
import app.map.TrackState;
import app.meldalix.TrackItemViewHolder;
import app.meldalix.TrackPositionViewState;
import app.meldalix.TrackWrapper;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.ui.bindings.GeozonePushBinding;
import app.ui.bindings.GeozoneSettingsBinding;
import app.ui.bindings.ImageTextItemBinding;
import app.ui.bindings.MapScreenBinding;
import app.ui.bindings.MapSettingsBinding;
import app.ui.bindings.TextInputBinding;
import app.ui.bindings.TrackSettingsBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import databinding.FragmentAddGeozoneBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.geo.GeocoderServer;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.name.ChangeGeozoneNameFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment;
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment;
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;

/** The map tab of a signed-in user with a car. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    /**
     * Backend id of the account's only car; the tests use it to move the car and to read its
     * stored geozones and map settings.
     */
    private String deviceId;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "map@example.com", "Secret123");
        deviceId = flow.backend.addDevice(PHONE, "Car");
        // The car's fix at 50.4, 30.5. Later checks use it as the car's position, the new zone's
        // centre and a route's end.
        flow.backend.moveDevice(deviceId, 50.4, 30.5, 0);
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * The map tab shows the car where it is and follows it when the car moves, its controls each taking a
     * touch at their centre; the Track tab lists today's route with its distance in rows whose texts lie
     * apart, fits the map to it with no "No tracks" message, and a tap on the route shows its distance bar
     * and draws it; the Yesterday tab, a day without trips, says "No tracks" with no spinner left on.
     */
    @Test
    public void mapShowsTheCarAndItsTrack() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        // uiState is not a MapState at first and position gives null then, so the test waits
        // before reading lat.
        UserFlow.await(() -> position(map) != null, "the car's position");
        assertEquals(50.4, position(map).lat, 1e-9);
        // Each new fix is waited for before the next one is sent. The test thus checks that the
        // map follows every move, and the fixes form today's route, ending at 50.42.
        flow.backend.moveDevice(deviceId, 50.41, 30.5, 40);
        UserFlow.await(() -> position(map).lat == 50.41, "the new position");
        flow.backend.moveDevice(deviceId, 50.42, 30.5, 40);
        UserFlow.await(() -> position(map).lat == 50.42, "the next position");

        MapScreenBinding screen = (MapScreenBinding) map.binding;
        // UserFlow.touch is given each control in turn; the method comment above says each takes a
        // touch at its centre.
        for (View control : new View[]{screen.frameTwo, screen.frameNine, screen.frameTwelve, screen.frameThirteen}) UserFlow.touch(control);
        // statusText opens the track list here.
        tap(screen.statusText);
        // Waits until exactly one route row is laid out, and keeps its distance view for the
        // checks below.
        TextView distance = UserFlow.await(() -> routeDistances(screen).size() == 1 ? routeDistances(screen).get(0) : null, "today's route");
        UserFlow.assertTextsApartIn(screen.headerBinding.listView);
        assertFalse(screen.emptyTrackContainer.isShown());
        assertFalse(screen.loadingViewInclude.loadingContainer.isShown());
        // The Google map loads no tiles here, so the fit is read from the state it is drawn from.
        assertTrue(((TrackState) map.getMapManager().uiState).moveCamera);
        UserFlow.touch(screen.frameThree);
        // The route runs from the car's first position, 50.4501, 30.5234, to 50.4, 30.5 (about 5.8
        // km) and then on to 50.42 (about 2.2 km), about 8.0 km in all.
        assertEquals(8.0, Float.parseFloat(distance.getText().toString().replace(" km", "")), 0.1);

        // The distance's parent is the row, so tapping it selects that route.
        tap((View) distance.getParent());
        // Waits until uiState is a TrackState with a selected track, and keeps that state for the
        // point checks.
        TrackState track = UserFlow.await(() -> map.getMapManager().uiState instanceof TrackState
                && ((TrackState) map.getMapManager().uiState).selectedTrack != null ? (TrackState) map.getMapManager().uiState : null, "the chosen route");
        UserFlow.await(() -> screen.appBarBinding.root.isShown(), "the route's bar");
        tap((View) screen.appBarBinding.info);
        TextView bar = (TextView) screen.appBarBinding.distanceValueWrapper;
        UserFlow.await(() -> bar.isShown(), "the route's distance");
        // The bar must show the same text as the route's row.
        assertEquals(distance.getText().toString(), bar.getText().toString());
        UserFlow.assertTextsApartIn(screen.appBarBinding.root);
        // The first track's points must hold at least the three fixes, and the last point must be
        // the latest fix at 50.42.
        List<?> points = ((TrackWrapper) track.tracks.get(0)).tracks;
        assertTrue(points.size() >= 3);
        assertEquals(50.42, ((TrackPositionViewState) points.get(points.size() - 1)).lat, 1e-9);

        // Tab index 1 is Yesterday, a day for which no fix was sent.
        tap(screen.headerBinding.dateTabLayout.getTabAt(1).view);
        UserFlow.await(() -> screen.emptyTrackContainer.isShown(), "yesterday's No tracks");
        assertEquals("No tracks", ((TextView) screen.emptyTrackContainer.findViewById(R.id.tvEmptyTitle)).getText().toString());
        assertTrue(routeDistances(screen).isEmpty());
        // The loading spinner must be off once "No tracks" shows.
        assertFalse(screen.loadingViewInclude.loadingContainer.isShown());
    }

    /** The map's location fixes run while the map tab shows and stop once another tab replaces it. */
    @Test
    public void locationRunsWhileTheMapShows() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        // The OSM controller is reached through the map manager of the opened map.
        OsMapController osm = (OsMapController) openMap(main).getMapManager().getMapControllers().getOsMapController();
        assertTrue(osm.locationOverlay.isMyLocationEnabled());
        tap(main.findViewById(R.id.carTab));
        // Switching to the car tab must turn location off; the test polls because this need not
        // happen at once.
        UserFlow.await(() -> !osm.locationOverlay.isMyLocationEnabled(), "the stopped location");
    }

    /** The Yesterday tab lists the route the car made yesterday, not today's. */
    @Test
    public void anotherDayListsThatDaysRoute() throws Exception {
        // Yesterday's noon in local time as epoch seconds, the form moveDevice takes as its fifth
        // argument.
        long noon = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        // Three fixes ten minutes apart, from 49.0 to 49.2 northward at the same longitude.
        flow.backend.moveDevice(deviceId, 49.0, 30.0, 40, noon);
        flow.backend.moveDevice(deviceId, 49.1, 30.0, 40, noon + 600);
        flow.backend.moveDevice(deviceId, 49.2, 30.0, 40, noon + 1200);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        MapScreenBinding screen = (MapScreenBinding) map.binding;
        UserFlow.await(() -> position(map) != null, "the car's position");
        tap(screen.statusText);
        // Today's route must show first, so that its distance text can be noted and the Yesterday
        // list told apart from it.
        UserFlow.await(() -> routeDistances(screen).size() == 1 ? routeDistances(screen).get(0) : null, "today's route");
        String today = routeDistances(screen).get(0).getText().toString();

        tap(screen.headerBinding.dateTabLayout.getTabAt(1).view);
        // Right after the tab switch, the old row may still show. The wait ends only on a single
        // row whose text differs from today's.
        TextView yesterday = UserFlow.await(() -> routeDistances(screen).size() == 1
                && !today.equals(routeDistances(screen).get(0).getText().toString()) ? routeDistances(screen).get(0) : null, "yesterday's route");
        // 0.2 degrees of latitude is about 22.2 km.
        assertEquals(22.2, Float.parseFloat(yesterday.getText().toString().replace(" km", "")), 0.1);
    }

    /**
     * The Geozones tab's Add tile opens the geozone screen at the car; a zone named there (an empty
     * name can't be submitted), made wider and shown on the map is stored and listed; its tile opens
     * it again with its values.
     */
    @Test
    public void geozonesTabAddsAZone() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        MapScreenBinding screen = (MapScreenBinding) map.binding;
        UserFlow.await(() -> position(map) != null, "the car's position");
        // subtitleText opens the Geozones list.
        tap(screen.subtitleText);
        // A NullMapItem in the list is the Add tile.
        tap(UserFlow.await(() -> tile(screen, NullMapItem.class), "the Add tile"));

        AddGeozoneFragment add = screen(main, AddGeozoneFragment.class);
        FragmentAddGeozoneBinding form = add.binding;
        // A new zone starts at the car: both the device data and the radius model hold its
        // latitude.
        DevicePosition car = add.getGeozoneViewModel().deviceGeozone.getValue().position;
        assertEquals(50.4, car.lat, 1e-9);
        assertEquals(50.4, add.getGeozoneViewModel().radiusModel.getValue().latLng.getLat(), 1e-9);

        tap(form.nameLayout);
        ChangeGeozoneNameFragment naming = screen(main, ChangeGeozoneNameFragment.class);
        TextInputBinding nameForm = (TextInputBinding) (Object) naming.binding;
        // Typing and then clearing takes the field through an edit down to empty, so the disabled
        // button below answers an empty name.
        nameForm.textInput.setText("x");
        nameForm.textInput.setText("");
        assertFalse(nameForm.submitButton.isEnabled());
        nameForm.textInput.setText("Home");
        tap(nameForm.submitButton);
        // The add screen is looked up again after the name screen closes, and its binding is read
        // afresh.
        FragmentAddGeozoneBinding back = screen(main, AddGeozoneFragment.class).binding;
        UserFlow.await(() -> "Home".contentEquals(back.nameText.getText()), "the zone's name");
        // Each press adds 10 m: 50 + 3 × 10 = 80.
        for (int i = 0; i < 3; i++) tap(back.buttonPlus);
        assertEquals("80", back.radiusText.getText().toString());

        tap(back.preferences);
        GeozoneSettingsBinding settings = (GeozoneSettingsBinding) (Object) screen(main, GeozoneSettingsFragment.class).binding;
        tap(settings.sivShowOnMap.findViewById(R.id.smCheck));
        // The save button is tapped only once it shows after the switch change.
        tap(UserFlow.await(() -> settings.saveButton.isShown() ? settings.saveButton : null, "the settings' save button"));
        tap(screen(main, AddGeozoneFragment.class).binding.buttonSave);

        MapFragment after = screen(main, MapFragment.class);
        MapScreenBinding list = (MapScreenBinding) after.binding;
        View zoneTile = UserFlow.await(() -> tile(list, GeozoneViewState.class), "the new zone's tile");
        // The car has no other zone, so the new one is at index 0.
        JsonObject zone = flow.backend.geozones(deviceId).get(0);
        assertEquals("Home", zone.get("name").getAsString());
        assertEquals(80, zone.get("radius").getAsInt());
        assertEquals(50.4, zone.get("center_lat").getAsDouble(), 1e-6);
        assertTrue(zone.getAsJsonObject("settings").get("show_on_map").getAsBoolean());

        // Tapping the new tile must open the add screen filled with the stored name and radius.
        tap(zoneTile);
        FragmentAddGeozoneBinding edit = screen(main, AddGeozoneFragment.class).binding;
        UserFlow.await(() -> "Home".contentEquals(edit.nameText.getText()), "the zone opened again");
        assertEquals("80", edit.radiusText.getText().toString());
    }

    /** A route row shows the addresses where the trip started and ended, as the geocoder gives them. */
    @Test
    public void routeRowShowsWhereTheTripStartedAndEnded() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        UserFlow.await(() -> position(map) != null, "the car's position");
        MapScreenBinding screen = (MapScreenBinding) map.binding;
        tap(screen.statusText);
        TextView distance = UserFlow.await(() -> routeDistances(screen).size() == 1 ? routeDistances(screen).get(0) : null, "today's route");
        // The row holding today's route distance gives access to the address views in the same
        // row.
        TrackItemViewHolder row = (TrackItemViewHolder) screen.headerBinding.listView.findContainingViewHolder(distance);
        // The trip starts where the backend put the new car; the lookups of a page start 500 ms apart.
        UserFlow.await(() -> {
            // Each poll moves the main looper's clock 100 ms ahead, so the delayed address lookups
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return address(50.4501, 30.5234).contentEquals(row.binding.startAddress.getText());
        }, "the start address");
        // No fix follows setUp's, so the trip ends at 50.4, 30.5.
        assertEquals(address(50.4, 30.5), row.binding.endAddress.getText().toString());
    }

    /** A stored zone opened from its tile, renamed, made wider and with a setting changed, is saved as that same zone. */
    @Test
    public void editingAZoneSavesThatZone() throws Exception {
        // A stored 60 m zone; the returned id is kept to show that the save updates this same
        // zone.
        String id = flow.backend.addGeozone(deviceId, "Home", 60, 50.4, 30.5);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        tap(openZone(main).binding.nameLayout);
        TextInputBinding nameForm = (TextInputBinding) (Object) screen(main, ChangeGeozoneNameFragment.class).binding;
        nameForm.textInput.setText("Work");
        tap(nameForm.submitButton);
        FragmentAddGeozoneBinding form = screen(main, AddGeozoneFragment.class).binding;
        UserFlow.await(() -> "Work".contentEquals(form.nameText.getText()), "the new name");
        // Two presses take the stored 60 m to 80 m.
        tap(form.buttonPlus);
        tap(form.buttonPlus);
        // For a stored zone the button reads "Save", and tapping it leads to the zone's settings.
        assertEquals("Save", form.buttonSave.getText().toString());
        tap(form.buttonSave);
        GeozoneSettingsBinding settings = (GeozoneSettingsBinding) (Object) screen(main, GeozoneSettingsFragment.class).binding;
        tap(settings.sivShowOnMap.findViewById(R.id.smCheck));
        tap(UserFlow.await(() -> settings.saveButton.isShown() ? settings.saveButton : null, "the settings' save button"));

        // Polls the backend until the radius of 80 shows there.
        UserFlow.await(() -> flow.backend.geozones(deviceId).get(0).get("radius").getAsInt() == 80, "the saved zone");
        List<JsonObject> zones = flow.backend.geozones(deviceId);
        // One zone with the original id means the edit updated it rather than adding a second
        // zone.
        assertEquals(1, zones.size());
        assertEquals(id, zones.get(0).get("id").getAsString());
        assertEquals("Work", zones.get(0).get("name").getAsString());
        assertTrue(zones.get(0).getAsJsonObject("settings").get("show_on_map").getAsBoolean());
    }

    /**
     * A stored zone's "Notify on entering" opens its push settings; the choice saved there is stored
     * with the zone and comes back to the zone's settings, whose own save keeps it.
     */
    @Test
    public void zoneEntryNotificationsAreSavedWithIt() throws Exception {
        flow.backend.addGeozone(deviceId, "Home", 60, 50.4, 30.5);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        // For a stored zone, buttonSave leads to its settings screen.
        tap(openZone(main).binding.buttonSave);
        tap(((GeozoneSettingsBinding) (Object) screen(main, GeozoneSettingsFragment.class).binding).sivPush);
        GeozonePushBinding push = (GeozonePushBinding) (Object) screen(main, GeozonePushNotificationsFragment.class).binding;
        assertEquals("Notify on entering", main.binding.toolbar.getTitle().toString());
        // The alarm row stays hidden until the general switch is turned on.
        assertFalse(push.alarmItem.isShown());
        tap(push.generalItem.findViewById(R.id.smCheck));
        assertTrue(push.alarmItem.isShown());
        tap(UserFlow.await(() -> push.saveButton.isShown() ? push.saveButton : null, "the push settings' save button"));
        // Waits until the backend holds the entry notifications as on.
        UserFlow.await(() -> pushIn(flow.backend.geozones(deviceId).get(0)), "the zone's entry notifications");

        // The settings screen is found again after the push screen closes. Its own save must not
        // clear the stored push choice.
        GeozoneSettingsBinding settings = (GeozoneSettingsBinding) (Object) screen(main, GeozoneSettingsFragment.class).binding;
        tap(settings.sivShowOnMap.findViewById(R.id.smCheck));
        tap(UserFlow.await(() -> settings.saveButton.isShown() ? settings.saveButton : null, "the settings' save button"));
        UserFlow.await(() -> flow.backend.geozones(deviceId).get(0).getAsJsonObject("settings").get("show_on_map").getAsBoolean(), "the saved settings");
        assertTrue(pushIn(flow.backend.geozones(deviceId).get(0)));
        assertEquals(1, flow.backend.geozones(deviceId).size());
    }

    /** The add screen's radius button opens the radius dialog with the radius; a too small one is refused, a typed one becomes the zone's. */
    @Test
    public void radiusDialogSetsTheZonesRadius() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        UserFlow.await(() -> position(map) != null, "the car's position");
        tap(((MapScreenBinding) map.binding).subtitleText);
        tap(UserFlow.await(() -> tile((MapScreenBinding) map.binding, NullMapItem.class), "the Add tile"));
        AddGeozoneFragment add = screen(main, AddGeozoneFragment.class);

        EditText radius = radiusDialog(add);
        // The dialog opens with the zone's current radius, 50 for a new zone.
        assertEquals("50", radius.getText().toString());
        radius.setText("");
        // An empty input gets the minimum-radius error at once.
        assertEquals("The radius must be at least 50 metres", radius.getError().toString());
        // Confirming while the input is refused leaves the radius at 50.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("50", add.binding.radiusText.getText().toString());

        radiusDialog(add).setText("250");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        UserFlow.await(() -> "250".contentEquals(add.binding.radiusText.getText()), "the typed radius");
        // The typed radius must reach the view model as well as the label.
        assertEquals(250, add.getGeozoneViewModel().radiusModel.getValue().radius);
    }

    /** A finger's short press on the add screen's plus widens the zone by one step. */
    @Test
    public void onePressOnPlusWidensTheZoneOneStep() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        UserFlow.await(() -> position(map) != null, "the car's position");
        tap(((MapScreenBinding) map.binding).subtitleText);
        tap(UserFlow.await(() -> tile((MapScreenBinding) map.binding, NullMapItem.class), "the Add tile"));
        FragmentAddGeozoneBinding form = screen(main, AddGeozoneFragment.class).binding;
        assertEquals("50", form.radiusText.getText().toString());

        View plus = form.buttonPlus;
        assertTrue(plus.isShown() && plus.isEnabled());
        View window = plus.getRootView();
        int[] at = new int[2];
        plus.getLocationInWindow(at);
        // The centre of plus in window coordinates, so the events pass through the whole view tree
        // as a finger's would.
        float x = at[0] + plus.getWidth() / 2f, y = at[1] + plus.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, 50 ms of idling, then up stamped 80 ms after down: a short press, held too briefly
        // for a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        UserFlow.idle(50);
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        UserFlow.idle(150);
        // A single step adds 10 m: 50 becomes 60.
        assertEquals("60", form.radiusText.getText().toString());
    }

    /** A stored zone's toolbar "Delete geozone", confirmed, deletes the zone and goes back to the map. */
    @Test
    public void toolbarDeletesTheZone() throws Exception {
        flow.backend.addGeozone(deviceId, "Home", 60, 50.4, 30.5);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        openZone(main);
        // await retries until the toolbar shows the delete action.
        tap(UserFlow.await(() -> toolbarItem(main, "Delete geozone"), "the toolbar's delete"));
        // The confirmation is the latest dialog once it shows; its positive button confirms the
        // delete.
        tap(UserFlow.await(() -> ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the confirmation")
                .getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits for the map screen to come back.
        screen(main, MapFragment.class);
        UserFlow.await(() -> flow.backend.geozones(deviceId).isEmpty(), "the zone deleted");
        // Once back on the map, the toolbar no longer has the delete action.
        assertEquals(null, toolbarItem(main, "Delete geozone"));
    }

    /** The Track tab's own period shows the date range row; the calendar's chosen days show their route. */
    @Test
    public void trackPeriodTabShowsTheChosenDaysRoute() throws Exception {
        // Two days ago, so the route is neither today's nor yesterday's; the range below covers
        // this day and the next.
        LocalDate day = LocalDate.now().minusDays(2);
        long noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        flow.backend.moveDevice(deviceId, 49.0, 30.0, 40, noon);
        flow.backend.moveDevice(deviceId, 49.1, 30.0, 40, noon + 600);
        flow.backend.moveDevice(deviceId, 49.2, 30.0, 40, noon + 1200);
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        MapFragment map = openMap(main);
        UserFlow.await(() -> position(map) != null, "the car's position");
        MapScreenBinding screen = (MapScreenBinding) map.binding;
        tap(screen.statusText);
        UserFlow.await(() -> routeDistances(screen).size() == 1, "today's route");
        String today = routeDistances(screen).get(0).getText().toString();
        ImageTextItemBinding range = (ImageTextItemBinding) screen.headerBinding.dateRangeContainer;
        // The range row is hidden until the period tab, index 3, is chosen.
        assertFalse(range.root.isShown());
        tap(screen.headerBinding.dateTabLayout.getTabAt(3).view);
        tap(UserFlow.await(() -> range.root.isShown() && range.root.isEnabled() ? range.root : null, "the date range row"));
        android.app.Dialog calendar = UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null, "the calendar");
        tap(testing.CalendarDays.day(calendar, day));
        tap(testing.CalendarDays.day(calendar, day.plusDays(1)));
        tap(calendar.findViewById(R.id.positive_button));
        TextView chosen = UserFlow.await(() -> routeDistances(screen).size() == 1
                && !today.equals(routeDistances(screen).get(0).getText().toString()) ? routeDistances(screen).get(0) : null, "the chosen day's route");
        // Same route as the Yesterday test: 0.2 degrees north, about 22.2 km.
        assertEquals(22.2, Float.parseFloat(chosen.getText().toString().replace(" km", "")), 0.1);
    }

    /**
     * The map's toolbar item "Map settings" opens the car's map settings as the backend keeps them: a geozone
     * switch turned off is saved, a map type picked is kept; the track settings row opens the car's stop,
     * parking and speed values, and an alarm speed picked and saved there is stored and shows on reopening.
     * Texts are measured as drawn, so the rows are checked at their real height.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolbarOpensMapAndTrackSettings() throws Exception {
        MainActivity main = (MainActivity) flow.signIn(PHONE, "Secret123");
        openMap(main);
        // touch and not tap: the map settings action is taken through a touch event at its
        // position.
        UserFlow.touch(UserFlow.await(() -> toolbarItem(main, "Map settings"), "the toolbar's map settings"));
        MapSettingsBinding settings = mapSettings(main);
        assertEquals("Map settings", main.binding.toolbar.getTitle().toString());
        // The device selector menu item must be gone while map settings show.
        assertEquals("the map's item is the map's alone", null, main.binding.toolbar.getMenu().findItem(R.id.device_selector_menu));
        UserFlow.assertTextsApart(settings.rootView);
        CompoundButton onMap = settings.firstSwitch.findViewById(R.id.smCheck);
        // The backend's defaults have both switches on.
        assertTrue(onMap.isChecked() && ((CompoundButton) settings.secondSwitch.findViewById(R.id.smCheck)).isChecked());
        // Turning the first switch off must reach the backend without a separate save.
        UserFlow.touch(onMap);
        UserFlow.await(() -> !flow.backend.mapSettings(deviceId).get("show_on_map").getAsBoolean(), "the saved switch");
        UserFlow.touch(mapSettings(main).dataItem);
        View satellite = UserFlow.await(() -> ShadowDialog.getLatestDialog().isShowing()
                ? UserFlow.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Satellite") : null, "the map types");
        View option = (View) satellite.getParent();
        ((ListView) option.getParent()).performItemClick(option, ((ListView) option.getParent()).indexOfChild(option), 0);
        // settingView5 opens the track settings.
        UserFlow.touch(mapSettings(main).settingView5);

        TrackSettingsBinding track = trackSettings(main);
        assertEquals("Track settings", main.binding.toolbar.getTitle().toString());
        // Rows in order: stop time, parking time, the warm-up speed row, its summary, and the
        // alarm speed.
        assertEquals(List.of("5 min", "10 min", "up to 90 km/h", "90 km/h", "130 km/h"), List.of(data(track.stopTimeItem),
                data(track.parkingTimeItem), data(track.warmSpeedItem), data(track.warmSpeedSummary), data(track.alarmSpeedItem)));
        UserFlow.assertTextsApart(track.root);
        UserFlow.touch(track.alarmSpeedItem);
        // One step up the picker takes the alarm speed from 130 to 135.
        pickNext(main, UserFlow.await(() -> track.speedPicker.isShown() ? track.speedPicker : null, "the speed picker"));
        UserFlow.touch(track.applyButton);
        UserFlow.await(() -> flow.backend.mapSettings(deviceId).get("alarm_speed").getAsInt() == 135, "the saved alarm speed");

        // Going back must reopen map settings with the saved switch and map type.
        main.getOnBackPressedDispatcher().onBackPressed();
        MapSettingsBinding again = mapSettings(main);
        assertFalse(((CompoundButton) again.firstSwitch.findViewById(R.id.smCheck)).isChecked());
        assertEquals("Satellite", data(again.dataItem));
        UserFlow.touch(again.settingView5);
        assertEquals("135 km/h", data(trackSettings(main).alarmSpeedItem));
    }

    /** The map settings screen once its settings show. */
    static MapSettingsBinding mapSettings(MainActivity main) throws InterruptedException {
        MapSettingsBinding b = (MapSettingsBinding) screen(main, MapSettingsFragment.class).binding;
        // settingView5 must also have a height, since callers measure row texts right after this
        // returns.
        return UserFlow.await(() -> b.settingsContainer.isShown() && b.settingView5.getHeight() > 0 ? b : null, "the map settings");
    }

    /** The track settings screen once its values show. */
    static TrackSettingsBinding trackSettings(MainActivity main) throws InterruptedException {
        TrackSettingsBinding b = screen(main, TrackSettingsFragment.class).binding;
        return UserFlow.await(() -> b.settingsContainer.isShown() ? b : null, "the track settings");
    }

    /** The value a settings row shows. */
    static String data(View row) {
        return ((TextView) row.findViewById(R.id.tvData)).getText().toString();
    }

    /** Touches the value under a picker's middle one and lets the picker turn to it (it turns on drawn frames). */
    static void pickNext(MainActivity main, NumberPicker picker) throws InterruptedException {
        // The value before the touch; the wait ends only when the picker has moved exactly one
        // step up from it.
        int before = picker.getValue();
        View window = picker.getRootView();
        int[] at = new int[2];
        picker.getLocationInWindow(at);
        // The horizontal centre, five sixths down the picker's height: below the middle value,
        // where the next value shows.
        float x = at[0] + picker.getWidth() / 2f, y = at[1] + picker.getHeight() * 5 / 6f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        View decor = main.getWindow().getDecorView();
        // An offscreen bitmap the size of the window, so the window can be drawn frame by frame
        // without a screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        UserFlow.await(() -> {
            // Each poll moves time ahead by 16 ms and draws the window once, letting the picker's
            // turn advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
            return picker.getValue() == before + 1;
        }, "the next value");
    }

    /** A stored zone's screen, opened from its tile on the Geozones tab. */
    static AddGeozoneFragment openZone(MainActivity main) throws InterruptedException {
        // The Geozones list is opened from a fresh map tab.
        MapScreenBinding screen = (MapScreenBinding) openMap(main).binding;
        tap(screen.subtitleText);
        tap(UserFlow.await(() -> tile(screen, GeozoneViewState.class), "the zone's tile"));
        AddGeozoneFragment zone = screen(main, AddGeozoneFragment.class);
        // It waits for the name "Home", so it only serves zones stored under that name.
        UserFlow.await(() -> "Home".contentEquals(zone.binding.nameText.getText()), "the zone's name");
        return zone;
    }

    /** The radius dialog the add screen's radius button opens: its input. */
    static EditText radiusDialog(AddGeozoneFragment add) throws InterruptedException {
        tap(add.binding.buttonRadius);
        // The input is found in the latest dialog once that dialog shows; null until then keeps
        // await polling.
        return UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etGeozoneRadius) : null, "the radius dialog");
    }

    /** The toolbar's action titled so (in its text, or its description where it shows an icon), when it shows. */
    static View toolbarItem(MainActivity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text, and here content descriptions too, case-insensitively
        // and as a part of the whole. The first match is returned.
        main.binding.toolbar.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the zone notifies on entering, as the backend keeps it. */
    static boolean pushIn(JsonObject zone) {
        return zone.getAsJsonObject("settings").get("enable_push_notifications_in").getAsBoolean();
    }

    /** The street address the geocoder stand-in gives for a point, as a route row shows it. */
    static String address(double lat, double lon) {
        // The expected text is built from the same reverse lookup with the same parameters; "" +
        // lat gives the double's usual string, such as "50.4".
        JsonObject a = JsonParser.parseString(GeocoderServer.reverse(Map.of("lat", "" + lat, "lon", "" + lon, "accept-language", "uk_UA")))
                .getAsJsonObject().getAsJsonObject("address");
        // A route row shows an address as road, a comma and a space, then the house number.
        return a.get("road").getAsString() + ", " + a.get("house_number").getAsString();
    }

    /** The geozone list's tile of that kind (the Add tile or a zone's), once it shows. */
    static View tile(MapScreenBinding screen, Class<?> kind) {
        RecyclerView list = screen.listRecycler;
        // The adapter's items are matched by index with the view holders at the same adapter
        // positions.
        List<?> items = ((CollectionAdapter) list.getAdapter()).getProperties();
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Only a bound row that shows and has a width counts, so a tile not yet laid out
            // yields null and await keeps polling.
            if (kind.isInstance(items.get(i)) && row != null && row.itemView.isShown() && row.itemView.getWidth() > 0) return row.itemView;
        }
        return null;
    }

    /** The screen of that type, once the main screen's navigation shows it. */
    static <T extends Fragment> T screen(MainActivity main, Class<T> type) throws InterruptedException {
        return UserFlow.await(() -> {
            // The navigation host's child manager holds the current destination as its primary
            // navigation fragment.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            // The fragment's view must exist, so its binding can be used by the caller.
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        }, type.getSimpleName());
    }

    /** The distances of the route rows the track list shows. */
    static List<TextView> routeDistances(MapScreenBinding screen) {
        RecyclerView list = screen.headerBinding.listView;
        List<TextView> out = new ArrayList<>();
        // Only the rows the RecyclerView currently has as children are looked at, not every item
        // of the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            TextView d = row instanceof TrackItemViewHolder ? ((TrackItemViewHolder) row).binding.distance : null;
            // A distance that is hidden or has no width is skipped, so a row not yet laid out is
            // not counted.
            if (d != null && d.isShown() && d.getWidth() > 0) out.add(d);
        }
        return out;
    }

    /** A user's tap: only on a view that shows, is enabled and is laid out. */
    static void tap(View view) {
        // performClick skips touch dispatch, so the assert keeps taps to views a user could reach.
        assertTrue("tapped a view that doesn't show", view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    static app.device.DevicePosition position(MapFragment map) {
        Object s = map.getMapManager().uiState;
        // null while uiState is any other state, which lets await callers keep polling.
        return s instanceof MapState ? ((MapState) s).devicePosition : null;
    }

    static MapFragment openMap(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.mapTab));
        return UserFlow.await(() -> {
            // Same lookup as screen, fixed to MapFragment and waiting on the message "the map
            // tab".
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof MapFragment && f.getView() != null ? (MapFragment) f : null;
        }, "the map tab");
    }
}
