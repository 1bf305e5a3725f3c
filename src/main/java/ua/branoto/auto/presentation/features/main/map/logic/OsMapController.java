/*
 * Drives an osmdroid MapView through the app's map-controller interface. attach wires up the view,
 * its gestures and the lifecycle; the drawing methods then add overlays for the device marker,
 * accuracy circles, dots, labels and tracks. Shared state is the view's overlay list plus the
 * markers and circles lists, the device marker and the location overlay. setLocationEnabled
 * empties the overlays and puts back only the persistent ones. Calls need attach first, and start
 * must run before the location overlay exists; after release the view is dropped, so calls that
 * reach it do nothing.
 */
package ua.branoto.auto.presentation.features.main.map.logic;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import app.devices.CallbackDispatcher;

import app.device.DevicePosition;

import collections.CollectionsKt__CollectionsKt;
import collections.CollectionsKt__IterablesKt;
import collections.CollectionsKt__MutableCollectionsKt;
import collections.CollectionsKt___CollectionsKt;

import bitmaps.BitmapUtils;

import app.map.MapState;
import app.map.TrackState;
import app.map.BaseMapState;
import app.map.GeoZoneState;

import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.LinearRing;

import shapes.CircleOverlay;
import shapes.LabelOverlay;

import app.calendarmap.MapCallbacks;
import app.calendarmap.MapGestureHandler;
import app.calendarmap.NoArgCallback;
import app.calendarmap.MapControlCallback;
import app.calendarmap.SelectedMarkerAction;
import app.calendarmap.DelayedCameraUpdate;
import calendarmap.PolylineClickListener;

import U4.ActionCallback;
import U4.ItemCallback;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;

import events.MapEventsCallback;

import app.meldalix.TrackPositionViewState;
import app.meldalix.TrackWrapper;

import coroutines.Coroutines;

import app.support.BlurViewHelper;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.TileSystem;

import org.osmdroid.api.IMapController;

import org.osmdroid.views.MapController;
import org.osmdroid.views.Projection;

import org.osmdroid.config.Configuration;

import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;

import org.osmdroid.views.overlay.infowindow.InfoWindow;

import app.util.BooleanUtils;

import permissions.LocationUtils;



import log.Timber;

import app.analytics.Analytics;

import app.device.parser.DeviceStateParser;

import animation.MarkerAnimatorListener;

import failure.FailureListener;

import app.devicesettings.MultiTouchListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.gms.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.osmdroid.views.MapView;

/**
 * attach registers this object with the given Lifecycle through addObserver, so the overridden f
 * and s below run the osmdroid configuration load and save, and resume and pause the view.
 */
public final class OsMapController implements app.calendarmap.MapController, androidx.lifecycle.f {
    /**
     * Held weakly, so get() can return null once the referent is gone, and every use checks for
     * that. start, f, s and moveToMyLocation take their Context from here; the drawing methods use
     * fragmentRef instead.
     */
    public WeakReference contextRef;
    /**
     * Source of the Context for every drawing method (showAccuracy, addMarker, updateDeviceMarker,
     * showTrack, addCircle, addDot, addTrackPoint); when the fragment or its context is gone,
     * these methods add nothing.
     */
    public WeakReference fragmentRef;
    /**
     * Null until attach and again after release; every method that touches the map reads it afresh
     * and skips its work when it is null.
     */
    public MapView mapView;
    public RotationGestureOverlay rotationGesture;
    public MapEventsOverlay eventsOverlay;
    /**
     * Start, end and stop markers created by createMarkerAt and createStopMarker; showTrack
     * empties it at both its start and its end, so during a call it holds only that call's
     * markers.
     */
    public final ArrayList markers = new ArrayList();
    /**
     * Overlays from addCircle and addDot, kept so that clearCircles can remove exactly those;
     * showAccuracy circles are not recorded here.
     */
    public final ArrayList circles = new ArrayList();
    /**
     * Device marker, created lazily by the first successful updateDeviceMarker and moved by
     * animateDeviceMarker; setLocationEnabled(false) drops it, so the next update builds a new
     * one.
     */
    public Marker marker;
    public Marker pendingMarker;
    public boolean compassVisible = true;
    /**
     * Default no-op callbacks until the adapter replaces them through the setters below.
     */
    public ActionCallback clickCallback = NoArgCallback.INSTANCE;
    public ItemCallback itemCallback = MapGestureHandler.THREE;
    public ItemCallback itemLongClickCallback = MapGestureHandler.FIVE;
    public ItemCallback itemDragCallback = MapGestureHandler.FOUR;
    /**
     * Handed to the MapEventsOverlay that attach builds, which receives the map's tap events.
     */
    public final MapEventsCallback eventsCallback = new MapEventsCallback(15, this);
    /** Every touch on the map view is handed here first (the map view's touch listener). */
    public ItemCallback touchEventCallback = MapGestureHandler.FOUR;
    /**
     * Touches reach the map only while this is true; setVisibleCompassButton switches it (on the
     * Google map the same call switches all map gestures).
     */
    public boolean passTouchesToMap = true;
    /** A tap on the device marker, for its click listener: runs the tap callback (clickCallback). */
    public final kotlin.jvm.functions.Function0 onMapChanged = () -> this.clickCallback.invoke();

    /** The callbacks the map overlay adapter gives this map, under the adapter's names. */
    public final Object getClusterStyle() {
        return this.clickCallback;
    }

    public final void setClusterStyle(Object callback) {
        this.clickCallback = (ActionCallback) callback;
    }

