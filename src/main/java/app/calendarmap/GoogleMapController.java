/*
 * Implements MapController on top of a Google Maps SupportMapFragment. start() asks the fragment
 * for the map, and onMapReady stores it, installs the click listeners, reapplies the saved
 * my-location flag and map type, and then runs mapReadyCallback. Every drawing or camera method
 * checks the map field first, so before the map arrives each one either returns early or only
 * stores state for later. The drawing methods take their Context from the object held in
 * listenerReference and keep each overlay they add in a field or list, so setLocationEnabled can
 * remove them and release can tear the map down. showTrack draws tracks as polylines and markers,
 * and onMapClick hit-tests the speed-colored lines to show a speed bubble.
 */
package app.calendarmap;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.E_2;
import androidx.fragment.app.t_2;

import app.animation.MarkerAnimationListener;
import app.support.BlurViewHelper;
import app.device.DevicePosition;
import app.map.BaseMapState;
import app.map.GeoZoneState;
import app.map.MapState;
import app.map.MapType;
import app.map.TrackState;
import app.device.parser.DeviceStateParser;
import app.meldalix.TrackPositionViewState;
import app.meldalix.TrackWrapper;

import app.ui.UiUtils;
import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

import util.KeyboardUtils;

public final class GoogleMapController implements MapController, OnMapReadyCallback, GoogleMap.OnMapClickListener {
    public boolean active;
    /**
     * Only moveToMyLocation reads this Context, for its permission check; release clears the
     * reference.
     */
    public WeakReference contextReference;
    /**
     * The s() result of the object held here is the Context every drawing method uses; once the
     * reference is empty or cleared, those methods draw nothing.
     */
    public WeakReference listenerReference;
    /**
     * start() asks this fragment for the map. release sets it to null, so start() does nothing
     * after release.
     */
    public SupportMapFragment mapFragment;
    /**
     * Null until onMapReady and again after release; every method checks it before touching the
     * map.
     */
    public GoogleMap map;
    /**
     * Saved even while the map is null, so onMapReady can replay it on the map when it arrives.
     */
    public boolean myLocationEnabled;
    /**
     * The single device marker: updateDeviceMarker creates it and animateDeviceMarker moves it,
     * and only setLocationEnabled(false) removes it.
     */
    public Marker deviceMarker;
    /**
     * Circle drawn by showAccuracy; focusOnDevice reads its radius to choose a zoom.
     */
    public Circle accuracyCircle;
    /**
     * At most one label and one speed bubble exist at a time: showing a new one first removes the
     * marker held here.
     */
    public Marker labelMarker;
    public Marker speedMarker;
    /**
     * Overlay lists, one per kind of overlay added; setLocationEnabled removes each overlay from
     * the map and then empties its list.
     */
    public final ArrayList markers = new ArrayList();
    public final ArrayList dotMarkers = new ArrayList();
    public final ArrayList circles = new ArrayList();
    /**
     * Holds showTrack's start, stop and end markers together with the markers from addTrackPoint.
     */
    public final ArrayList trackMarkers = new ArrayList();
    /**
     * Every track polyline goes here through addPolyline; onMapClick searches this list for
     * speed-colored lines.
     */
    public final ArrayList polylines = new ArrayList();
    /**
     * Run on each tap through onMapClicked, and exchanged through getClusterStyle and
     * setClusterStyle.
     */
    public U4.a_2 action = NoArgCallback.ONE;
    /**
     * These two callbacks are stored and swapped through the start and end style accessors.
     */
    public U4.l_2 itemCallback = MapGestureHandler.ZERO;
    public U4.l_2 secondItemCallback = MapGestureHandler.ONE;
    /**
     * Run as the very last step of onMapReady.
     */
    public U4.a_2 mapReadyCallback = NoArgCallback.ZERO;
    /**
     * Only focusOnDevice reads this, and it uses only MapState or GeoZoneState; any other kind
     * leaves the camera where it is.
     */
    public BaseMapState state = new MapState(null, 0, 255);
    /**
     * setMapType remembers the type here so that onMapReady can apply it to a map that arrives
     * later.
     */
    public MapType mapType = MapType.NORMAL;
    /**
     * defaultColorRes is the color of the first track polyline. currentColorRes is the color of
     * the polyline showTrack is building, compared with each point's color to decide where a line
     * splits.
     */
    public final int defaultColorRes;
    public int currentColorRes;

    /** A tap on the map, for map click listeners outside this class: runs the tap callback (action). */
    public final kotlin.jvm.functions.Function0 onMapClicked = () -> this.action.b();

    /** The callbacks the map overlay adapter gives this map, under the adapter's names. */
    public final Object getClusterStyle() {
        return this.action;
    }

    public final void setClusterStyle(Object callback) {
        // The cast throws ClassCastException when a callback of another type is passed; the other
        // setters below cast the same way.
        this.action = (U4.a_2) callback;
    }

    public final Object getStartStyle() {
        return this.itemCallback;
    }

    public final void setStartStyle(Object callback) {
        this.itemCallback = (U4.l_2) callback;
    }

    public final Object getEndStyle() {
        return this.secondItemCallback;
    }

    public final void setEndStyle(Object callback) {
        this.secondItemCallback = (U4.l_2) callback;
    }

    public final Object getIdleStyle() {
        return this.mapReadyCallback;
    }

    public final void setIdleStyle(Object callback) {
        this.mapReadyCallback = (U4.a_2) callback;
    }

    /**
     * Both color fields start as main_mint, the same color showTrack gives its first polyline.
     */
    public GoogleMapController() {
        int colorRes = R.color.main_mint;
        this.defaultColorRes = colorRes;
        this.currentColorRes = colorRes;
    }

