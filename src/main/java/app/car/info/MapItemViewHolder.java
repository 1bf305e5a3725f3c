/*
 * Shows a device's last position on a small map in a list row, using two map views side by side: a
 * Google MapView and an osmdroid MapView. The adapter's mapProvider decides which of them is
 * visible. The constructor creates the Google map and requests it asynchronously, and onMapReady
 * stores the GoogleMap and calls refreshMap. bind stores the item, derives the location, calls
 * refreshMap for the Google side and rebuilds the osmdroid overlays itself. A tap on either map or
 * on the osmdroid marker calls openMap, and onRecycled clears both maps.
 */
package app.car.info;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import org.osmdroid.api.IMapController;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Overlay;

import app.calendarmap.MapProvider;
import app.device.DevicePosition;
import V4.Intrinsics;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.support.BlurViewHelper;
import app.support.ViewModelProviderHelper;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

public final class MapItemViewHolder extends BaseItemViewHolder implements OnMapReadyCallback {

    public static final int ZERO = 0;
    /**
     * Set in bind from the root layout. onMapReady reads it for the night-mode check, so it is
     * still null if the map becomes ready before the first bind.
     */
    public Context context;
    public BeaconStateListWrapper item;

    /**
     * Null when the bound item has no position; both maps then skip the marker and the camera
     * move.
     */
    public MyLatLng location;
    /**
     * The Google marker now on the map, or null. refreshMap removes it before adding a new one, so
     * a rebind does not leave two markers.
     */
    public Marker marker;
    /**
     * Null until onMapReady. refreshMap returns early while it is null, so binds before then only
     * update the osmdroid map.
     */
    public GoogleMap googleMap;
    public final ViewModelProviderHelper binding;
    public final CarInfoAdapter provider;
    /** Called with the map item when the row is clicked: it opens the device's map screen. */
    public final kotlin.jvm.functions.Function1 clickHandler = item -> {
        openMap();
        return kotlin.Unit.INSTANCE;
    };

