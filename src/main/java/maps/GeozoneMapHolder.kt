package maps

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.calendarmap.CalendarMapAdapter
import app.calendarmap.GoogleMapController
import app.calendarmap.MapCallbacks
import app.calendarmap.MapProvider
import app.geozone.DeviceGeozoneModel
import app.geozone.GeoZoneRadiusModel
import app.request.RequestExecutor
import com.google.android.gms.maps.SupportMapFragment
import permissions.LocationUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.osmdroid.views.MapView
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController

/**
 * The map of the add-geozone screen: the device, the zone circle with its icon, zoom and "my
 * location" buttons, on the Google or OpenStreetMap map the user chose.
 */
class GeozoneMapHolder(
    private val fragment: Fragment,
    private val mapModel: RequestExecutor,
    @Suppress("unused") private val settingsModel: RequestExecutor,
) {
    private val maps = CalendarMapAdapter()

    /** Whether location access is granted, for the "my location" button. */
    val myLocationEnabled = MutableStateFlow(false)

    /** The map shown, once setupMap has run. */
    var controller: Control? = null
        private set

    fun setupMap(
        contextReference: WeakReference<Context>,
        listenerReference: WeakReference<Fragment>,
        lifecycle: Lifecycle,
        mapFragment: SupportMapFragment,
        googleMapContainer: View,
        openMapView: MapView,
        onMapTouch: (MotionEvent) -> Unit,
    ) {
        val google = maps.googleMapController as GoogleMapController
        google.contextReference = contextReference
        google.listenerReference = listenerReference
        google.mapFragment = mapFragment
        val osm = maps.osMapController as OsMapController
        osm.setup(contextReference, listenerReference, lifecycle, openMapView)
        // The OpenStreetMap view reports touches itself; the Google map's come from its touch layer.
        openMapView.setOnTouchListener { _, event ->
            onMapTouch(event)
            false
        }
        val type = mapModel.getMapType()
        maps.setMapType(type)
        googleMapContainer.isVisible = type != MapProvider.OSM
        openMapView.isVisible = type == MapProvider.OSM
        google.start()
        osm.start()
        controller = Control(maps.callbacks, if (type == MapProvider.OSM) openMapView else null)
        val context = contextReference.get() ?: fragment.requireContext()
        myLocationEnabled.value = LocationUtils.hasLocationPermission(context)
    }

    fun zoomMapIn() {
        controller?.map?.zoomIn()
    }

    fun zoomMapOut() {
        controller?.map?.zoomOut()
    }

    fun moveCameraToMyLocation() {
        controller?.map?.moveToMyLocation()
    }

    /** Keeps the map redrawn while a cursor is held near the screen edge; cancelled on release. */
    suspend fun scrollMapWhileDragging() {
        while (true) {
            controller?.map?.redraw()
            delay(100L)
        }
    }

    /** The device's marker; the camera goes to it on the first call only. */
    fun showDevice(model: DeviceGeozoneModel, moveCamera: Boolean) {
        val map = controller?.map ?: return
        val position = model.position ?: return
        map.updateDeviceMarker(position, model.type)
        if (moveCamera) map.zoomTo(MyLatLng(position.lat, position.lon), 16f)
    }

    /** The zone's circle and icon; null clears them. */
    fun showRadius(model: GeoZoneRadiusModel?) {
        val map = controller?.map ?: return
        map.clearCircles()
        model ?: return
        map.addCircle(model.latLng, model.radius, model.color)
        map.addMarker(model.icon, model.latLng)
        if (model.moveCamera) map.zoomTo(model.latLng, 15f)
    }

    /** The map shown, under the names the add-geozone screen uses. */
    class Control(val map: MapCallbacks, private val openMapView: MapView?) {
        fun fromScreenLocation(point: Point): MyLatLng? = map.fromScreenLocation(point)

        fun toScreenLocation(latLng: MyLatLng): Point? = map.toScreenLocation(latLng)

        fun radiusInPixels(meters: Int, center: MyLatLng): Int = map.metersToPixels(meters, center)

        /** Panning and zooming by touch; off while a cursor is dragged. */
        fun setGesturesEnabled(enabled: Boolean) {
            openMapView?.setMultiTouchControls(enabled)
        }

        fun onDestroy() = map.release()
    }
}