    /**
     * fillAlpha is a 0–255 alpha applied to the fill only, while the stroke keeps the resource
     * color at full opacity. Fill alpha 46 gives about 18% opacity (46 / 255) and 90 gives about
     * 35%.
     */
    public static CircleOptions buildCircleOptions(Context context, LatLng center, double radius, int colorRes, int fillAlpha, float strokeWidth) {
        CircleOptions options = new CircleOptions();
        options.center(center);
        options.radius(radius);
        options.fillColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorRes), fillAlpha));
        options.strokeWidth(strokeWidth);
        options.strokeColor(ContextCompat.getColor(context, colorRes));
        return options;
    }

    /**
     * A radius of 0 returns at once and leaves any earlier circle on the map. Otherwise the
     * previous accuracy circle is removed and a new one is drawn with fill alpha 46 and a 1 px
     * stroke; without a map the field ends up null. Without a Context nothing changes.
     */
    @Override
    public final void showAccuracy(int radius, MyLatLng myLatLng) {
        if (radius == 0) {
            return;
        }
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            Circle circle = this.accuracyCircle;
            if (circle != null) {
                circle.remove();
            }
            GoogleMap map = this.map;
            this.accuracyCircle = map != null ? map.addCircle(buildCircleOptions(context, myLatLng.toLatLng(), radius, 2131100487, 46, 1.0f)) : null;
        }
    }

    /**
     * Adds a marker with its icon centred on the point and keeps it in markers, where
     * setLocationEnabled removes it. Earlier markers stay on the map.
     */
    @Override
    public final void addMarker(int iconRes, MyLatLng myLatLng) {
        V4.i_2.g("location", myLatLng);
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        GoogleMap map = this.map;
        // The icon is made only for a map that is ready (Google's bitmap factory needs the map).
        if (context != null && map != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(myLatLng.toLatLng());
            options.icon(E_2.a(context, iconRes));
            options.anchor(0.5f, 0.5f);
            Marker marker = map.addMarker(options);
            if (marker != null) {
                this.markers.add(marker);
            }
        }
    }

    /**
     * Only stores the state and redraws nothing; focusOnDevice reads it on its next call.
     */
    @Override
    public final void setState(BaseMapState baseMapState) {
        V4.i_2.g("state", baseMapState);
        this.state = baseMapState;
    }

    /**
     * The flag is stored before the null check, so a call made before onMapReady takes effect when
     * onMapReady replays it. The built-in my-location button is always turned off, which leaves
     * camera moves to moveToMyLocation. Without location permission the map throws
     * SecurityException; it is logged and swallowed, and the flag stays set.
     */
    @Override
    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        GoogleMap map = this.map;
        if (map == null) {
            return;
        }
        try {
            map.setMyLocationEnabled(enabled);
            GoogleMap currentMap = this.map;
            V4.i_2.d(currentMap);
            currentMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException e) {
            timber.log.Timber.tag("GoogleMapController");
            timber.log.Timber.d(e.getMessage());
        }
    }

    /**
     * Removes only the circles added by addCircle; the accuracy circle is kept in its own field
     * and stays.
     */
    @Override
    public final void clearCircles() {
        ArrayList circles = this.circles;
        for (Circle circle : (ArrayList<Circle>) circles) {
            circle.remove();
        }
        circles.clear();
    }

    /**
     * Steps one zoom level out at once, with no animation; zoomIn steps in the same way.
     */
    @Override
    public final void zoomOut() {
        GoogleMap map = this.map;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * The bounds are built from every point before the map is checked.
     * LatLngBounds.Builder.build() throws IllegalStateException when no point was included, so an
     * empty list ends in that exception. The 24 dp padding keeps points at the edge away from the
     * screen border.
     */
    @Override
    public final void fitBounds(ArrayList points) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            boundsBuilder.include(((MyLatLng) iterator.next()).toLatLng());
        }
        GoogleMap map = this.map;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DisplayUtils.dpToPx(24)));
        }
    }

    /**
     * Returns null while no map is ready.
     */
    @Override
    public final Point toScreenLocation(MyLatLng myLatLng) {
        V4.i_2.g("location", myLatLng);
        GoogleMap map = this.map;
        return map != null ? map.getProjection().toScreenLocation(myLatLng.toLatLng()) : null;
    }

    /**
     * Turns every map gesture (scroll, zoom, tilt, rotate) on or off together through
     * setAllGesturesEnabled.
     */
    @Override
    public final void setVisibleCompassButton(boolean visible) {
        GoogleMap map = this.map;
        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setAllGesturesEnabled(visible);
            }
        }
    }

    /**
     * Draws the text, and optionally the ic_check_circle_v2 icon, onto a rounded green bitmap and
     * shows it as the single label marker, replacing any earlier one. Without a Context nothing
     * happens.
     */
    @Override
    public final void showLabel(String text, boolean withIcon, MyLatLng myLatLng) {
        V4.i_2.g("text", text);
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            Rect rect = new Rect();
            Paint paint = new Paint();
            // The text is white at 13 dp, and the bounds measured here set the size of the bitmap.
            paint.setTextSize(DisplayUtils.dpToPx(13));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setColor(-1);
            paint.getTextBounds(text, 0, text.length(), rect);
            // The width is the text width plus DisplayUtils.dpToPx(16) on each side, since the text starts at
            // DisplayUtils.dpToPx(16). DisplayUtils.dpToPx(18) more is reserved for the icon. The height is the text height
            // plus DisplayUtils.dpToPx(16).
            int width = rect.width() + DisplayUtils.dpToPx(32);
            // For example, 60 × 14 px text at density 1 gives a 92 × 30 bitmap, or 110 × 30 with
            // the icon.
            if (withIcon) {
                width += DisplayUtils.dpToPx(18);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, DisplayUtils.dpToPx(16) + rect.height(), Bitmap.Config.ARGB_8888);
            V4.i_2.f("createBitmap(...)", bitmap);
            Canvas canvas = new Canvas(bitmap);
            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();
            RectF rectF = new RectF(0.0f, 0.0f, canvasWidth, canvasHeight);
            float radiusX = DisplayUtils.dpToPx(8);
            float radiusY = DisplayUtils.dpToPx(8);
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(ContextCompat.getColor(context, R.color.g_green));
            canvas.drawRoundRect(rectF, radiusX, radiusY, backgroundPaint);
            float textX = DisplayUtils.dpToPx(16);
            float centerY = canvas.getHeight() / 2;
            float descent = paint.descent();
            // The baseline is shifted by minus half of (ascent + descent) so the glyphs sit
            // centred: with ascent −12 and descent 3, the baseline is centerY + 4.5.
            canvas.drawText(text, textX, centerY - ((paint.ascent() + descent) / 2), paint);
            if (withIcon) {
                Resources resources = context.getResources();
                Resources iconResources = context.getResources();
                Resources.Theme theme = context.getTheme();
                VectorDrawableCompat drawable = VectorDrawableCompat.create(iconResources, R.drawable.ic_check_circle_v2, theme);
                V4.i_2.d(drawable);
                // The vector is rasterised at its intrinsic size, then scaled to 12 × 12 dp. The
                // SRC_IN filter then tints it white and keeps only the icon's alpha.
                Bitmap iconBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                V4.i_2.f("createBitmap(...)", iconBitmap);
                Canvas iconCanvas = new Canvas(iconBitmap);
                drawable.setBounds(0, 0, iconCanvas.getWidth(), iconCanvas.getHeight());
                drawable.draw(iconCanvas);
                Bitmap scaledIcon = DrawableKt.toBitmap(new BitmapDrawable(resources, iconBitmap), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12), null);
                // The icon's right edge sits DisplayUtils.dpToPx(12) from the right border, inside the extra
                // width reserved above.
                float iconLeft = (canvas.getWidth() - DisplayUtils.dpToPx(12)) - scaledIcon.getWidth();
                // The icon is centred vertically: with a 30 px bitmap and a 12 px icon, its top is
                // at 9.
                float iconTop = (canvas.getHeight() / 2) - (scaledIcon.getHeight() / 2);
                Paint iconPaint = new Paint();
                iconPaint.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(scaledIcon, iconLeft, iconTop, iconPaint);
            }
            // The old label is removed before the new one is added; without a map labelMarker ends
            // up null.
            Marker oldLabel = this.labelMarker;
            if (oldLabel != null) {
                oldLabel.remove();
            }
            GoogleMap map = this.map;
            Marker label = null;
            if (map != null) {
                MarkerOptions options = new MarkerOptions();
                options.position(myLatLng.toLatLng());
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // An anchor v of 3.8 lies below the bitmap, so the label floats above the
                // position, its lower edge 2.8 bitmap heights above the point.
                options.anchor(0.5f, 3.8f);
                label = map.addMarker(options);
            }
            this.labelMarker = label;
        }
    }

    /**
     * Removes every overlay, the device marker included, while the map is still set, then clears
     * the map and drops both the map and its fragment. Clearing both weak references makes every
     * later Context lookup return null, so the drawing methods and start() do nothing from then
     * on.
     */
    @Override
    public final void release() {
        setLocationEnabled(false);
        GoogleMap map = this.map;
        if (map != null) {
            map.clear();
        }
        this.mapFragment = null;
        this.map = null;
        WeakReference contextRef = this.contextReference;
        if (contextRef != null) {
            contextRef.clear();
        }
        WeakReference fragmentRef = this.listenerReference;
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }

    /**
     * Asks for the map asynchronously and onMapReady receives it; without a fragment nothing
     * happens.
     */
    @Override
    public final void start() {
        SupportMapFragment mapFragment = this.mapFragment;
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Turns a ground distance into a horizontal screen distance at the base point. It measures how
     * many meters half a degree of longitude spans at that latitude, scales meters into a
     * longitude offset, and projects both points. At the equator half a degree is about 55,660 m,
     * so 100 m becomes about 0.0009 degrees. Returns 0 without a map.
     */
    @Override
    public final int metersToPixels(int meters, MyLatLng myLatLng) {
        V4.i_2.g("base", myLatLng);
        LatLng latLng = myLatLng.toLatLng();
        Location start = new Location("");
        start.setLatitude(latLng.latitude);
        double longitude = latLng.longitude;
        start.setLongitude(longitude);
        Location end = new Location("");
        double latitude = latLng.latitude;
        end.setLatitude(latitude);
        end.setLongitude(longitude + 0.5);
        // longitude offset in degrees that corresponds to the given distance
        double degrees = meters * (0.5 / start.distanceTo(end));
        GoogleMap map = this.map;
        Projection projection = map != null ? map.getProjection() : null;
        if (projection == null) {
            return 0;
        }
        Point point = projection.toScreenLocation(latLng);
        V4.i_2.f("toScreenLocation(...)", point);
        Point offsetPoint = projection.toScreenLocation(new LatLng(latitude, longitude + degrees));
        V4.i_2.f("toScreenLocation(...)", offsetPoint);
        // Only the absolute x difference counts, so the result is the same whichever way the
        // offset lies on screen.
        return (int) Math.abs((double) (offsetPoint.x - point.x));
    }

    /**
     * Animates to the point at a fixed zoom of 16, whatever the current zoom.
     */
    @Override
    public final void moveTo(MyLatLng myLatLng) {
        V4.i_2.g("latLng", myLatLng);
        GoogleMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng.toLatLng(), 16.0f));
        }
    }

    /**
     * The first call creates the marker at the position; later calls change only its icon, so
     * moving it is left to animateDeviceMarker. It is anchored at the bottom centre with z-index
     * 10, above the track markers' 1 and 2. Without a map the field stays null and the next call
     * tries again.
     */
    @Override
    public final void updateDeviceMarker(DevicePosition position, int size) {
        V4.i_2.g("model", position);
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            try {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BlurViewHelper.createMarkerBitmap(context, position.speed, position.isParking, size));
                Marker marker = this.deviceMarker;
                if (marker == null) {
                    MarkerOptions options = new MarkerOptions();
                    options.position(new LatLng(position.lat, position.lon));
                    options.icon(icon);
                    options.anchor(0.5f, 1.0f);
                    GoogleMap map = this.map;
                    Marker newMarker = map != null ? map.addMarker(options) : null;
                    if (newMarker != null) {
                        newMarker.setZIndex(10.0f);
                    }
                    this.deviceMarker = newMarker;
                } else {
                    marker.setIcon(icon);
                }
            } catch (Exception e) {
                // failures while updating the device marker are ignored
            }
        }
    }

    /**
     * The map is stored first because the helpers called below read the field. Marker clicks and
     * polyline clicks go to OverlayClickListener instances told apart by 0 and 1, and map taps go
     * to onMapClick.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        this.map = map;
        setMyLocationEnabled(this.myLocationEnabled);
        GoogleMap map1 = this.map;
        V4.i_2.d(map1);
        map1.setOnMarkerClickListener(new OverlayClickListener(this, 0));
        GoogleMap map2 = this.map;
        V4.i_2.d(map2);
        map2.setOnPolylineClickListener(new OverlayClickListener(this, 1));
        GoogleMap map3 = this.map;
        V4.i_2.d(map3);
        map3.setOnMapClickListener(this);
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null && KeyboardUtils.isEnabled(context)) {
            GoogleMap map4 = this.map;
            V4.i_2.d(map4);
            // A style of "[]" holds no rules, so the map keeps its default look.
            map4.setMapStyle(new MapStyleOptions("[]"));
        }
        // Reapplies the type stored by any setMapType call made before the map existed.
        setMapType(this.mapType);
        // getZoomLevel() is tested here together with 2.0f; in that case the camera jumps to zoom
        // 16 before the ready callback runs.
        if (V4.i_2.a(getZoomLevel(), 2.0f)) {
            GoogleMap map4 = this.map;
            V4.i_2.d(map4);
            map4.moveCamera(CameraUpdateFactory.zoomTo(16.0f));
        }
        // Runs last, so the callback sees the listeners, the map type and the camera already in
        // place.
        this.mapReadyCallback.b();
    }

    public final void setMapType(MapType switchItem) {
        V4.i_2.g("type", switchItem);
        this.mapType = switchItem;
        // Mapping is by ordinal: 0 → 1, 1 → 2, 2 → 3, and any other ordinal throws NoWhenBranchMatchedException.
        // Reordering SwitchItem changes which id each item gets.
        int ordinal = switchItem.ordinal();
        int mapTypeId = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                mapTypeId = 3;
            } else {
                mapTypeId = 2;
            }
        }
        // The ids are GoogleMap's MAP_TYPE_NORMAL, MAP_TYPE_SATELLITE and MAP_TYPE_TERRAIN
        // constants. Setting the type the map already shows is skipped; with no map only the field
        // is stored.
        GoogleMap map = this.map;
        if (map != null) {
            int currentMapTypeId = map.getMapType();
            if (mapTypeId == currentMapTypeId) {
                return;
            }
        }
        GoogleMap map1 = this.map;
        if (map1 != null) {
            map1.setMapType(mapTypeId);
        }
    }

    /**
     * Draws the speed bubble: the string resource formatted with the speed, on a rounded
     * background with a downward arrow, shown as the single speedMarker. The anchor (0.5, 1.0)
     * puts the arrow tip on the position, and z-index 10 keeps the bubble above the track markers.
     * Without a Context nothing happens.
     */
    public final void showSpeedLabel(int speed, LatLng position) {
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            String text = context.getString(2132017503, Integer.valueOf(speed));
            V4.i_2.f("getString(...)", text);
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(DisplayUtils.dpToPx(13));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setColor(-1);
            paint.getTextBounds(text, 0, text.length(), rect);
            // The bubble is the text bounds plus 16 dp on each side and 8 dp above and below. For
            // 60 × 14 px text at density 1 this gives 92 × 30 px, or 37 px of bitmap height with
            // the arrow.
            int width = rect.width() + DisplayUtils.dpToPx(32);
            int height = rect.height() + DisplayUtils.dpToPx(16);
            // An extra DisplayUtils.dpToPx(7) below the bubble holds the arrow, and the bubble rectangle leaves
            // it out.
            Bitmap bitmap = Bitmap.createBitmap(width, DisplayUtils.dpToPx(7) + height, Bitmap.Config.ARGB_8888);
            V4.i_2.f("createBitmap(...)", bitmap);
            Canvas canvas = new Canvas(bitmap);
            RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), (float) canvas.getHeight() - DisplayUtils.dpToPx(7));
            float radiusX = DisplayUtils.dpToPx(8);
            float radiusY = DisplayUtils.dpToPx(8);
            Paint backgroundPaint = new Paint();
            // 0.72f is the alpha fraction passed to UiUtils.withAlpha; the bubble and the arrow
            // share this color, so they read as one shape.
            backgroundPaint.setColor(UiUtils.withAlpha(ContextCompat.getColor(context, 2131099713), 0.72f));
            canvas.drawRoundRect(rectF, radiusX, radiusY, backgroundPaint);
            Paint arrowPaint = new Paint(1);
            arrowPaint.setColor(UiUtils.withAlpha(ContextCompat.getColor(context, 2131099713), 0.72f));
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // small arrow under the bubble pointing at the position
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            // The triangle's base spans DisplayUtils.dpToPx(7) on each side of the centre at the bubble's
            // bottom edge. Its tip is at the bottom centre of the bitmap.
            path.moveTo(canvas.getWidth() / 2 - DisplayUtils.dpToPx(7), canvas.getHeight() - DisplayUtils.dpToPx(7));
            int centerX = canvas.getWidth() / 2;
            path.lineTo(DisplayUtils.dpToPx(7) + centerX, canvas.getHeight() - DisplayUtils.dpToPx(7));
            path.lineTo(canvas.getWidth() / 2, canvas.getHeight());
            path.lineTo(canvas.getWidth() / 2 - DisplayUtils.dpToPx(7), canvas.getHeight() - DisplayUtils.dpToPx(7));
            path.close();
            canvas.drawPath(path, arrowPaint);
            float textX = DisplayUtils.dpToPx(16);
            // The text is centred within the bubble part only, so 7 dp are taken off the height
            // before halving.
            float centerY = (canvas.getHeight() - DisplayUtils.dpToPx(7)) / 2;
            float descent = paint.descent();
            canvas.drawText(text, textX, centerY - ((paint.ascent() + descent) / 2), paint);
            // The old bubble is removed before the new one is added; without a map speedMarker
            // ends up null.
            Marker oldMarker = this.speedMarker;
            if (oldMarker != null) {
                oldMarker.remove();
            }
            GoogleMap map = this.map;
            Marker marker = null;
            if (map != null) {
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                options.anchor(0.5f, 1.0f);
                marker = map.addMarker(options);
            }
            if (marker != null) {
                marker.setZIndex(10.0f);
            }
            this.speedMarker = marker;
        }
    }

    /**
     * The device position is taken from MapState first and from GeoZoneState second; with any
     * other state, or no position, the camera stays put. Without a positive accuracy the zoom is
     * 16, and with one the accuracy circle's radius sets it. The camera move is instant.
     */
    @Override
    public final void focusOnDevice() {
        BaseMapState state = this.state;
        DevicePosition devicePosition = null;
        MapState mapState = state instanceof MapState ? (MapState) state : null;
        DevicePosition mapPosition;
        if (mapState != null && (mapPosition = mapState.devicePosition) != null) {
            devicePosition = mapPosition;
        } else {
            GeoZoneState geoZoneState = state instanceof GeoZoneState ? (GeoZoneState) state : null;
            if (geoZoneState != null) {
                devicePosition = geoZoneState.devicePosition;
            }
        }
        if (devicePosition != null) {
            GoogleMap map = this.map;
            if (map != null) {
                LatLng latLng = new LatLng(devicePosition.lat, devicePosition.lon);
                Integer accuracy = devicePosition.accuracy;
                float zoom;
                if (accuracy != null && accuracy.intValue() > 0) {
                    Circle circle = this.accuracyCircle;
                    float circleZoom;
                    if (circle != null) {
                        // zoom level at which the accuracy circle fits on screen
                        double radius = circle.getRadius();
                        // The zoom is 16 − log2(1.5·r / 500), with r read from circle.getRadius() for both
                        // terms. r = 1000 gives log2(3) ≈ 1.585, so 14.41, and the final zoom is
                        // 13.91. r = 100 gives 17.74, which is capped at 16.5, so the final zoom
                        // is 16.0. With accuracy but no circle the result is 16.5.
                        circleZoom = (float) (16 - Math.log((circle.getRadius() / 2 + radius) / 500) / Math.log(2.0));
                        if (circleZoom > 16.5f) {
                            circleZoom = 16.5f;
                        }
                    } else {
                        circleZoom = 17.0f;
                    }
                    zoom = circleZoom - 0.5f;
                } else {
                    zoom = 16.0f;
                }
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            }
        }
    }

    /**
     * Animated, unlike zoomIn, zoomOut and focusOnDevice.
     */
    @Override
    public final void zoomTo(MyLatLng myLatLng, float zoom) {
        V4.i_2.g("latLng", myLatLng);
        GoogleMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng.toLatLng(), zoom));
        }
    }

    /**
     * A radius of 0 is skipped. Circles use fill alpha 90 and stroke width 0, so only the fill
     * shows, and they go into circles, which clearCircles empties.
     */
    @Override
    public final void addCircle(MyLatLng myLatLng, int radius, int colorRes) {
        V4.i_2.g("position", myLatLng);
        if (radius == 0) {
            return;
        }
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            GoogleMap map = this.map;
            if (map != null) {
                Circle circle = map.addCircle(buildCircleOptions(context, myLatLng.toLatLng(), radius, colorRes, 90, 0.0f));
                this.circles.add(circle);
            }
        }
    }

    @Override
    public final void zoomIn() {
        GoogleMap map = this.map;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.zoomIn());
        }
    }

    /**
     * Draws each segment of trackState.tracks as 16 px polylines, with a start marker at the first
     * point, a marker at each stop point and an end marker at the last point of each segment, then
     * can fit the camera to all points. With a selected track, lines split where the point color
     * changes and each piece is tagged with its average speed. Otherwise each segment's line
     * carries its trackId and is clickable. Earlier track overlays are not removed here.
     */
    @Override
    public final void showTrack(TrackState trackState) {
        V4.i_2.g("state", trackState);
        timber.log.Timber.tag("GoogleMapController");
        List segments = trackState.tracks;
        segments.size();
        // Any speed bubble is removed, even when nothing is drawn afterwards.
        Marker oldSpeedMarker = this.speedMarker;
        if (oldSpeedMarker != null) {
            oldSpeedMarker.remove();
        }
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            if (segments.isEmpty()) {
                return;
            }
            // Reset so the first point's color is compared against the first line's mint color.
            this.currentColorRes = this.defaultColorRes;
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(ContextCompat.getColor(context, R.color.main_mint));
            polylineOptions.width(16.0f);
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boolean speedColored = trackState.selectedTrack != null;
            // Each segment must hold at least one point: first and last throw
            // NoSuchElementException on an empty one.
            TrackPositionViewState first = (TrackPositionViewState) CollectionsKt.first(((TrackWrapper) CollectionsKt.first(segments)).tracks);
            LatLng startLatLng = new LatLng(first.lat, first.lon);
            GoogleMap map = this.map;
            ArrayList trackMarkers = this.trackMarkers;
            if (map != null) {
                MarkerOptions startOptions = new MarkerOptions();
                startOptions.position(startLatLng);
                startOptions.icon(E_2.a(context, 2131231525));
                startOptions.anchor(0.5f, 0.5f);
                Marker marker = map.addMarker(startOptions);
                if (marker != null) {
                    trackMarkers.add(marker);
                }
            }
            int speedSum = 0;
            int pointCount = 0;
            int segmentIndex = 0;
            // speedSum and pointCount add up the points of the polyline being built and are reset
            // each time a line is added to the map.
            for (Object item : segments) {
                int nextSegmentIndex = segmentIndex + 1;
                if (segmentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrackWrapper segment = (TrackWrapper) item;
                Iterator iterator = ((Iterable) segment.tracks).iterator();
                int pointIndex = 0;
                List polylinePoints;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    polylinePoints = polylineOptions.getPoints();
                    if (!hasNext) {
                        break;
                    }
                    Object pointItem = iterator.next();
                    int nextPointIndex = pointIndex + 1;
                    if (pointIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TrackPositionViewState point = (TrackPositionViewState) pointItem;
                    LatLng latLng = new LatLng(point.lat, point.lon);
                    boundsBuilder.include(latLng);
                    if (speedColored) {
                        int colorRes = this.currentColorRes;
                        int pointColorRes = point.color;
                        if (colorRes != pointColorRes) {
                            // color changes: finish the current polyline and start a new one
                            V4.i_2.f("getPoints(...)", polylinePoints);
                            // lastLatLng is read before this point is added, so it is the previous
                            // point. The finished line ends at this point, and the new line
                            // repeats the step from the previous point in the new color. With
                            // colors mint, mint, red at points 1, 2, 3, the mint line holds 1, 2,
                            // 3 and the red line starts with 2, 3.
                            LatLng lastLatLng = (LatLng) CollectionsKt.lastOrNull(polylinePoints);
                            polylineOptions.add(latLng);
                            GoogleMap map1 = this.map;
                            if (map1 != null) {
                                // The finished line's average covers only the points counted so
                                // far; this point's speed is added afterwards and counts toward
                                // the new line.
                                addPolyline(map1.addPolyline(polylineOptions), segment, speedSum, pointCount, speedColored);
                                speedSum = 0;
                                pointCount = 0;
                            }
                            polylineOptions = new PolylineOptions();
                            polylineOptions.color(ContextCompat.getColor(context, pointColorRes));
                            polylineOptions.width(16.0f);
                            if (lastLatLng != null) {
                                polylineOptions.add(lastLatLng);
                            }
                            polylineOptions.add(latLng);
                            this.currentColorRes = pointColorRes;
                        } else {
                            polylineOptions.add(latLng);
                        }
                    } else {
                        polylineOptions.add(latLng);
                    }
                    speedSum += point.speed;
                    pointCount++;
                    // A stop point gets its own marker, kept in trackMarkers with the start and
                    // end markers.
                    if (point.isStop) {
                        GoogleMap map1 = this.map;
                        if (map1 != null) {
                            MarkerOptions pointOptions = new MarkerOptions();
                            pointOptions.position(latLng);
                            pointOptions.icon(E_2.a(context, 2131231526));
                            pointOptions.anchor(0.5f, 0.5f);
                            Marker marker = map1.addMarker(pointOptions);
                            if (marker != null) {
                                trackMarkers.add(marker);
                            }
                        }
                    }
                    pointIndex = nextPointIndex;
                }
                V4.i_2.f("getPoints(...)", polylinePoints);
                // Read from the finished line, so the next segment's line starts where this one
                // ended and the segments join without a gap.
                LatLng lastLatLng = (LatLng) CollectionsKt.lastOrNull(polylinePoints);
                GoogleMap map1 = this.map;
                if (map1 != null) {
                    addPolyline(map1.addPolyline(polylineOptions), segment, speedSum, pointCount, speedColored);
                    speedSum = 0;
                    pointCount = 0;
                }
                TrackPositionViewState end = (TrackPositionViewState) CollectionsKt.last(segment.tracks);
                LatLng endLatLng = new LatLng(end.lat, end.lon);
                GoogleMap map2 = this.map;
                if (map2 != null) {
                    MarkerOptions endOptions = new MarkerOptions();
                    endOptions.position(endLatLng);
                    endOptions.icon(E_2.a(context, 2131231525));
                    endOptions.anchor(0.5f, 0.5f);
                    Marker marker = map2.addMarker(endOptions);
                    if (marker != null) {
                        trackMarkers.add(marker);
                    }
                }
                if (segmentIndex < CollectionsKt.getLastIndex(segments)) {
                    segmentIndex = nextSegmentIndex;
                    // The next segment's line takes the color of its first point, and it begins
                    // with the previous segment's last point.
                    int nextColorRes = ((TrackPositionViewState) CollectionsKt.first(((TrackWrapper) segments.get(segmentIndex)).tracks)).color;
                    polylineOptions = new PolylineOptions();
                    polylineOptions.color(ContextCompat.getColor(context, nextColorRes));
                    polylineOptions.width(16.0f);
                    if (lastLatLng != null) {
                        polylineOptions.add(lastLatLng);
                    }
                } else {
                    segmentIndex = nextSegmentIndex;
                }
            }
            // The camera is fitted only when trackState.moveCamera is set. Exceptions from
            // building the bounds or moving the camera are printed, and the drawn track stays.
            if (!((Collection) segments).isEmpty() && trackState.moveCamera) {
                try {
                    GoogleMap map1 = this.map;
                    if (map1 != null) {
                        map1.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DisplayUtils.dpToPx(24)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null when there is no map or the projection gives no point.
     */
    @Override
    public final MyLatLng fromScreenLocation(Point point) {
        GoogleMap map = this.map;
        if (map != null) {
            LatLng latLng = map.getProjection().fromScreenLocation(point);
            if (latLng != null) {
                return new MyLatLng(latLng);
            }
        }
        return null;
    }

    @Override
    public final void redraw() {
    }

    /**
     * Null until a map is ready; onMapReady calls it only after storing the map.
     */
    @Override
    public final Float getZoomLevel() {
        GoogleMap map = this.map;
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            if (position != null) {
                return position.zoom;
            }
        }
        return null;
    }

    /**
     * Each tap first removes the speed bubble. It then tests every polyline for one passing within
     * tolerance of the tap, and among the points of each hit line's segment picks the one nearest
     * the tap to show its speed. A tap away from the speed-colored lines only clears the bubble.
     */
    @Override
    public final void onMapClick(LatLng latLng) {
        V4.i_2.g("latLng", latLng);
        Marker oldSpeedMarker = this.speedMarker;
        if (oldSpeedMarker != null) {
            oldSpeedMarker.remove();
        }
        this.speedMarker = null;
        MyLatLng myLatLng = new MyLatLng(latLng);
        int offset = DisplayUtils.dpToPx(12);
        LatLng clicked = myLatLng.toLatLng();
        Location location = new Location("");
        location.setLatitude(clicked.latitude);
        location.setLongitude(clicked.longitude);
        GoogleMap map = this.map;
        // tolerance in meters that corresponds to a few pixels on screen
        double tolerance;
        if (map != null) {
            Projection projection = map.getProjection();
            Point point = projection.toScreenLocation(clicked);
            V4.i_2.f("toScreenLocation(...)", point);
            // The tolerance is the ground distance of a horizontal shift of DisplayUtils.dpToPx(12) from the
            // clicked point, so it follows the current zoom. Without a map it stays 0, and only
            // exact hits count.
            point.x += offset;
            LatLng shifted = projection.fromScreenLocation(point);
            V4.i_2.f("fromScreenLocation(...)", shifted);
            Location shiftedLocation = new Location("");
            shiftedLocation.setLatitude(shifted.latitude);
            shiftedLocation.setLongitude(shifted.longitude);
            tolerance = location.distanceTo(shiftedLocation);
        } else {
            tolerance = 0.0;
        }
        float minDistance = Float.MAX_VALUE;
        TrackPositionViewState nearest = null;
        // Every polyline is tested, but only those tagged with TrackSpeedPolylineWrapper take part
        // in the nearest-point search.
        for (Polyline polyline : (ArrayList<Polyline>) this.polylines) {
            List points = polyline.getPoints();
            // index of the polyline segment within the tolerance of the click, or -1
            int hitIndex;
            search:
            {
                if (points.size() != 0) {
                    // havTolerance is the squared sine of half of tolerance / 6.371009E06; each
                    // F1.b_2.l result and havCrossTrack below is compared with it.
                    double sinHalf = Math.sin(tolerance / 6.371009E06 * 0.5);
                    double havTolerance = sinHalf * sinHalf;
                    double lat3 = Math.toRadians(latLng.latitude);
                    double lng3 = Math.toRadians(latLng.longitude);
                    LatLng previous = (LatLng) points.get(0);
                    double lat1 = Math.toRadians(previous.latitude);
                    double lng1 = Math.toRadians(previous.longitude);
                    int index = 0;
                    // Each vertex is tested as a segment with the previous one. On the first pass
                    // both ends are vertex 0, so a tap on that point counts even for a one-point
                    // polyline.
                    for (LatLng vertex : (List<LatLng>) points) {
                        double lat2 = Math.toRadians(vertex.latitude);
                        double lng2 = Math.toRadians(vertex.longitude);
                        double havDistance1 = F1.b_2.l(lat1, lat3, lng1 - lng3);
                        // A tap within tolerance of either end of the segment ends the search at
                        // once as a hit.
                        if (!(havDistance1 <= havTolerance)) {
                            double havDistance2 = F1.b_2.l(lat2, lat3, lng2 - lng3);
                            if (!(havDistance2 <= havTolerance)) {
                                double sinLat1 = Math.sin(lat1);
                                double cosLat2 = Math.cos(lat2);
                                double cosLat3 = Math.cos(lat3);
                                double lng31 = lng3 - lng1;
                                double lng21 = lng2 - lng1;
                                double a3 = Math.sin(lng31) * cosLat3;
                                double a2 = Math.sin(lng21) * cosLat2;
                                double sinLat31 = Math.sin(lat3 - lat1);
                                double twoSinLat1 = sinLat1 * 2.0;
                                double sinHalfLng31 = Math.sin(lng31 * 0.5);
                                double b3 = sinHalfLng31 * sinHalfLng31 * (cosLat3 * twoSinLat1) + sinLat31;
                                double sinLat21 = Math.sin(lat2 - lat1);
                                double sinHalfLng21 = Math.sin(lng21 * 0.5);
                                double b2 = sinHalfLng21 * sinHalfLng21 * (twoSinLat1 * cosLat2) + sinLat21;
                                double denominator = (b2 * b2 + a2 * a2) * (b3 * b3 + a3 * a3);
                                double sinBearing = denominator <= 0.0 ? 1.0 : (a3 * b2 - b3 * a2) / Math.sqrt(denominator);
                                double sinDistance = Math.sqrt((1.0 - havDistance1) * havDistance1) * 2.0 * sinBearing;
                                double sinDistanceSquared = sinDistance * sinDistance;
                                double havCrossTrack = sinDistanceSquared / (Math.sqrt(1.0 - sinDistanceSquared) + 1.0) * 0.5;
                                // havCrossTrack is built from the tap's distance to the segment
                                // start and its direction relative to the segment; beyond
                                // tolerance, the segment is skipped and its end becomes the next
                                // start.
                                if (havCrossTrack > havTolerance) {
                                    index++;
                                    lng1 = lng2;
                                    lat1 = lat2;
                                    continue;
                                }
                                double havSegment = F1.b_2.l(lat1, lat2, lng1 - lng2);
                                double limit = (1.0 - havSegment * 2.0) * havCrossTrack + havSegment;
                                // Both end values must stay within limit, which keeps taps past
                                // either end of the segment from counting as hits.
                                if (havDistance1 > limit || havDistance2 > limit) {
                                    index++;
                                    lng1 = lng2;
                                    lat1 = lat2;
                                    continue;
                                }
                                // When havSegment is 0.74 or more, the test built from h1 and h2
                                // must also come out positive before the hit is accepted.
                                if (!(havSegment < 0.74)) {
                                    double factor = 1.0 - havCrossTrack * 2.0;
                                    double h1 = (havDistance1 - havCrossTrack) / factor;
                                    double h2 = (havDistance2 - havCrossTrack) / factor;
                                    double s1 = Math.sqrt((1.0 - h1) * h1);
                                    double s2 = Math.sqrt((1.0 - h2) * h2);
                                    if (!((s1 + s2 - (s2 * h1 + s1 * h2) * 2.0) * 2.0 > 0.0)) {
                                        index++;
                                        lng1 = lng2;
                                        lat1 = lat2;
                                        continue;
                                    }
                                }
                            }
                        }
                        // On a hit, index is the current vertex position less one, floored at 0.
                        hitIndex = Math.max(0, index - 1);
                        break search;
                    }
                }
                hitIndex = -1;
            }
            // Only the sign of hitIndex matters. The nearest point is searched over the whole
            // wrapped segment, so it can lie outside the piece that was hit.
            if (hitIndex >= 0) {
                Object tag = polyline.getTag();
                TrackSpeedPolylineWrapper trackSpeedPolylineWrapper = tag instanceof TrackSpeedPolylineWrapper ? (TrackSpeedPolylineWrapper) tag : null;
                if (trackSpeedPolylineWrapper != null) {
                    for (TrackPositionViewState point : (List<TrackPositionViewState>) trackSpeedPolylineWrapper.trackWrapper.tracks) {
                        float[] results = new float[1];
                        double pointLatitude = point.lat;
                        double pointLongitude = point.lon;
                        // Location.distanceBetween writes the distance in meters into results[0].
                        // minDistance carries over from one polyline to the next, so the nearest
                        // point overall wins.
                        Location.distanceBetween(latLng.latitude, latLng.longitude, pointLatitude, pointLongitude, results);
                        float distance = results[0];
                        if (minDistance > distance) {
                            nearest = point;
                            minDistance = distance;
                        }
                    }
                }
            }
        }
        // With no hit, no bubble is shown.
        if (nearest != null) {
            LatLng position = new LatLng(nearest.lat, nearest.lon);
            showSpeedLabel(nearest.speed, position);
        }
    }

    /**
     * Removes every overlay this controller added and empties the lists and fields; the device
     * marker is removed too unless keepDeviceMarker is true. release calls it with false.
     */
    @Override
    public final void setLocationEnabled(boolean keepDeviceMarker) {
        Marker speedMarker = this.speedMarker;
        if (speedMarker != null) {
            speedMarker.remove();
        }
        this.speedMarker = null;
        Circle circle = this.accuracyCircle;
        if (circle != null) {
            circle.remove();
        }
        this.accuracyCircle = null;
        Marker label = this.labelMarker;
        if (label != null) {
            label.remove();
        }
        this.labelMarker = null;
        ArrayList trackMarkers = this.trackMarkers;
        for (Marker marker : (ArrayList<Marker>) trackMarkers) {
            marker.remove();
        }
        trackMarkers.clear();
        ArrayList polylines = this.polylines;
        for (Polyline polyline : (ArrayList<Polyline>) polylines) {
            polyline.remove();
        }
        polylines.clear();
        ArrayList dotMarkers = this.dotMarkers;
        for (Marker marker : (ArrayList<Marker>) dotMarkers) {
            marker.remove();
        }
        dotMarkers.clear();
        // clearCircles removes the addCircle circles and empties their list.
        clearCircles();
        ArrayList markers = this.markers;
        for (Marker marker : (ArrayList<Marker>) markers) {
            marker.remove();
        }
        markers.clear();
        if (!keepDeviceMarker) {
            Marker deviceMarker = this.deviceMarker;
            if (deviceMarker != null) {
                deviceMarker.remove();
            }
            this.deviceMarker = null;
        }
    }

    /**
     * Animates to the point and zoom over one second, passing the callback to animateCamera
     * wrapped in CameraAnimationEndCallback. Without a map nothing is animated and the callback is
     * not passed on.
     */
    @Override
    public final void animateTo(MyLatLng myLatLng, float zoom, MapControlCallback callback) {
        GoogleMap map = this.map;
        if (map != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(myLatLng.toLatLng(), zoom);
            CameraAnimationEndCallback callbackWrapper = new CameraAnimationEndCallback(callback);
            map.animateCamera(update, 1000, callbackWrapper);
        }
    }

    /**
     * Speed-colored pieces get a TrackSpeedPolylineWrapper holding the integer average speed (a
     * sum of 95 over 4 points gives 23) and stay unclickable, so taps on them reach onMapClick.
     * With pointCount 0 they get no tag, and onMapClick ignores them. Plain lines carry the
     * trackId tag and are clickable for the polyline listener set in onMapReady. Every line is
     * kept in polylines.
     */
    public final void addPolyline(Polyline polyline, TrackWrapper segment, int speedSum, int pointCount, boolean speedColored) {
        if (speedColored) {
            if (pointCount > 0) {
                polyline.setTag(new TrackSpeedPolylineWrapper(segment, speedSum / pointCount));
            }
        } else {
            polyline.setTag(segment.trackId);
        }
        int plain = !speedColored ? 1 : 0;
        polyline.setClickable(plain != 0);
        this.polylines.add(polyline);
    }

    /**
     * Draws a filled circle of diameter size px and adds it centred on the point, storing tag on
     * the marker for the marker click listener. size / 2 is integer division: size 9 gives radius
     * 4.0 and centre 4. size must be positive, because Bitmap.createBitmap rejects 0.
     */
    @Override
    public final void addDot(MyLatLng myLatLng, int colorRes, int size, Integer tag) {
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            V4.i_2.f("createBitmap(...)", bitmap);
            Canvas canvas = new Canvas(bitmap);
            float centerX = canvas.getWidth() / 2;
            float centerY = canvas.getHeight() / 2;
            float radius = size / 2;
            Paint paint = new Paint();
            paint.setColor(context.getColor(colorRes));
            canvas.drawCircle(centerX, centerY, radius, paint);
            GoogleMap map = this.map;
            if (map != null) {
                MarkerOptions options = new MarkerOptions();
                options.position(myLatLng.toLatLng());
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                options.anchor(0.5f, 0.5f);
                Marker marker = map.addMarker(options);
                if (marker != null) {
                    this.dotMarkers.add(marker);
                    marker.setTag(tag);
                }
            }
        }
    }

    /**
     * Adds one track marker: with hasMarker, the drawable showTrack uses for stop points at
     * z-index 1; otherwise, its start and end drawable at z-index 2, which draws above. Both kinds
     * go into trackMarkers.
     */
    @Override
    public final void addTrackPoint(MyLatLng myLatLng, boolean hasMarker) {
        WeakReference fragmentRef = this.listenerReference;
        t_2 fragment = fragmentRef != null ? (t_2) fragmentRef.get() : null;
        Context context = fragment != null ? fragment.s() : null;
        if (context != null) {
            GoogleMap map = this.map;
            Marker marker;
            if (map != null) {
                MarkerOptions options;
                if (hasMarker) {
                    LatLng latLng = myLatLng.toLatLng();
                    options = new MarkerOptions();
                    options.position(latLng);
                    options.icon(E_2.a(context, 2131231526));
                    options.anchor(0.5f, 0.5f);
                } else {
                    LatLng latLng = myLatLng.toLatLng();
                    options = new MarkerOptions();
                    options.position(latLng);
                    options.icon(E_2.a(context, 2131231525));
                    options.anchor(0.5f, 0.5f);
                }
                marker = map.addMarker(options);
            } else {
                marker = null;
            }
            if (marker != null) {
                marker.setZIndex(hasMarker ? 1.0f : 2.0f);
            }
            if (marker != null) {
                this.trackMarkers.add(marker);
            }
        }
    }

    @Override
    public final void moveToMyLocation() {
        WeakReference contextRef = this.contextReference;
        Context context;
        Boolean granted;
        if (contextRef != null && (context = (Context) contextRef.get()) != null) {
            granted = permissions.LocationUtils.hasLocationPermission(context);
        } else {
            granted = null;
        }
        // This runs only when granted is Boolean.TRUE. granted is null once contextRef no longer
        // holds a context.
        if (kotlin.jvm.internal.Intrinsics.areEqual(granted, Boolean.TRUE)) {
            GoogleMap map = this.map;
            if (map != null) {
                // Centres the camera on the map's own location fix and keeps the zoom; while the
                // my-location layer has no fix this is null and nothing moves.
                Location location = map.getMyLocation();
                if (location != null) {
                    GoogleMap map1 = this.map;
                    if (map1 != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LatLng latLng = new LatLng(latitude, longitude);
                        map1.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                }
            }
        }
    }

    /**
     * Moves the existing device marker from where it is now to the target over one second. A
     * ValueAnimator runs from 0 to 1 and sends its updates to a MarkerAnimationListener that holds
     * both positions and the marker in a one-element array. Without a device marker nothing
     * happens.
     */
    @Override
    public final void animateDeviceMarker(MyLatLng myLatLng, DeviceStateParser deviceStateParser) {
        if (this.deviceMarker == null) {
            return;
        }
        LatLng target = myLatLng.toLatLng();
        DeviceStateParser updateListeners = new DeviceStateParser(12);
        Marker[] animatedMarker = {this.deviceMarker};
        LatLng from = animatedMarker[0].getPosition();
        ValueAnimator animator = new ValueAnimator();
        animator.addUpdateListener(new MarkerAnimationListener(updateListeners, from, target, animatedMarker));
        animator.setFloatValues(0.0f, 1.0f);
        animator.setDuration(1000L);
        animator.start();
    }
}
