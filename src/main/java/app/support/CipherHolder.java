package app.support;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.calendarmap.LocationPermissionHandler;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * A small holder in three roles, told apart by the constructor:
 * <ul>
 * <li>the calendar's day cell binding (variant 13): root, tvDay, vRoundBackground,
 * vContinuousBackground;</li>
 * <li>the bottom selection dialog's binding (variant 15): root, list, titleView, messageView;</li>
 * <li>a scope of the measurement rules (parent scope): values by name, marked names;</li>
 * <li>the map's location helper (fragment, callback): asks for the location permissions when the
 * fragment starts; once one is granted, the device's last known location becomes lastLocation (and
 * value) and is handed to locationCallback.</li>
 * </ul>
 */
public final class CipherHolder {
    public final int variant;
    public final View root;
    public final TextView tvDay;
    public final View vRoundBackground;
    public final View vContinuousBackground;
    public final Object list;
    public final TextView titleView;
    public final TextView messageView;

    /** The helper's fragment. */
    public final Fragment fragment;
    /** Called with each location found (a U4.l_2 taking a MyLatLng). */
    public Object locationCallback;
    /** The last location found, null before the first. */
    public MyLatLng lastLocation;
    /** The same location as lastLocation, as the map's presenters read it. */
    public Object value;

    private ActivityResultLauncher<String[]> permissionLauncher;

    /** Scope role: the scope this one was made from, null for a root scope. */
    public final CipherHolder parent;
    /** Scope role: the values set in this scope by name. */
    public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();
    /** Scope role: the names marked in this scope. */
    public final java.util.HashMap<String, Boolean> flags = new java.util.HashMap<>();

    /** The calendar day cell. */
    public CipherHolder(FrameLayout root, TextView tvDay, View vRoundBackground, View vContinuousBackground, int variant) {
        this.variant = variant;
        this.root = root;
        this.tvDay = tvDay;
        this.vRoundBackground = vRoundBackground;
        this.vContinuousBackground = vContinuousBackground;
        this.list = null;
        this.titleView = null;
        this.messageView = null;
        this.fragment = null;
        this.parent = null;
    }

    /** The bottom selection dialog. */
    public CipherHolder(LinearLayout root, Object list, TextView titleView, TextView messageView, int variant) {
        this.variant = variant;
        this.root = root;
        this.tvDay = null;
        this.vRoundBackground = null;
        this.vContinuousBackground = null;
        this.list = list;
        this.titleView = titleView;
        this.messageView = messageView;
        this.fragment = null;
        this.parent = null;
    }

    /**
     * The map's location helper. The permission request is registered now (the fragment is being
     * created) and launched once the fragment starts.
     */
    public CipherHolder(Fragment fragment, final kotlin.jvm.functions.Function1<Object, ?> locationCallback) {
        this.variant = 0;
        this.root = null;
        this.tvDay = null;
        this.vRoundBackground = null;
        this.vContinuousBackground = null;
        this.list = null;
        this.titleView = null;
        this.messageView = null;
        this.fragment = fragment;
        this.parent = null;
        this.locationCallback = (U4.l_2) locationCallback::invoke;
        final LocationPermissionHandler handler = new LocationPermissionHandler(this);
        permissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), handler::e);
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    source.getLifecycle().removeObserver(this);
                    permissionLauncher.launch(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION});
                }
            }
        });
    }

    /** A scope of the measurement rules (variant 16); parent is the scope it was made from, or null. */
    public CipherHolder(CipherHolder parent) {
        this.variant = 16;
        this.root = null;
        this.tvDay = null;
        this.vRoundBackground = null;
        this.vContinuousBackground = null;
        this.list = null;
        this.titleView = null;
        this.messageView = null;
        this.fragment = null;
        this.parent = parent;
    }

    /** Scope role: a new scope whose lookups fall back to this one. */
    public CipherHolder createChild() {
        return new CipherHolder(this);
    }

    /** Scope role: sets name to value in this scope. */
    public void set(String name, Object value) {
        values.put(name, value);
    }

    /** Scope role: the value of name here or in the nearest parent scope that has it; null when none has. */
    public Object get(String name) {
        for (CipherHolder scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    /**
     * A location permission was granted: the newest last known location of the GPS and network
     * providers, if there is one, is stored and handed to the callback.
     */
    public void onLocationPermissionGranted() {
        Context context = fragment != null ? fragment.getContext() : null;
        if (context == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return;
        }
        MyLatLng myLatLng = new MyLatLng(best.getLatitude(), best.getLongitude());
        lastLocation = myLatLng;
        value = myLatLng;
        if (locationCallback instanceof U4.l_2) {
            ((U4.l_2) locationCallback).j(myLatLng);
        }
    }
}
