/*
 * Coroutine body that zooms the controller's osmdroid MapView to a stored bounding box without
 * animation. a creates a fresh copy bound to a new continuation, f builds such a copy and runs its
 * body straight away, and k performs the zoom.
 */
package app.calendarmap;

import androidx.fragment.app.E_2;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

public final class ShowMapOverlayCoroutine extends N4.j_2 implements U4.p_2 {
    public final OsMapController controller;
    public final BoundingBox overlay;

    public ShowMapOverlayCoroutine(OsMapController osMapController, BoundingBox boundingBox, L4.d_2 continuation) {
        super(2, continuation);
        this.controller = osMapController;
        this.overlay = boundingBox;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        return new ShowMapOverlayCoroutine(this.controller, this.overlay, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // f runs the body directly with kotlin.Unit.INSTANCE as the resumed value and returns that same value.
        ShowMapOverlayCoroutine showMapOverlayCoroutine = (ShowMapOverlayCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showMapOverlayCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        E_2.y(obj);
        MapView mapView = this.controller.mapView;
        // If mapView is null, the zoom is skipped and the body still completes with Unit.
        if (mapView != null) {
            mapView.zoomToBoundingBox(this.overlay, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