    public final Object getStartStyle() {
        return this.itemCallback;
    }

    public final void setStartStyle(Object callback) {
        this.itemCallback = (ItemCallback) callback;
    }

    public final Object getEndStyle() {
        return this.itemLongClickCallback;
    }

    public final void setEndStyle(Object callback) {
        this.itemLongClickCallback = (ItemCallback) callback;
    }

    /** attach under the name the map screen calls it by. */
    public final void setup(WeakReference contextReference, WeakReference listenerReference, Lifecycle lifecycle, MapView mapView) {
        attach(contextReference, listenerReference, lifecycle, mapView);
    }
    /**
     * Replaced by setState; focusOnDevice reads the device position out of it.
     */
    public BaseMapState currentState = new MapState(null, 0, 255);
    /**
     * Created by start but not added to the map there; setMyLocationEnabled adds and removes it,
     * and f, s and release switch its location updates.
     */
    public MyLocationNewOverlay locationOverlay;
    /**
     * Guards start so that the location overlay is built at most once per controller.
     */
    public boolean locationLayerAdded;
    /**
     * Colour resource that each showTrack run starts from; lastColor then follows the colour of
     * the line currently being built.
     */
    public final int defaultColor = 2131100492;
    public int lastColor = 2131100492;

    /**
     * Builds a circle overlay without adding it to the map. A null radius becomes -1.0f and a null
     * fillColor becomes -1. The fill is the stroke colour resource with its alpha replaced by
     * fillAlpha, in the range 0 to 255.
     */
    public static CircleOverlay createCircle(Context context, GeoPoint center, Float radius, Integer fillColor, int strokeColorRes, int fillAlpha, float strokeWidth) {
        // Only addDot passes null here; showAccuracy and addCircle always pass their int radius
        // boxed as a Float.
        float rTemp = radius != null ? radius.floatValue() : -1.0f;
        int fillColorTemp = fillColor != null ? fillColor.intValue() : -1;
        CircleOverlay circle = new CircleOverlay();
        circle.point = center;
        circle.radius = rTemp;
        circle.color = fillColorTemp;
        int strokeColor = ContextCompat.getColor(context, strokeColorRes);
        // setAlphaComponent keeps the RGB and swaps in the alpha, so fillAlpha 64 gives about 25%
        // opacity (64/255) and 255 gives fully opaque.
        circle.fill = ColorUtils.setAlphaComponent(strokeColor, fillAlpha);
        circle.stroke = ContextCompat.getColor(context, strokeColorRes);
        // The strokeWidth argument is stored in the overlay's alpha field as passed; callers pass
        // 1.0f or 0.0f.
        circle.alpha = strokeWidth;
        return circle;
    }

