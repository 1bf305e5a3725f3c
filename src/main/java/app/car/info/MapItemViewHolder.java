package app.car.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.SizeUtils;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import A3.FailureListener;
import E5.NoWhenBranchException;
import app.device.DevicePosition;
import G1.CreateTask;
import G1.LifecycleDelegate;
import G1.LifecycleHelper;
import H5.MapController;
import J1.BinderProxy;
import O5.GeoPoint;
import P5.MapViewController;
import Q5.MapEventsOverlay;
import Q5.OsmMarker;
import Q5.Overlay;
import T1.BooleanUtils;
import T1.MapDelegate;
import T1.MapLifecycleHelper;
import T1.MapReadyCallback;
import T1.MarkerIcon;
import T7.MapProvider;
import U1.KeyboardUtils;
import U1.MapDelegateProxy;
import V1.MapMarker;
import V1.MapStyles;
import V1.MarkerSettings;
import V4.Intrinsics;
import app.devices.CallbackDispatcher;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.support.BlurViewHelper;
import app.support.ViewModelProviderHelper;
import app.support.WebViewBinding;
import app.version.FirebaseMessagingRef;
import app.work.AddDeviceFlowMapper;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import w3.NavUtils;
import y1.Preconditions;

/**
 * Shows the device position on a Google map or an osmdroid map. Only the view that matches the
 * adapter's map provider is made visible.
 */
public final class MapItemViewHolder extends BaseItemViewHolder implements MapReadyCallback {

    public static final int ZERO = 0;
    public Context context;
    public BeaconStateListWrapper item;

    public MyLatLng location;
    public MapMarker marker;
    public WebViewBinding googleMap;
    public final ViewModelProviderHelper binding;
    public final CarInfoAdapter provider;

    public MapItemViewHolder(CarInfoAdapter carInfoAdapter, ViewModelProviderHelper viewModelProviderHelper) {
        super(requireRoot(viewModelProviderHelper));
        this.provider = carInfoAdapter;
        this.binding = viewModelProviderHelper;

        MapView mapView = (MapView) viewModelProviderHelper.mapView;
        LifecycleHelper google = mapView.lifecycleHelper;
        // StrictMode is relaxed to permitAll only around performCreate. The finally block restores
        // the old policy even if creation throws.
        StrictMode.ThreadPolicy threadPolicyA = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(
            new StrictMode.ThreadPolicy.Builder(threadPolicyA)
                .permitAll()
                .build()
        );
        try {
            google.getClass();
            google.performCreate(null, new CreateTask(google, null));
            LifecycleDelegate delegate = google.delegate;
            // A null delegate after creation means no map could be created. The holder then shows
            // the unavailable message instead of failing.
            if (delegate == null) {
                LifecycleHelper.showUnavailableMessage(mapView);
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicyA);
        }
        // Throws unless called on the main thread, so the holder must be built there.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        MapLifecycleHelper mapHelper = mapView.lifecycleHelper;
        LifecycleDelegate mapDelegate = mapHelper.delegate;
        // If the delegate is not ready yet, this holder is queued and onMapReady runs later.
        if (mapDelegate != null) {
            ((MapDelegate) mapDelegate).getMapAsync(this);
        } else {
            mapHelper.pendingCallbacks.add(this);
        }
    }

    @Override
    public final void onMapReady(WebViewBinding androidMap) {
        Context applicationContext = ((LinearLayout) binding.root)
                .getContext().getApplicationContext();
        // The class lock lets only one thread run initialize at a time.
        synchronized (BooleanUtils.class) {
            BooleanUtils.initialize(applicationContext);
        }
        androidMap.getUiSettings().disableToolbar();
        Context context = this.context;
        // The night style needs the context that bind sets. Before the first bind, the default
        // style stays.
        if (context != null && KeyboardUtils.isNightMode(context)) {
            Context context2 = this.context;
            Intrinsics.checkNotNull(context2);
            androidMap.setMapStyle(MapStyles.load(context2));
        }
        this.googleMap = androidMap;
        refreshMap();
    }

