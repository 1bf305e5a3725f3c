package app.animation;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a Google map marker from one position to another as the animator runs: each frame places
 * marker[0] at the linear mix of from and to for the animated fraction, the longitude taking the
 * shorter way across the 180th meridian. The first argument is the caller's interpolator holder;
 * the mix is linear whatever it is.
 */
public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object interpolator;
    public final LatLng from;
    public final LatLng to;
    public final Marker[] marker;

    public MarkerAnimationListener(Object interpolator, LatLng from, LatLng to, Marker[] marker) {
        this.interpolator = interpolator;
        this.from = from;
        this.to = to;
        this.marker = marker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Marker target = this.marker[0];
        if (target == null) {
            return;
        }
        float fraction = animation.getAnimatedFraction();
        double lat = (this.to.latitude - this.from.latitude) * fraction + this.from.latitude;
        double lngDelta = this.to.longitude - this.from.longitude;
        if (Math.abs(lngDelta) > 180.0) {
            lngDelta -= Math.signum(lngDelta) * 360.0;
        }
        double lng = lngDelta * fraction + this.from.longitude;
        target.setPosition(new LatLng(lat, lng));
    }
}