    @Override
    public final void showAccuracy(int radius, MyLatLng location) {
        // A zero radius draws nothing, and so does a map that is not attached.
        if (radius == 0 || this.mapView == null) {
            return;
        }
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // A faint circle (alpha 46, about 18%) with a 1.0 stroke. It is not recorded
                    // in circles, so clearCircles leaves it in place and only setLocationEnabled
                    // clears it.
                    CircleOverlay circle = createCircle(context, location.toGeoPoint(), Float.valueOf(radius), null, 2131100487, 46, 1.0f);
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        List list = mapView.getOverlays();
                        if (list != null) {
                            list.add(circle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void addMarker(int iconRes, MyLatLng location) {
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // The icon is rasterised and then scaled by dpToPx of its own pixel size, so a
                    // 24 by 24 bitmap is enlarged by the screen density factor. The 0.5/0.5 anchor
                    // centres it on the location, and the marker is not recorded in markers.
                    Drawable drawableB = app.graphics.KeyboardUtils.getDrawable(context, iconRes);
                    Bitmap bitmapK = BitmapUtils.toBitmap(drawableB, 0, 0, 7);
                    Marker marker = new Marker(this.mapView);
                    marker.setPosition(location.toGeoPoint());
                    marker.setAnchor(0.5f, 0.5f);
                    marker.setIcon(new BitmapDrawable(Bitmap.createScaledBitmap(bitmapK, DisplayUtils.dpToPx(bitmapK.getWidth()), DisplayUtils.dpToPx(bitmapK.getHeight()), false)));
                    marker.setOnMarkerClickListener(new FailureListener(13));
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        List list = mapView.getOverlays();
                        if (list != null) {
                            list.add(marker);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setState(BaseMapState state) {
        Timber.Forest.tag("OsMapController");
        state.toString();
        Analytics.mark();
        // Only stores the state; the tag, toString and mark calls above it change nothing here.
        // focusOnDevice reads this later.
        this.currentState = state;
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        // Enabling adds locationOverlay only when the overlay list does not already contain it, so
        // repeated calls never stack duplicates; disabling removes it when it exists.
        if (enabled) {
            MapView mapView = this.mapView;
            Boolean boolValueOf = null;
            if (mapView != null) {
                List list = mapView.getOverlays();
                if (list != null) {
                    boolValueOf = Boolean.valueOf(list.contains(this.locationOverlay));
                }
            }
            if (!BooleanUtils.isTrue(boolValueOf)) {
                MapView mapView2 = this.mapView;
                if (mapView2 != null) {
                    List list2 = mapView2.getOverlays();
                    if (list2 != null) {
                        list2.add(this.locationOverlay);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        MyLocationNewOverlay locationOverlay = this.locationOverlay;
        if (locationOverlay != null) {
            MapView mapView3 = this.mapView;
            if (mapView3 != null) {
                List list3 = mapView3.getOverlays();
                if (list3 != null) {
                    list3.remove(locationOverlay);
                }
            }
        }
    }

    @Override
    public final void clearCircles() {
        ArrayList arrayList = this.circles;
        // Removes only the overlays recorded by addCircle and addDot, then forgets them all, even
        // when no map is attached to remove them from.
        for (Overlay overlay : (ArrayList<Overlay>) arrayList) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.getOverlays().remove(overlay);
            }
        }
        arrayList.clear();
    }

    @Override
    public final void zoomOut() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            IMapController mapController = mapView.getController();
            if (mapController != null) {
                MapController controller = (MapController) mapController;
                MapView controllerMapView = mapView;
                // Zooms one level out around the view centre. For example, with zoom 12.0 on a
                // 1080 by 1920 view it goes to 11.0 with pixel (540, 960) held fixed.
                controller.zoomToFixing(controllerMapView.getZoomLevelDouble() - 1.0d, controllerMapView.getWidth() / 2, controllerMapView.getHeight() / 2);
            }
        }
    }

    @Override
    public final void fitBounds(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        // The bounds start at the int extremes widened to double, so the first point replaces all
        // four. For example, points (50.1, 30.2) and (50.4, 30.6) give north 50.4, east 30.6,
        // south 50.1 and west 30.2.
        double minLat = Integer.MAX_VALUE;
        double minLon = Integer.MAX_VALUE;
        double maxLat = Integer.MIN_VALUE;
        double maxLon = Integer.MIN_VALUE;
        while (it.hasNext()) {
            MyLatLng next = (MyLatLng) it.next();
            double lat = next.getLat();
            double lng = next.getLon();
            if (lat < minLat) {
                minLat = lat;
            }
            if (lat > maxLat) {
                maxLat = lat;
            }
            if (lng < minLon) {
                minLon = lng;
            }
            if (lng > maxLon) {
                maxLon = lng;
            }
        }
        // osmdroid's BoundingBox takes north, east, south, west in that order, which is why max
        // and min alternate here.
        BoundingBox boundingBox = new BoundingBox(maxLat, maxLon, minLat, minLon);
        MapView mapView = this.mapView;
        // At zoom level 0 the box is also handed to a DelayedCameraUpdate launched on a
        // main-thread coroutine scope, in addition to the immediate zoom below.
        if (mapView != null && mapView.getZoomLevel() == 0) {
            Coroutines.launch(Coroutines.scope(Coroutines.mainContext()), null, new DelayedCameraUpdate(this, boundingBox, null), 3);
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            // The second argument is the animate flag: the zoom is animated except at level 0,
            // where it jumps.
            mapView2.zoomToBoundingBox(boundingBox, !(mapView2.getZoomLevel() == 0));
        }
    }

    @Override
    public final Point toScreenLocation(MyLatLng location) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            Projection projection = mapView.getProjection();
            if (projection != null) {
                // Converts through the current projection; the result is null when no map or
                // projection is available.
                return projection.toPixels(location.toGeoPoint(), null);
            }
            return null;
        }
        return null;
    }

    @Override
    public final void setVisibleCompassButton(boolean visible) {
        this.compassVisible = visible;
        // Both flags follow the same input. passTouchesToMap gates whether touches reach the map.
        this.passTouchesToMap = visible;
    }

    @Override
    public final void showLabel(String text, boolean isStop, MyLatLng location) {
        Drawable drawable;
        GeoPoint geoPoint = location.toGeoPoint();
        Marker marker = this.marker;
        float intrinsicHeight = 0.0f;
        // The label is offset by the device marker's icon height, or by 0 when there is no device
        // marker or icon yet.
        if (marker == null || (drawable = marker.getIcon()) == null) {
            intrinsicHeight = 0.0f;
        } else {
            intrinsicHeight = drawable.getIntrinsicHeight();
        }
        // The label gets a SelectedMarkerAction built from isStop and this controller, and is
        // added straight to the overlays without being tracked, so only setLocationEnabled removes
        // it.
        LabelOverlay labelOverlay = new LabelOverlay(text, isStop, geoPoint, intrinsicHeight, new SelectedMarkerAction(isStop, this));
        MapView mapView = this.mapView;
        if (mapView != null) {
            List list = mapView.getOverlays();
            if (list != null) {
                list.add(labelOverlay);
            }
        }
    }

    /**
     * Start and end marker, scaled through DisplayUtils.dpToPx(60). It is recorded in markers, and the caller
     * must still add it to the overlays.
     */
    public final Marker createMarkerAt(Context context, MapView mapView, GeoPoint point) {
        Drawable drawableB = app.graphics.KeyboardUtils.getDrawable(context, 2131231525);
        Bitmap bitmapK = BitmapUtils.toBitmap(drawableB, DisplayUtils.dpToPx(60), DisplayUtils.dpToPx(60), 4);
        Marker marker = new Marker(mapView);
        marker.setPosition(point);
        marker.setAnchor(0.5f, 0.5f);
        marker.setIcon(new BitmapDrawable(bitmapK));
        marker.setOnMarkerClickListener(new FailureListener(13));
        this.markers.add(marker);
        return marker;
    }

    /**
     * Builds one track segment with rounded joins and caps. It is not added to the map; showTrack
     * adds each finished segment.
     */
    public final Polyline createPolyline(Context context, int color, boolean hasSelectedTrack, TrackWrapper track) {
        Polyline polylineOverlay = new Polyline();
        polylineOverlay.getOutlinePaint().setColor(ContextCompat.getColor(context, color));
        // The stroke width is 6 dp converted to pixels, so it stays the same physical thickness on
        // every screen density.
        polylineOverlay.getOutlinePaint().setStrokeWidth(DisplayUtils.dpToPx(6));
        polylineOverlay.getOutlinePaint().setStrokeJoin(Paint.Join.ROUND);
        polylineOverlay.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
        // The segment's click listener receives this controller, whether a track is selected, and
        // the wrapper the segment belongs to.
        polylineOverlay.setOnClickListener(new PolylineClickListener(this, hasSelectedTrack, track));
        return polylineOverlay;
    }

    /**
     * Stop marker, scaled through DisplayUtils.dpToPx(40). Like createMarkerAt, it is recorded in markers and
     * the caller adds it to the map.
     */
    public final Marker createStopMarker(Context context, MapView mapView, GeoPoint point) {
        Drawable drawableB = app.graphics.KeyboardUtils.getDrawable(context, 2131231526);
        Bitmap bitmapK = BitmapUtils.toBitmap(drawableB, DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40), 4);
        Marker marker = new Marker(mapView);
        marker.setPosition(point);
        marker.setAnchor(0.5f, 0.5f);
        marker.setIcon(new BitmapDrawable(bitmapK));
        marker.setOnMarkerClickListener(new FailureListener(13));
        this.markers.add(marker);
        return marker;
    }

    public final void attach(WeakReference contextRef, WeakReference fragmentRef, Lifecycle lifecycle, MapView mapView) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        this.contextRef = contextRef;
        this.fragmentRef = fragmentRef;
        this.mapView = mapView;
        // Registering here is what makes the lifecycle calls f and s reach this controller.
        lifecycle.addObserver(this);
        // The built-in zoom buttons are hidden; zoomIn and zoomOut drive zoom instead, alongside
        // pinch gestures enabled just below.
        mapView.getZoomController().setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);
        mapView.setTilesScaledToDpi(true);
        RotationGestureOverlay rotationGestureOverlay = new RotationGestureOverlay(mapView);
        rotationGestureOverlay.setEnabled(true);
        this.rotationGesture = rotationGestureOverlay;
        // The events overlay is only created here; it reaches the map when setLocationEnabled
        // re-adds the persistent overlays.
        this.eventsOverlay = new MapEventsOverlay(this.eventsCallback);
        // The rotation overlay is the only overlay attach adds; setLocationEnabled puts it back
        // after every clear.
        mapView.getOverlays().add(this.rotationGesture);
        mapView.setOnTouchListener(new MultiTouchListener(3, this));
    }