    public MapItemViewHolder(CarInfoAdapter carInfoAdapter, ViewModelProviderHelper viewModelProviderHelper) {
        super(requireRoot(viewModelProviderHelper));
        this.provider = carInfoAdapter;
        this.binding = viewModelProviderHelper;

        MapView mapView = (MapView) viewModelProviderHelper.mapView;
        // StrictMode is relaxed to permitAll only around the map's creation (it reads its
        // resources on this thread). The finally block restores the old policy even if creation
        // throws.
        StrictMode.ThreadPolicy threadPolicyA = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(
            new StrictMode.ThreadPolicy.Builder(threadPolicyA)
                .permitAll()
                .build()
        );
        try {
            mapView.onCreate(null);
        } finally {
            StrictMode.setThreadPolicy(threadPolicyA);
        }
        // Must be called on the main thread, so the holder must be built there. If the map is
        // not ready yet, onMapReady runs later.
        mapView.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap androidMap) {
        Context applicationContext = ((LinearLayout) binding.root)
                .getContext().getApplicationContext();
        // Holding the MapsInitializer class lock keeps two holders from running the initialization
        // at the same time.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(applicationContext);
        }
        androidMap.getUiSettings().setMapToolbarEnabled(false);
        Context context = this.context;
        // The night check uses the context stored by the last bind. With no bind yet, the default
        // map style stays.
        if (context != null && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            Context context2 = this.context;
            Intrinsics.checkNotNull(context2);
            androidMap.setMapStyle(new MapStyleOptions("[]"));
        }
        // The map is stored before refreshMap runs, because refreshMap returns early while
        // googleMap is null.
        this.googleMap = androidMap;
        refreshMap();
    }

    @Override
    public final void bind(DeviceIdentifierHolder item) {
        Intrinsics.checkNotNullParameter("wrapper", item);
        BeaconStateListWrapper beaconStateListWrapper = (BeaconStateListWrapper) item;
        this.item = beaconStateListWrapper;
        DevicePosition position = beaconStateListWrapper.position;
        // Without a position the location is cleared, so a recycled row does not keep the previous
        // device's point.
        if (position != null) {
            this.location = new MyLatLng(position.latitude, position.longitude);
        } else {
            this.location = null;
        }
        ViewModelProviderHelper helper = this.binding;
        this.context = ((LinearLayout) helper.root).getContext();
        ((MapView) helper.mapView).setTag(helper);
        // Updates the Google map now if it is ready; otherwise onMapReady does it later from the
        // item and location stored above.
        refreshMap();
        org.osmdroid.views.MapView osmMapView = (org.osmdroid.views.MapView) helper.osmMapView;
        osmMapView.setTilesScaledToDpi(true);
        osmMapView.getZoomController().setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER);
        // The osmdroid view is shown only for the OSM provider; refreshMap shows the Google view
        // only for GOOGLE.
        osmMapView.setVisibility(this.provider.mapProvider == MapProvider.OSM ? View.VISIBLE : View.GONE);
        // Pairs with onPause in onRecycled, so a row that was paused when recycled is resumed when
        // bound again.
        osmMapView.onResume();
        // Overlays are cleared on every bind, so the marker and tap overlay below are built fresh
        // and do not pile up across binds.
        osmMapView.getOverlays().clear();

        MyLatLng location = this.location;
        if (location != null) {
            GeoPoint geoPoint = location.toGeoPoint();
            if (geoPoint != null) {
                IMapController controller = osmMapView.getController();
                ((org.osmdroid.views.MapController) controller).animateTo(geoPoint, Double.valueOf(16.0d), 0L);
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                BeaconStateListWrapper currentItem = this.item;
                // Speed and parking come from the stored item's position and are null when the
                // item or position is missing; the device type falls back to 4 without an
                // identifier.
                Integer speed = currentItem != null &&
                    currentItem.position != null ?
                    currentItem.position.speed : null;
                BeaconStateListWrapper currentItem2 = this.item;
                Bitmap bitmap = BlurViewHelper.createMarkerBitmap(
                    context, speed,
                    currentItem2 != null &&
                        currentItem2.position != null ?
                        currentItem2.position.isParking : null,
                    currentItem2 != null &&
                        currentItem2.deviceIdentifier != null ? currentItem2.deviceIdentifier.getType() : 4
                );
                // The bitmap is scaled by screen density before osmdroid draws it; a 40 px wide
                // bitmap on a density 2.0 screen becomes 80 px.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(
                    bitmap,
                    scale(context, bitmap.getWidth()),
                    scale(context, bitmap.getHeight()),
                    false
                ));
                List<Overlay> overlays = osmMapView.getOverlays();
                org.osmdroid.views.overlay.Marker osmMarker = new org.osmdroid.views.overlay.Marker(osmMapView);
                osmMarker.setPosition(geoPoint);
                // Anchor (0.5, 1.0) puts the icon's bottom centre on the point, the same anchor
                // the Google marker uses.
                osmMarker.setAnchor(0.5f, 1.0f);
                osmMarker.setIcon(bitmapDrawable);
                // A tap on the marker opens the map like a tap on the map.
                osmMarker.setOnMarkerClickListener((clicked, view) -> {
                    openMap();
                    return true;
                });
                overlays.add(osmMarker);
            }
        }
        // A confirmed single tap anywhere on the osmdroid map opens the map. Long presses return
        // false, so they are not consumed.
        osmMapView.getOverlays().add(new MapEventsOverlay(new MapEventsReceiver() {
            @Override
            public boolean singleTapConfirmedHelper(GeoPoint point) {
                openMap();
                return true;
            }

            @Override
            public boolean longPressHelper(GeoPoint point) {
                return false;
            }
        }));
    }


    @Override
    public final void onRecycled() {
        // Undoes bind: it drops the Google marker and clears and pauses the osmdroid view. The
        // Google map is blanked only if it is ready.
        Marker mapMarker = this.marker;
        if (mapMarker != null) {
            mapMarker.remove();
        }
        this.marker = null;
        org.osmdroid.views.MapView osmMapView = (org.osmdroid.views.MapView) this.binding.osmMapView;
        osmMapView.getOverlays().clear();
        osmMapView.onPause();
        GoogleMap googleMapView = this.googleMap;
        if (googleMapView == null) {
            return;
        }
        // The map drops its content and shows nothing while the row is recycled.
        googleMapView.clear();
        googleMapView.setMapType(GoogleMap.MAP_TYPE_NONE);
    }

    /**
     * Called from bind and from onMapReady. Whichever of the two runs last with both a ready map
     * and a stored location places the marker.
     */
    public final void refreshMap() {
        Marker marker = this.marker;
        if (marker != null) {
            marker.remove();
        }
        // The old marker is removed even when the map is not ready, so no stale marker stays for
        // the next item.
        if (this.googleMap == null) {
            return;
        }
        View mapView = (MapView) this.binding.mapView;
        Intrinsics.checkNotNullExpressionValue("vMap", mapView);
        mapView.setVisibility(this.provider.mapProvider == MapProvider.GOOGLE ? View.VISIBLE : View.GONE);
        GoogleMap map = this.googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        MyLatLng location = this.location;
        if (location != null) {
            LatLng latLng = location.toLatLng();
            if (latLng != null) {
                // The camera jumps without animation to the point at zoom 16.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                BeaconStateListWrapper currentItem = this.item;
                Integer speed = currentItem != null &&
                    currentItem.position != null ?
                    currentItem.position.speed : null;
                BeaconStateListWrapper currentItem2 = this.item;
                com.google.android.gms.maps.model.BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(
                    BlurViewHelper.createMarkerBitmap(
                        context, speed,
                        currentItem2 != null &&
                            currentItem2.position != null ?
                            currentItem2.position.isParking : null,
                        currentItem2 != null &&
                            currentItem2.deviceIdentifier != null ?
                                currentItem2.deviceIdentifier.getType() : 4
                    )
                );
                MarkerOptions markerSettings = new MarkerOptions()
                        .position(latLng)
                        .icon(markerIcon)
                        .anchor(0.5f, 1.0f);
                // The result is kept so the next refresh or recycle can remove the marker.
                this.marker = map.addMarker(markerSettings);
            }
        }
        // Setting a map type again reverses the MAP_TYPE_NONE that onRecycled set.
        map.setMapType(1);
        // The listener is replaced on every refresh; a tap anywhere on the Google map opens the
        // map.
        map.setOnMapClickListener(position -> openMap());
    }

    /** A tap on either map opens the device's map screen (the adapter's map action). */
    private void openMap() {
        this.provider.onItemClick.b();
    }

    /** The marker bitmap's size in pixels for this screen's density (the bitmap is drawn at mdpi). */
    private static int scale(Context context, int size) {
        // Math.round gives the nearest pixel: 25 px at density 1.5 is 37.5, which rounds to 38.
        return Math.round(size * context.getResources().getDisplayMetrics().density);
    }

    private static LinearLayout requireRoot(ViewModelProviderHelper viewModelProviderHelper) {
        LinearLayout llRoot = (LinearLayout) viewModelProviderHelper.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", llRoot);
        return llRoot;
    }
}
