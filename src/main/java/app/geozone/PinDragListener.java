/*
 * Touch handler that lets the user drag a pin from the pin card onto the map and turns the drop
 * point into a geozone center. A down inside the card starts a drag by setting
 * fragment.isPinDragging and showing the pin icon, and each move repositions the icon. An up
 * converts the pin tip to map coordinates through the map callbacks and stores the point, radius,
 * color and icon in the view model. Once the selection is already a GeozoneData, no event is
 * consumed.
 */
package app.geozone;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.calendarmap.MapCallbacks;
import V4.Intrinsics;
import app.map.holder.GeozoneMapHolder;
import app.ui.bindings.AddGeozoneBinding;
import app.view.ViewFinder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

public final class PinDragListener implements View.OnTouchListener {
    public final AddGeozoneFragment fragment;
    public final AddGeozoneBinding binding;

    public PinDragListener(AddGeozoneFragment addGeozoneFragment, AddGeozoneBinding mapScreenBinding2) {
        this.fragment = addGeozoneFragment;
        this.binding = mapScreenBinding2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddGeozoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        AddGeozoneBinding binding = this.binding;
        Intrinsics.checkNotNullParameter("$this_run", binding);
        // Returning false here passes every touch on unconsumed once the selection is a
        // GeozoneData.
        if (fragment.getViewModel().geozoneStateFlow.delegate.getValue() instanceof GeozoneData) {
            return false;
        }
        // A drag starts only inside the pin card's bounds, edges included.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View mcvGeozonePin = ((AddGeozoneBinding) fragment.binding).card;
            Intrinsics.checkNotNullExpressionValue("mcvGeozonePin", mcvGeozonePin);
            float cardLeft = mcvGeozonePin.getX();
            float cardRight = mcvGeozonePin.getX() + mcvGeozonePin.getWidth();
            float touchX = motionEvent.getX();
            if (cardLeft <= touchX && touchX <= cardRight) {
                float cardTop = mcvGeozonePin.getY();
                float cardBottom = mcvGeozonePin.getY() + mcvGeozonePin.getHeight();
                float touchY = motionEvent.getY();
                if (cardTop <= touchY && touchY <= cardBottom) {
                    // A second down during a drag is not consumed and does not restart the drag.
                    if (fragment.isPinDragging) {
                        return false;
                    }
                    fragment.isPinDragging = true;
                    MaterialCardView materialCardView = binding.card;
                    Intrinsics.checkNotNullExpressionValue("mcvGeozonePin", materialCardView);
                    // The card stays disabled for the whole drag; in this method only the
                    // failed-drop path below enables it again.
                    ViewFinder.setViewEnabled(materialCardView, false);
                    View pinIcon = binding.iconSecond;
                    // The icon's top-right corner sits at the finger: a 40 px wide icon at touch
                    // (200, 300) is placed at (160, 300).
                    pinIcon.setX(motionEvent.getX() - pinIcon.getWidth());
                    pinIcon.setY(motionEvent.getY());
                    pinIcon.setVisibility(View.VISIBLE);
                    return true;
                }
            }
        }
        // The icon keeps the same offset from the finger as on down.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && fragment.isPinDragging) {
            View pinIcon = binding.iconSecond;
            pinIcon.setX(motionEvent.getX() - pinIcon.getWidth());
            pinIcon.setY(motionEvent.getY());
            return true;
        }
        // Only ACTION_UP during a drag goes on; all other events are not consumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || !fragment.isPinDragging) {
            return false;
        }
        View pinIcon = binding.iconSecond;
        Intrinsics.checkNotNullExpressionValue("ivAddGeozonePin", pinIcon);
        pinIcon.setVisibility(View.GONE);
        GeozoneMapHolder mapHolder = fragment.getMapHolder();
        // The point is the icon's bottom centre. For a 40 x 60 icon and a touch at (200, 300), the
        // icon spans x 160 to 200 and y 300 to 360, which gives (180, 360).
        Point point = new Point((int) (motionEvent.getX() - (pinIcon.getWidth() / 2)), (int) (motionEvent.getY() + pinIcon.getHeight()));
        MapCallbacks mapCallbacks = (MapCallbacks) mapHolder.mapCallbacks;
        // With no map callbacks or no coordinate, the drop is consumed and the card is ready for a new drag.
        MyLatLng geoPoint = mapCallbacks != null ? mapCallbacks.toGeoPoint(point) : null;
        if (geoPoint == null) {
            fragment.isPinDragging = false;
            ViewFinder.setViewEnabled(binding.card, true);
        }
        // isPinDragging is not reset on a successful drop, only on the failed path above.
        if (geoPoint != null) {
            GeozoneViewModel viewModel = fragment.getViewModel();
            viewModel.selectedLatLng = geoPoint;
            // Mask 8 has no 4 bit, so the radius hint resource is kept and showHintIcon is false.
            viewModel.mutableGeozoneStateFlow.updateState(null, new GeozoneData(viewModel.geozoneName, viewModel.zoomRadius, R.string.geozone_hint_radius, 8));
            int radius = viewModel.zoomRadius;
            int colorResId = viewModel.colorResId;
            int iconIndex = viewModel.iconIndex;
            int iconResId;
            // Indexes 1 to 4 each pick their own drawable; 0 and any other value fall back to one
            // shared default.
            if (iconIndex != 0) {
                if (iconIndex == 1) {
                    iconResId = 2131231358;
                } else if (iconIndex == 2) {
                    iconResId = 2131231359;
                } else if (iconIndex == 3) {
                    iconResId = 2131231356;
                } else if (iconIndex == 4) {
                    iconResId = 2131231357;
                } else {
                    iconResId = 2131231355;
                }
            } else {
                iconResId = 2131231355;
            }
            viewModel.mutableRadiusModel.setValue(new GeoZoneRadiusModel(geoPoint, radius, colorResId, iconResId, false));
        }
        return true;
    }
}