    @Override
    public final void release() {
        // Nulling these first stops the setLocationEnabled(false) below from re-adding them after
        // it empties the overlays.
        this.rotationGesture = null;
        this.eventsOverlay = null;
        if (this.locationOverlay != null) {
            this.locationOverlay.disableMyLocation();
        }
        // Clears every overlay and drops the device marker and the circles list.
        setLocationEnabled(false);
        WeakReference weakReference = this.contextRef;
        if (weakReference != null) {
            // clear() empties the WeakReference object itself, so any other holder of the same
            // reference also sees null afterwards.
            weakReference.clear();
        }
        WeakReference weakReference2 = this.fragmentRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
        // From here on, each method's mapView null check turns it into a no-op until attach runs
        // again.
        this.mapView = null;
    }

    @Override
    public final void start() {
        // Runs at most once, and only after attach. The flag is set before the context check, so a
        // missing context means the overlay is never built by later calls either.
        if (!this.locationLayerAdded && this.mapView != null) {
            Timber.Forest.tag("OsMapController");
            Analytics.mark();
            this.locationLayerAdded = true;
            WeakReference weakReference = this.contextRef;
            if (weakReference != null) {
                Context context = (Context) weakReference.get();
                if (context != null) {
                    // The overlay takes fixes from a GPS provider; its person icon is the drawable
                    // rasterised at its own size.
                    MyLocationNewOverlay locationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(context), this.mapView);
                    Drawable drawableB = app.graphics.KeyboardUtils.getDrawable(context, 2131231430);
                    locationOverlay.setPersonIcon(BitmapUtils.toBitmap(drawableB, 0, 0, 7));
                    // Location updates start now, but the overlay becomes visible only after
                    // setMyLocationEnabled(true) adds it.
                    locationOverlay.enableMyLocation();
                    this.locationOverlay = locationOverlay;
                }
            }
        }
    }

    @Override
    public final int metersToPixels(int meters, MyLatLng location) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            Projection projection = mapView.getProjection();
            if (projection != null) {
                BoundingBox boundingBox = projection.getBoundingBox();
                // ground resolution is taken at the center latitude of the visible area
                double centerLatitude = (boundingBox.getLatNorth() + boundingBox.getLatSouth()) / 2.0d;
                boundingBox.getCenterLatitude();
                // Divides meters by the meters-per-pixel at that latitude and zoom, then
                // truncates. For example, at 2.5 m per pixel, 100 m gives 40 and 99 m gives 39.6,
                // which becomes 39.
                return (int) (float) ((float) meters / TileSystem.GroundResolution(centerLatitude, projection.getZoomLevel()));
            }
            // Without a map or projection the size is reported as 0 pixels.
            return 0;
        }
        return 0;
    }

    @Override
    public final void moveTo(MyLatLng latLng) {
        Timber.Forest.tag("OsMapController");
        latLng.toString();
        Analytics.mark();
        MapView mapView = this.mapView;
        if (mapView != null) {
            IMapController mapController = mapView.getController();
            if (mapController != null) {
                ((MapController) mapController).animateTo(latLng.toGeoPoint(), null, null);
            }
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            IMapController mapController2 = mapView2.getController();
            if (mapController2 != null) {
                ((MapController) mapController2).setZoom(16.0d);
            }
        }
    }

    @Override
    public final void updateDeviceMarker(DevicePosition model, int style) {
        // Nothing happens without an attached map or a live fragment context.
        if (this.mapView == null) {
            return;
        }
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    try {
                        // The bitmap depends on speed, the parking flag and style, and is then
                        // scaled by dpToPx of its own size, as in addMarker.
                        Bitmap bitmap = BlurViewHelper.createMarkerBitmap(context, model.speed, model.isParking, style);
                        BitmapDrawable drawable = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, DisplayUtils.dpToPx(bitmap.getWidth()), DisplayUtils.dpToPx(bitmap.getHeight()), false));
                        Marker marker2 = this.marker;
                        // The first call creates the marker at the model's position. Later calls
                        // only swap the icon and leave the position alone, since
                        // animateDeviceMarker moves it.
                        if (marker2 == null) {
                            Marker marker3 = new Marker(this.mapView);
                            double latitude = model.lat;
                            double longitude = model.lon;
                            marker3.setPosition(new GeoPoint(latitude, longitude, 0.0d));
                            if (marker3.isInfoWindowShown()) {
                                InfoWindow infoWindow = marker3.getInfoWindow();
                                if (infoWindow != null) {
                                    infoWindow.close();
                                }
                                marker3.showInfoWindow();
                            }
                            new BoundingBox(latitude, longitude, latitude, longitude);
                            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the
                            // position, so the icon stands above the point.
                            marker3.setAnchor(0.5f, 1.0f);
                            marker3.setIcon(drawable);
                            marker3.setOnMarkerClickListener(new CallbackDispatcher(17, this));
                            this.marker = marker3;
                            MapView mapView = this.mapView;
                            if (mapView != null) {
                                List list = mapView.getOverlays();
                                if (list != null) {
                                    list.add(this.marker);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        marker2.setIcon(drawable);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void f(LifecycleOwner owner) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        WeakReference weakReference = this.contextRef;
        if (weakReference != null) {
            Context context = (Context) weakReference.get();
            if (context != null) {
                // Counterpart of s: it reloads the osmdroid configuration from default shared
                // preferences, resumes the view, and restarts location updates if start has built
                // the overlay.
                Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));
            }
        }
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
        if (this.locationOverlay != null) {
            this.locationOverlay.enableMyLocation();
        }
    }

    /**
     * No work is done on this call; the same holds for h, u and z.
     */
    @Override
    public final void g(LifecycleOwner owner) {
    }

    @Override
    public final void h(LifecycleOwner owner) {
    }

    @Override
    public final void focusOnDevice() {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        BaseMapState baseMapState = this.currentState;
        // The device position is taken from a MapState, or else from a GeoZoneState. Any other
        // state, or a state without a position, leaves the camera where it is.
        MapState mapState = baseMapState instanceof MapState ? (MapState) baseMapState : null;
        DevicePosition devicePosition;
        if (mapState == null || (devicePosition = mapState.devicePosition) == null) {
            GeoZoneState geoZoneState = baseMapState instanceof GeoZoneState ? (GeoZoneState) baseMapState : null;
            devicePosition = geoZoneState != null ? geoZoneState.devicePosition : null;
        }
        // The camera animates to the device and the zoom is set to 16 right away, without waiting
        // for the animation to finish.
        if (devicePosition != null) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                IMapController mapController = mapView.getController();
                if (mapController != null) {
                    ((MapController) mapController).animateTo(new GeoPoint(devicePosition.lat, devicePosition.lon), null, null);
                }
            }
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                IMapController mapController2 = mapView2.getController();
                if (mapController2 != null) {
                    ((MapController) mapController2).setZoom(16.0d);
                }
            }
        }
    }

    @Override
    public final void zoomTo(MyLatLng latLng, float zoom) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        MapView mapView = this.mapView;
        if (mapView != null) {
            IMapController mapController = mapView.getController();
            if (mapController != null) {
                GeoPoint geoPoint = latLng.toGeoPoint();
                Double zoomLevel = Double.valueOf(zoom);
                // A duration of 0 ms moves centre and zoom together in one step instead of a
                // visible animation.
                Long duration = 0L;
                ((MapController) mapController).animateTo(geoPoint, zoomLevel, duration);
            }
        }
    }

    @Override
    public final void addCircle(MyLatLng position, int radius, int colorRes) {
        // A zero radius adds nothing.
        if (radius == 0) {
            return;
        }
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // Alpha 64 (about 25%) fill with stroke width 0; the circle is recorded in
                    // circles so clearCircles can remove it.
                    CircleOverlay circle = createCircle(context, position.toGeoPoint(), Float.valueOf(radius), null, colorRes, 64, 0.0f);
                    this.circles.add(circle);
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        List list = mapView.getOverlays();
                        if (list != null) {
                            list.add(circle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void zoomIn() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            IMapController mapController = mapView.getController();
            if (mapController != null) {
                MapController controller = (MapController) mapController;
                MapView controllerMapView = mapView;
                // Mirrors zoomOut: one level in, around the view centre.
                controller.zoomToFixing(controllerMapView.getZoomLevelDouble() + 1.0d, controllerMapView.getWidth() / 2, controllerMapView.getHeight() / 2);
            }
        }
    }

    @Override
    public final void showTrack(TrackState state) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    List tracks = state.tracks;
                    // An empty track list leaves the map as it is; the caller is expected to have
                    // cleared earlier overlays.
                    if (tracks.isEmpty()) {
                        return;
                    }
                    // Each run starts colour comparison from the default colour, so segment splits
                    // never depend on a previous call.
                    int startColor = this.lastColor = this.defaultColor;
                    ArrayList arrayList = this.markers;
                    // Emptied so that the marker reordering at the end touches only the markers
                    // this call creates.
                    arrayList.clear();
                    // Only with a selected track does a colour change between positions split the
                    // line into separately coloured segments; otherwise each wrapper's positions
                    // form one line.
                    boolean hasSelectedTrack = state.selectedTrack != null;
                    MapView mapView = this.mapView;
                    if (mapView == null) {
                        return;
                    }
                    // The start marker comes from a position picked by N out of the wrapper that N
                    // picks from tracks; the first line is drawn in startColor.
                    TrackPositionViewState firstPosition = (TrackPositionViewState) CollectionsKt___CollectionsKt.N(((TrackWrapper) CollectionsKt___CollectionsKt.N(tracks)).tracks);
                    GeoPoint geoPoint = new GeoPoint(firstPosition.lat, firstPosition.lon);
                    mapView.getOverlays().add(createMarkerAt(context, mapView, geoPoint));
                    Polyline polyline = createPolyline(context, startColor, hasSelectedTrack, (TrackWrapper) CollectionsKt___CollectionsKt.N(tracks));
                    int i = 0;
                    for (Object next : tracks) {
                        int i2 = i + 1;
                        TrackWrapper trackWrapper = (TrackWrapper) next;
                        for (Object nextPosition : trackWrapper.tracks) {
                            TrackPositionViewState trackPosition = (TrackPositionViewState) nextPosition;
                            GeoPoint geoPoint2 = new GeoPoint(trackPosition.lat, trackPosition.lon);
                            if (hasSelectedTrack && this.lastColor != trackPosition.color) {
                                // color changed: end the current segment here and start a new one from its previous point
                                int color = trackPosition.color;
                                // Taken from a copy of the old line's points before the current
                                // point is appended to it.
                                GeoPoint geoPoint3 = (GeoPoint) CollectionsKt___CollectionsKt.U(new ArrayList(polyline.getActualPoints()));
                                Polyline points = polyline;
                                // The old segment also receives the current point and is put on
                                // the map. The new one starts from geoPoint3 and this point, so
                                // neighbouring colours overlap instead of leaving a gap.
                                points.addPoint(geoPoint2);
                                MapView mapView4 = this.mapView;
                                if (mapView4 != null) {
                                    List list = mapView4.getOverlays();
                                    if (list != null) {
                                        list.add(polyline);
                                    }
                                }
                                polyline = createPolyline(context, color, hasSelectedTrack, trackWrapper);
                                if (geoPoint3 != null) {
                                    Polyline points2 = polyline;
                                    points2.addPoint(geoPoint3);
                                }
                                Polyline points3 = polyline;
                                points3.addPoint(geoPoint2);
                                this.lastColor = color;
                            } else {
                                Polyline points4 = polyline;
                                points4.addPoint(geoPoint2);
                            }
                            // Each stop position also gets a stop marker, recorded in markers for
                            // the reordering below.
                            if (trackPosition.isStop) {
                                MapView mapView5 = this.mapView;
                                if (mapView5 != null) {
                                    List list2 = mapView5.getOverlays();
                                    if (list2 != null) {
                                        MapView mapView6 = this.mapView;
                                        // If the map goes away mid-run, drawing stops here and the
                                        // remaining tracks and markers are skipped.
                                        if (mapView6 == null) {
                                            return;
                                        }
                                        list2.add(createStopMarker(context, mapView6, geoPoint2));
                                    }
                                }
                            }
                        }
                        // Read before the finished line is added, so it can seed the next
                        // wrapper's line.
                        GeoPoint geoPoint4 = (GeoPoint) CollectionsKt___CollectionsKt.U(new ArrayList(polyline.getActualPoints()));
                        MapView mapView7 = this.mapView;
                        if (mapView7 != null) {
                            List list3 = mapView7.getOverlays();
                            if (list3 != null) {
                                list3.add(polyline);
                            }
                        }
                        // An end marker is placed for every wrapper, at the position that T picks
                        // from it.
                        TrackPositionViewState lastPosition = (TrackPositionViewState) CollectionsKt___CollectionsKt.T(trackWrapper.tracks);
                        GeoPoint geoPoint5 = new GeoPoint(lastPosition.lat, lastPosition.lon);
                        MapView mapView8 = this.mapView;
                        if (mapView8 == null) {
                            return;
                        }
                        mapView8.getOverlays().add(createMarkerAt(context, mapView8, geoPoint5));
                        // While i is below C(tracks), the next wrapper gets a fresh line in the
                        // colour of the position N picks from it, seeded with geoPoint4 when that
                        // is non-null.
                        if (i < CollectionsKt__CollectionsKt.C(tracks)) {
                            polyline = createPolyline(context, ((TrackPositionViewState) CollectionsKt___CollectionsKt.N(((TrackWrapper) tracks.get(i2)).tracks)).color, hasSelectedTrack, (TrackWrapper) tracks.get(i2));
                            if (geoPoint4 != null) {
                                Polyline points5 = polyline;
                                points5.addPoint(geoPoint4);
                            }
                        }
                        i = i2;
                    }
                    // Adds the line that is current after the loop.
                    MapView mapView9 = this.mapView;
                    if (mapView9 != null) {
                        List list4 = mapView9.getOverlays();
                        if (list4 != null) {
                            list4.add(polyline);
                        }
                    }
                    // start, end and stop markers are moved above the track lines
                    for (Marker marker : (ArrayList<Marker>) arrayList) {
                        MapView mapView10 = this.mapView;
                        if (mapView10 != null) {
                            List list5 = mapView10.getOverlays();
                            if (list5 != null) {
                                list5.remove(marker);
                            }
                        }
                    }
                    // osmdroid draws overlays in list order, so markers appended after all lines
                    // end up painted on top of them.
                    for (Marker marker : (ArrayList<Marker>) arrayList) {
                        MapView mapView11 = this.mapView;
                        if (mapView11 != null) {
                            List list6 = mapView11.getOverlays();
                            if (list6 != null) {
                                list6.add(marker);
                            }
                        }
                    }
                    // Once reordered, the markers are no longer tracked; only setLocationEnabled
                    // removes them from the map.
                    arrayList.clear();
                    if (!tracks.isEmpty()) {
                        // The camera fits the tracks when moveCamera is set, or when the map is
                        // still at zoom level 0. Otherwise it stays where it is.
                        if (!state.moveCamera) {
                            MapView mapView12 = this.mapView;
                            if (mapView12 == null || mapView12.getZoomLevel() != 0) {
                                return;
                            }
                        }
                        // Flattens every position of every wrapper into one MyLatLng list, which
                        // fitBounds then spans.
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next : tracks) {
                            Iterable iterable = ((TrackWrapper) next).tracks;
                            ArrayList arrayList3 = new ArrayList(CollectionsKt__IterablesKt.H(iterable));
                            for (Object nextPosition : iterable) {
                                TrackPositionViewState trackPosition = (TrackPositionViewState) nextPosition;
                                arrayList3.add(new MyLatLng(trackPosition.lat, trackPosition.lon));
                            }
                            CollectionsKt__MutableCollectionsKt.I(arrayList2, arrayList3);
                        }
                        fitBounds(arrayList2);
                    }
                }
            }
        }
    }

    @Override
    public final MyLatLng fromScreenLocation(Point point) {
        MapView mapView = this.mapView;
        MyLatLng latLng = null;
        if (mapView != null) {
            Projection projection = mapView.getProjection();
            if (projection != null) {
                // The false flag asks osmdroid not to wrap the result into the normal longitude
                // range; altitude is not carried into MyLatLng.
                GeoPoint geoPoint = (GeoPoint) projection.fromPixels(point.x, point.y, null, false);
                latLng = new MyLatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
            }
        }
        return latLng;
    }

    @Override
    public final void redraw() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            // postInvalidate only schedules a redraw, so it may be called from a non-UI thread.
            mapView.postInvalidate();
        }
    }

    @Override
    public final Float getZoomLevel() {
        MapView mapView = this.mapView;
        Float zoomLevel = null;
        // Zoom level 0 is reported as null, the same as having no map; otherwise the integer zoom
        // level is boxed as a Float.
        if (mapView == null || mapView.getZoomLevel() != 0) {
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                zoomLevel = Float.valueOf(mapView2.getZoomLevel());
            }
        }
        return zoomLevel;
    }

    @Override
    public final void setLocationEnabled(boolean keepDeviceMarker) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            List list = mapView.getOverlays();
            if (list != null) {
                // Removes every overlay at once: tracks, labels, markers, accuracy circles and the
                // location overlay. Only the pieces re-added below survive.
                list.clear();
            }
        }
        // The recorded circles are gone from the map too, so the list is emptied to match.
        this.circles.clear();
        this.pendingMarker = null;
        // With true, the existing device marker goes back on the map; with false it is forgotten,
        // and the next updateDeviceMarker creates a new one.
        if (keepDeviceMarker) {
            Marker marker = this.marker;
            if (marker != null) {
                MapView mapView2 = this.mapView;
                if (mapView2 != null) {
                    List list2 = mapView2.getOverlays();
                    if (list2 != null) {
                        list2.add(marker);
                    }
                }
            }
        } else {
            this.marker = null;
        }
        // The rotation overlay is re-added before the events overlay, so the events overlay ends
        // last in the list. After release both are null and nothing is re-added.
        if (this.rotationGesture != null) {
            MapView mapView3 = this.mapView;
            if (mapView3 != null) {
                List list3 = mapView3.getOverlays();
                if (list3 != null) {
                    list3.add(this.rotationGesture);
                }
            }
        }
        if (this.eventsOverlay != null) {
            MapView mapView5 = this.mapView;
            if (mapView5 != null) {
                List list4 = mapView5.getOverlays();
                if (list4 != null) {
                    list4.add(this.eventsOverlay);
                }
            }
        }
    }

    @Override
    public final void s(LifecycleOwner owner) {
        WeakReference weakReference = this.contextRef;
        if (weakReference != null) {
            Context context = (Context) weakReference.get();
            if (context != null) {
                // Counterpart of f: it saves the osmdroid configuration, stops location updates,
                // takes the location overlay off the map, then pauses the view.
                Configuration.getInstance().save(context, PreferenceManager.getDefaultSharedPreferences(context));
            }
        }
        if (this.locationOverlay != null) {
            this.locationOverlay.disableMyLocation();
        }
        // Removing the overlay means the next f only restarts updates; it becomes visible again
        // only after setMyLocationEnabled(true).
        setMyLocationEnabled(false);
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * The callback is not used. The camera animates to the point, and the zoom is set to f
     * immediately.
     */
    @Override
    public final void animateTo(MyLatLng latLng, float f, MapControlCallback callback) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        MapView mapView = this.mapView;
        if (mapView != null) {
            IMapController mapController = mapView.getController();
            if (mapController != null) {
                ((MapController) mapController).animateTo(latLng.toGeoPoint(), null, null);
            }
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            IMapController mapController2 = mapView2.getController();
            if (mapController2 != null) {
                ((MapController) mapController2).setZoom((double) f);
            }
        }
    }

    @Override
    public final void u(LifecycleOwner owner) {
    }

    @Override
    public final void addDot(MyLatLng position, int strokeColorRes, int fillColor, Integer optionalColor) {
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // A null radius reaches createCircle as -1.0f. The dot uses the given fill
                    // colour, a fully opaque (255) stroke-based fill and width 0, and is recorded
                    // in circles.
                    CircleOverlay circle = createCircle(context, position.toGeoPoint(), null, Integer.valueOf(fillColor), strokeColorRes, 255, 0.0f);
                    this.circles.add(circle);
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        List list = mapView.getOverlays();
                        if (list != null) {
                            list.add(circle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void addTrackPoint(MyLatLng position, boolean isStop) {
        WeakReference weakReference = this.fragmentRef;
        if (weakReference != null) {
            Fragment fragment = (Fragment) weakReference.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        List list = mapView.getOverlays();
                        if (list != null) {
                            // Stops get the smaller stop marker and other points the start/end
                            // marker; both are recorded in markers, which the next showTrack
                            // clears first.
                            if (isStop) {
                                MapView mapView2 = this.mapView;
                                if (mapView2 == null) {
                                    return;
                                }
                                list.add(createStopMarker(context, mapView2, position.toGeoPoint()));
                                return;
                            }
                            MapView mapView3 = this.mapView;
                            if (mapView3 == null) {
                                return;
                            }
                            list.add(createMarkerAt(context, mapView3, position.toGeoPoint()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void moveToMyLocation() {
        WeakReference weakReference = this.contextRef;
        Context context;
        Boolean locationAvailable;
        // Location availability is checked only when the context reference still holds a Context;
        // otherwise the camera does not move.
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            locationAvailable = LocationUtils.isLocationAvailable(context);
        } else {
            locationAvailable = null;
        }
        if (BooleanUtils.isTrue(locationAvailable)) {
            MyLocationNewOverlay locationOverlay = this.locationOverlay;
            if (locationOverlay != null) {
                // A last fix is needed; before the provider delivers one, the camera stays put.
                Location location = locationOverlay.getLastFix();
                GeoPoint geoPoint;
                if (location == null) {
                    geoPoint = null;
                } else {
                    // Altitude is kept in the GeoPoint, but the camera only uses latitude and
                    // longitude before zooming to 16.
                    geoPoint = new GeoPoint(location.getLatitude(), location.getLongitude(), location.getAltitude());
                }
                if (geoPoint != null) {
                    MapView mapView = this.mapView;
                    if (mapView != null) {
                        IMapController mapController = mapView.getController();
                        if (mapController != null) {
                            ((MapController) mapController).animateTo(geoPoint, null, null);
                        }
                    }
                    MapView mapView2 = this.mapView;
                    if (mapView2 != null) {
                        IMapController mapController2 = mapView2.getController();
                        if (mapController2 != null) {
                            ((MapController) mapController2).setZoom(16.0d);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void animateDeviceMarker(MyLatLng latLng, DeviceStateParser deviceStateParser) {
        Timber.Forest.tag("OsMapController");
        Analytics.mark();
        // No device marker means nothing to animate; updateDeviceMarker has to run first.
        if (this.marker == null) {
            return;
        }
        MapView mapView = this.mapView;
        if (mapView != null) {
            List list = mapView.getOverlays();
            // The marker is put back if a clear removed it, without adding a second copy.
            if (list != null && !list.contains(this.marker)) {
                list.add(this.marker);
            }
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            GeoPoint geoPoint = latLng.toGeoPoint();
            DeviceStateParser deviceStateParser2 = new DeviceStateParser(12);
            Marker[] markerArr = {this.marker};
            // The start is the marker's current position, converted to a LatLng for
            // MarkerAnimatorListener, which also receives the target GeoPoint and the view.
            GeoPoint geoPoint2 = markerArr[0].getPosition();
            LatLng latLng2 = new LatLng(geoPoint2.getLatitude(), geoPoint2.getLongitude());
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.addUpdateListener(new MarkerAnimatorListener(deviceStateParser2, latLng2, geoPoint, markerArr, mapView2));
            // The animator runs a fraction from 0 to 1 over 1000 ms, and each frame is handed to
            // MarkerAnimatorListener. The deviceStateParser argument is not passed on; a new
            // DeviceStateParser(12) is used instead.
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.setDuration(1000L);
            valueAnimator.start();
        }
    }

    /**
     * Empty body: nothing happens on this call.
     */
    @Override
    public final void z(LifecycleOwner owner) {
    }
}