    @Override
    public final void bind(DeviceIdentifierHolder item) {
        Intrinsics.checkNotNullParameter("wrapper", item);
        BeaconStateListWrapper beaconStateListWrapper = (BeaconStateListWrapper) item;
        this.item = beaconStateListWrapper;
        DevicePosition position = beaconStateListWrapper.position;
        if (position != null) {
            this.location = new MyLatLng(position.latitude, position.longitude);
        }
        ViewModelProviderHelper helper = this.binding;
        this.context = ((LinearLayout) helper.root).getContext();
        ((MapView) helper.mapView).setTag(helper);
        // Redraws the Google marker. This does nothing until onMapReady has stored the map.
        refreshMap();
        org.osmdroid.views.MapView osmMapView = (org.osmdroid.views.MapView) helper.osmMapView;
        osmMapView.setTilesScaledToDpi(true);
        osmMapView.getZoomController().setVisibilityMode(2);
        // Visible (0) only for the OSM provider, otherwise gone (8).
        osmMapView.setVisibility(this.provider.mapProvider == MapProvider.OSM ? 0 : 8);
        osmMapView.onResume();
        // Clearing drops the marker and tap overlay from the previous bind, so overlays do not
        // pile up across rebinds.
        osmMapView.getOverlays().clear();

        MyLatLng location = this.location;
        if (location != null) {
            GeoPoint geoPoint = location.toGeoPoint();
            if (geoPoint != null) {
                MapController controller = osmMapView.getController();
                ((MapViewController) controller).animateTo(geoPoint, Double.valueOf(16.0d), 0L);
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                BeaconStateListWrapper currentItem = this.item;
                // Speed and the parking flag are null when there is no item or position. The type
                // falls back to 4 when there is no device.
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
                        currentItem2.device != null ? currentItem2.device.getType() : 4
                );
                BitmapDrawable bitmapDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(
                    bitmap,
                    SizeUtils.scale(bitmap.getWidth()),
                    SizeUtils.scale(bitmap.getHeight()),
                    false
                ));
                List<Overlay> overlays = osmMapView.getOverlays();
                OsmMarker osmMarker = new OsmMarker(osmMapView);
                osmMarker.setPosition(geoPoint);
                // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate, the same
                // anchor as the Google marker.
                osmMarker.anchorU = 0.5f;
                osmMarker.anchorV = 1.0f;
                osmMarker.icon = bitmapDrawable;
                osmMarker.clickListener = new FailureListener(6);
                overlays.add(osmMarker);
            }
        }
        // Added on every bind, even without a location, so map taps always reach the provider.
        osmMapView.getOverlays().add(new MapEventsOverlay(new FirebaseMessagingRef(9, this.provider)));
    }


    @Override
    public final void onRecycled() {
        MapMarker mapMarker = this.marker;
        if (mapMarker != null) {
            mapMarker.remove();
        }
        this.marker = null;
        org.osmdroid.views.MapView osmMapView = (org.osmdroid.views.MapView) this.binding.osmMapView;
        osmMapView.getOverlays().clear();
        osmMapView.onPause();
        WebViewBinding googleMapView = this.googleMap;
        if (googleMapView == null) {
            return;
        }
        try {
            // Transaction code 14 on the map delegate
            BinderProxy proxy = (MapDelegateProxy) googleMapView.delegate;
            proxy.transact(proxy.obtainData(), 14);
        } catch (RemoteException e) {
            // A RemoteException from the map binder is rethrown unchecked, so it ends the call
            // instead of being ignored.
            throw new NoWhenBranchException(e);
        }
        googleMapView.setMapType(0);
    }

    /**
     * This can be called before the map is ready. In that case it removes the old marker and
     * returns.
     */
    public final void refreshMap() {
        MapMarker marker = this.marker;
        if (marker != null) {
            marker.remove();
        }
        if (this.googleMap == null) {
            return;
        }
        View mapView = (MapView) this.binding.mapView;
        Intrinsics.checkNotNullExpressionValue("vMap", mapView);
        // Visible only for the Google provider.
        mapView.setVisibility(this.provider.mapProvider == MapProvider.GOOGLE ? 0 : 8);
        WebViewBinding map = this.googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        MyLatLng location = this.location;
        if (location != null) {
            LatLng latLng = location.toLatLng();
            if (latLng != null) {
                // The camera moves at once, without animation, to zoom 16.
                map.moveCamera(AddDeviceFlowMapper.newLatLngZoom(latLng, 16.0f));
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                BeaconStateListWrapper currentItem = this.item;
                Integer speed = currentItem != null &&
                    currentItem.position != null ?
                    currentItem.position.speed : null;
                BeaconStateListWrapper currentItem2 = this.item;
                MarkerIcon markerIcon = NavUtils.fromBitmap(
                    BlurViewHelper.createMarkerBitmap(
                        context, speed,
                        currentItem2 != null &&
                            currentItem2.position != null ?
                            currentItem2.position.isParking : null,
                        currentItem2 != null &&
                            currentItem2.device != null ?
                                currentItem2.device.getType() : 4
                    )
                );
                MarkerSettings markerSettings = new MarkerSettings();
                markerSettings.position = latLng;
                markerSettings.icon = markerIcon;
                markerSettings.anchorU = 0.5f;
                markerSettings.anchorV = 1.0f;
                this.marker = map.addMarker(markerSettings);
            }
        }
        // The type and click listener are set even without a location, so taps still reach the
        // provider.
        map.setMapType(1);
        map.setOnMapClickListener(new CallbackDispatcher(7, this.provider));
    }

    private static LinearLayout requireRoot(ViewModelProviderHelper viewModelProviderHelper) {
        LinearLayout llRoot = (LinearLayout) viewModelProviderHelper.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", llRoot);
        return llRoot;
    }
}
