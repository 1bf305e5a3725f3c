/*
 * Wraps the map view built by SupportMapFragment in a TouchInterceptLayout, so that touches reach
 * the shared GeozoneTouchLambda listener before the map gets them. onCreateView returns the
 * wrapper. getView hands back the inner map view instead of the wrapper. Both methods throw if the
 * inner view was never stored.
 */
package ua.branoto.auto.presentation.features.main.map.geozone;

import app.geozone.GeozoneTouchLambda;
import app.geozone.TouchInterceptLayout;

import V4.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public final class MySupportMapFragment extends SupportMapFragment {
    /**
     * Set from super.onCreateView. getView and onCreateView throw while it is still null.
     */
    public View mOriginalContentView;
    public TouchInterceptLayout mTouchView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        this.mOriginalContentView = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // The map view is wrapped in a layout that intercepts touches
        TouchInterceptLayout touchInterceptLayout = new TouchInterceptLayout(requireActivity());
        // The listener is one shared instance, not a new object for each fragment.
        touchInterceptLayout.touchListener = GeozoneTouchLambda.instance;
        this.mTouchView = touchInterceptLayout;

        View view = this.mOriginalContentView;
        if (view != null) {
            touchInterceptLayout.addView(view);
            TouchInterceptLayout touchInterceptLayout2 = this.mTouchView;
            if (touchInterceptLayout2 != null) {
                return touchInterceptLayout2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mTouchView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mOriginalContentView");
        throw null;
    }

    @Override
    public final View getView() {
        View view = this.mOriginalContentView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mOriginalContentView");
        throw null;
    }
}
