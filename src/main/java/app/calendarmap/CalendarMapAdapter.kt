/*
 * One class plays three roles, and which one it plays depends on the constructor used and on what
 * its loosely typed fields then hold. The no-argument constructor makes it a map facade. It
 * creates two map controllers and keeps the shown one in mapAdapter. It also remembers the last
 * rendered state and pushes that state again when the map is switched or a map finishes loading.
 * The positional constructor, used by inflate, makes it a view binding for the settings phone row.
 * As a MonthDayBinder, create and bind read the same fields as calendar state and range drawables
 * to paint each day of a date range, and showDialog reads startBackground as a weak reference.
 */
package app.calendarmap

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.t_2
import androidx.viewbinding.ViewBinding
import calendar.CalendarState
import calendar.DayViewHolder
import app.dialog.DialogBuilder
import app.dialog.NoOpClickListener
import app.calendarmap.MapGestureHandler
import app.map.BaseMapState
import app.map.GeozoneViewState
import app.map.MapState
import app.map.GeoZoneState
import app.map.TrackState
import java.util.ArrayList
import app.support.AppBarConfig as ViewFinder
import app.markers.HintCallback
import app.util.AppHelpers
import app.util.BooleanUtils
import app.net.tls.ContextChecks
import app.net.tls.UiCompatUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.lang.ref.WeakReference
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController

/**
 * Implementing both ViewBinding and MonthDayBinder lets one object hand out a root view and also
 * bind calendar days. Which members work depends on what the constructor stored in the fields.
 */
class CalendarMapAdapter : ViewBinding, MonthDayBinder<DayViewHolder> {
    /**
     * Chooses the cast in getRoot: 2 reads mapView as a ConstraintLayout, and any other value
     * reads it as a LinearLayout.
     */
    @JvmField val viewType: Int
    @JvmField val mapView: Any?
    @JvmField val mapController: Any?
    @JvmField var mapAdapter: Any?
    @JvmField var selectedBackground: Any?
    @JvmField var rangeBackground: Any?
    @JvmField var state: Any?
    @JvmField val zoomLevels: Any?
    @JvmField var startBackground: Any? = null
    /** The settings phone row's phone-number container and divider (see inflate). */
    @JvmField var containerPhoneNumber: Any? = null
    @JvmField var divider: Any? = null

    /**
     * Each argument lands in one field in order, so the seventh goes to startBackground and the
     * eighth to zoomLevels. The parameter names do not describe how the fields are read later.
     */
    constructor(
        recyclerView: Any?,
        linearLayoutManager: Any?,
        voiceRecordManager: Any?,
        messagesListener: Any?,
        pcrNotificationInbox: Any?,
        incomingTimeout: Any?,
        deviceState: Any?,
        trackerActivity: Any?,
        viewType: Int,
    ) {
        this.viewType = viewType
        mapView = recyclerView
        mapController = linearLayoutManager
        mapAdapter = voiceRecordManager
        selectedBackground = messagesListener
        rangeBackground = pcrNotificationInbox
        startBackground = incomingTimeout
        state = deviceState
        zoomLevels = trackerActivity
    }

    /**
     * Builds the map facade. Each controller's styles get small callback objects that receive this
     * adapter and a number, and the first controller becomes the shown map.
     */
    constructor() {
        viewType = 0
        val googleMapController = GoogleMapController()
        googleMapController.clusterStyle = SwitchListener(this, 0)
        googleMapController.startStyle = ValueCallback(this, 0)
        googleMapController.endStyle = ValueCallback(this, 1)
        googleMapController.idleStyle = MapGestureHandler(this, 1, googleMapController)
        mapView = googleMapController
        mapController = OsMapController().apply {
            clusterStyle = SwitchListener(this@CalendarMapAdapter, 1)
            startStyle = ValueCallback(this@CalendarMapAdapter, 2)
            endStyle = ValueCallback(this@CalendarMapAdapter, 3)
        }
        // The first controller stays shown until setMapType picks the other one.
        mapAdapter = mapView
        // Default listeners, replaced through the mapChangedListener and markerClickListener
        // setters.
        selectedBackground = ItemCallback
        rangeBackground = ActionCallback
        state = MapState()
        // Zoom per device id; renderMap reads it with a default of 16.
        zoomLevels = LinkedHashMap<String, Float>()
    }

    // The map side, as the map manager and the map screen drive it: mapView holds the Google
    // controller, mapController the OpenStreetMap one, and mapAdapter whichever is shown.

    /** The screen's listener for map events, held weakly. */
    var listenerReference: WeakReference<*>? = null

    val googleMapController: Any? get() = mapView
    val osMapController: Any? get() = mapController

    /** The map the overlays go to: the one chosen by setMapType. */
    val callbacks: MapController get() = mapAdapter as MapController

    /** Runs when the map is tapped or the camera settles. */
    var mapChangedListener: Any?
        get() = selectedBackground
        set(value) {
            selectedBackground = value
        }

    /** Gets the tapped marker or geozone. */
    var markerClickListener: Any?
        get() = rangeBackground
        set(value) {
            rangeBackground = value
        }

    /** The current map's zoom, 0 until it has a camera. */
    val zoomLevel: Float get() = callbacks.zoomLevel ?: 0f

    /**
     * OSM selects mapController and every other value selects mapView. Selecting the map already
     * shown does nothing. Otherwise the outgoing map's location is turned off, and the new map
     * receives the remembered state if it is a BaseMapState, so it draws the same content.
     */
    fun setMapType(type: MapProvider) {
        val next = if (type == MapProvider.OSM) mapController else mapView
        if (next !== mapAdapter) {
            // Runs before the swap, while callbacks still resolves to the outgoing map.
            callbacks.setLocationEnabled(false)
            mapAdapter = next
            (state as? BaseMapState)?.let { callbacks.setState(it) }
        }
    }

    /** A map has loaded: it gets the current state when it is the one shown. */
    fun onControllerReady(controller: Any?) {
        if (controller === mapAdapter) (state as? BaseMapState)?.let { callbacks.setState(it) }
    }

    /**
     * Both calls go to the shown map: location is switched off first, then my-location follows the
     * permission flag.
     */
    fun onMapReady(hasLocationPermission: Boolean) {
        callbacks.setLocationEnabled(false)
        callbacks.setMyLocationEnabled(hasLocationPermission)
    }

    fun onStateUpdated() = callbacks.redraw()

    fun setTrafficEnabled(enabled: Boolean) = callbacks.setTrafficEnabled(enabled)

    fun centerOn(latLng: MyLatLng) = callbacks.moveTo(latLng)

    /** Geozones drawn as circles in their colours. */
    fun addMarkers(geoZones: List<*>?) {
        // A null list draws nothing, and items that are not GeozoneViewState are skipped.
        geoZones.orEmpty().filterIsInstance<GeozoneViewState>().forEach {
            callbacks.addCircle(it.position, it.radius, it.color)
        }
    }

    /** A track's end or stop point; stops get the stop marker. */
    fun setSelected(latLng: MyLatLng, isStop: Boolean) = callbacks.addTrackPoint(latLng, isStop)

    fun drawCircle(latLng: MyLatLng, colorRes: Int, size: Int, speed: Int?) =
        callbacks.addDot(latLng, colorRes, size, speed)

    /**
     * A copy of the points is passed, so later changes to the caller's list do not reach the
     * controller.
     */
    fun showMarkers(points: List<MyLatLng>) = callbacks.fitBounds(ArrayList(points))

    fun applyStyle(state: TrackState) = callbacks.showTrack(state)

    /**
     * The state is stored before it is pushed, so a later map switch or onControllerReady sends
     * this one. Without a device position the method stops after setState. The accuracy circle is
     * drawn only when the position carries a radius.
     */
    fun renderMapState(state: MapState) {
        this.state = state
        callbacks.setState(state)
        val position = state.devicePosition ?: return
        callbacks.updateDeviceMarker(position, state.deviceType)
        position.radius?.let { callbacks.showAccuracy(it, MyLatLng(position.lat, position.lon)) }
    }

    /**
     * Stores the state the same way as renderMapState, then draws geozones as circles, and draws
     * the device marker only when a position exists.
     */
    fun renderPoints(state: GeoZoneState) {
        this.state = state
        callbacks.setState(state)
        addMarkers(state.geoZones)
        state.devicePosition?.let { callbacks.updateDeviceMarker(it, state.deviceType) }
    }

    /**
     * Returns before touching the map or the stored state when the device id or the position is
     * missing.
     */
    fun renderMap(state: MapState) {
        val deviceId = state.deviceId ?: return
        val pos = state.position ?: return
        drawGeozones(state.geozones)
        val accuracy = pos.accuracy

        // The hint check and isSameDevice both read the previous state, so they must run before
        // this.state is replaced below. The hint shows only for a non-blank id that matches the
        // previous MapState, with accuracy null or 0 and skipHint not true.
        val oldMapState = this.state as? MapState
        val showHint = !deviceId.isBlank() && oldMapState != null &&
            oldMapState.deviceId == deviceId && (accuracy == null || accuracy == 0) && pos.skipHint != true

        val levels = zoomLevels as LinkedHashMap<String, Float>
        // Starts from the zoom remembered for this device, or 16 when none is stored.
        var zoom = levels.getOrDefault(deviceId, 16.0f)
        val isSameDevice = (this.state as? MapState)?.deviceId == deviceId
        (mapAdapter as MapController).updateState(state)
        this.state = state
        val myLatLng = MyLatLng(pos.latitude, pos.longitude)
        // Drawn for any non-null accuracy, including 0; only a positive value changes the zoom.
        if (accuracy != null) {
            (mapAdapter as MapController).drawAccuracy(accuracy, myLatLng)
        }

        if (accuracy != null && accuracy > 0) {
            val radius = accuracy.toFloat()
            // Zoom out as the accuracy radius grows, never above the default zoom.
            val fittedZoom = (16 - Math.log((radius / 500).toDouble()).toFloat() / Math.log(2.0)).toFloat() - 1.0f
            zoom = if (fittedZoom > 16.0f) 16.0f else fittedZoom
        }
        // For the same device the camera animates with a completion callback. For a new device, or
        // when there was no previous MapState, it jumps straight to the point.
        if (isSameDevice) {
            (mapAdapter as MapController).animateCamera(
                myLatLng,
                zoom,
                SwitchListener(this, 2)
            )
        } else {
            (mapAdapter as MapController).moveCamera(myLatLng, zoom)
        }
        (mapAdapter as MapController).drawDevice(pos, state.details)
        if (showHint) (mapAdapter as MapController).showHint(myLatLng, HintCallback(12))
        // A label is drawn only when a title is set; the subtitle may be null.
        state.title?.let { title ->
            (mapAdapter as MapController).showLabel(title, state.subtitle, myLatLng)
        }
        (mapAdapter as MapController).refresh()
    }

    /**
     * inflate passes 0, so the row root is read as a LinearLayout. The cast throws if mapView
     * holds anything else.
     */
    override fun getRoot(): View =
        when (viewType) {
            2 -> mapView as ConstraintLayout
            3 -> mapView as LinearLayout
            else -> mapView as LinearLayout
        }

    /**
     * Stores the state, then draws only the GeozoneViewState items that are visible.
     */
    fun renderGeozones(state: BaseMapState) {
        (mapAdapter as MapController).updateState(state)
        this.state = state
        val geozones = (state.items as Iterable<*>)
            .filterIsInstance<GeozoneViewState>()
            .filter { it.isVisible }
        drawGeozones(geozones)
        // Without a position the method ends here, so the device is not drawn, the camera does not
        // move and refresh is not called. Otherwise the camera jumps to the device at the fixed
        // zoom 16.
        val pos = state.position ?: return
        (mapAdapter as MapController).drawDevice(pos, state.details)
        (mapAdapter as MapController).moveCamera(MyLatLng(pos.latitude, pos.longitude), 16.0f)
        (mapAdapter as MapController).refresh()
    }

    /**
     * Each geozone gets its shape and then its name at the same centre; an empty list draws
     * nothing.
     */
    fun drawGeozones(list: List<GeozoneViewState>) {
        for (geozone in list) {
            (mapAdapter as MapController).drawGeozone(geozone.center, geozone.style, geozone.radius)
            (mapAdapter as MapController).drawGeozoneTitle(geozone.name, geozone.center)
        }
    }

    /**
     * The casts assume mapView holds the calendar state and mapController the holder's second
     * dependency.
     */
    override fun create(view: View): DayViewHolder =
        DayViewHolder(mapView as CalendarState, mapController as ViewFinder, view)

    /**
     * In this role the fields are drawables. state fills the middle of a range and mapAdapter is
     * the round selection mark. selectedBackground and zoomLevels are the start and end pieces,
     * and startBackground and rangeBackground are the Monday and Sunday pieces.
     */
    override fun bind(container: DayViewHolder, data: CalendarDay) {
        container.day = data
        val binding = container.binding
        val dayText = binding.tvDay as TextView
        val inRangeBackground = binding.vRoundBackground as View
        val selectRangeBackground = binding.vContinuousBackground as View

        // Holders are reused across days, so the text and both backgrounds are cleared first;
        // otherwise a recycled view would keep the previous day's look.
        dayText.text = null
        inRangeBackground.visibility = View.INVISIBLE
        selectRangeBackground.visibility = View.INVISIBLE

        val config = mapView as CalendarState
        val dateSelection = config.selection
        val startDate = dateSelection.startDate
        val position = data.position
        val rangeDrawable = state as Drawable?
        val date = data.date
        val endDate = dateSelection.endDate

        when (position) {
            DayPosition.MonthDate -> {
                dayText.text = date.dayOfMonth.toString()
                val isSelectionEnabled = config.futureMode
                val today = config.today

                // Without futureMode, days after today are marked inactive and get no background.
                if (!isSelectionEnabled && date.isAfter(today)) {
                    BooleanUtils.markInactive(dayText)
                    return
                }

                BooleanUtils.show(dayText)
                val roundDrawable = mapAdapter as Drawable?

                if (startDate == date && endDate == null) {
                    // A start with no end yet: only the round mark is added, after this branch.
                    UiCompatUtils.setTextColorRes(dayText, 2131100501)
                } else {
                    val continuousDrawable: Any?
                    if (date == startDate) {
                        UiCompatUtils.setTextColorRes(dayText, 2131100501)
                        BooleanUtils.show(selectRangeBackground)
                        continuousDrawable = selectedBackground
                    } else {
                        // Days strictly inside the range get the continuous fill and no round
                        // mark. Day-of-week value 1 (Monday) and value 7 (Sunday) take their own
                        // drawables.
                        if (startDate != null && endDate != null && date > startDate && date < endDate) {
                            when (date.dayOfWeek.value) {
                                1 -> {
                                    BooleanUtils.show(selectRangeBackground)
                                    selectRangeBackground.background = startBackground as Drawable?
                                }
                                7 -> {
                                    BooleanUtils.show(selectRangeBackground)
                                    selectRangeBackground.background = rangeBackground as Drawable?
                                }
                                else -> {
                                    BooleanUtils.show(selectRangeBackground)
                                    selectRangeBackground.background = rangeDrawable
                                }
                            }
                            UiCompatUtils.setTextColorRes(dayText, 2131100501)
                            return
                        }
                        // Handles any other unselected day. Without futureMode, days more than
                        // maxDays - 1 before today are disabled; with maxDays 30 and today 31
                        // March, 2 March is the first enabled day. With futureMode, only days
                        // before today are disabled. Enabled days get one colour Monday to Friday
                        // and another on Saturday and Sunday.
                        if (date != endDate) {
                            if (!isSelectionEnabled && date.isBefore(today.minusDays(config.maxDays - 1L))
                                || isSelectionEnabled && date.isBefore(today)
                            ) {
                                UiCompatUtils.setDisabledTextColor(dayText)
                                return
                            }
                            val dayOfWeek = date.dayOfWeek.value
                            UiCompatUtils.setTextColorRes(
                                dayText,
                                if (dayOfWeek != 6 && dayOfWeek != 7) 2131100481 else 2131100478
                            )
                            return
                        }
                        // The end date gets the selected text and the end piece, and the round
                        // mark is added below.
                        UiCompatUtils.setTextColorRes(dayText, 2131100501)
                        BooleanUtils.show(selectRangeBackground)
                        continuousDrawable = zoomLevels
                    }
                    selectRangeBackground.background = continuousDrawable as Drawable?
                }
                BooleanUtils.show(inRangeBackground)
                inRangeBackground.background = roundDrawable
                return
            }
            // Trailing days are filled only when both ends are set and the range spans more than
            // one month.
            DayPosition.OutDate -> {
                if (startDate == null || endDate == null) return
                if (ContextChecks.toYearMonth(startDate) == ContextChecks.toYearMonth(endDate)) return
                // A trailing day in the end date's month is filled without further checks.
                // Otherwise it is filled only when the shown month's last day lies inside the
                // range and is not the end date. For example, with the range 28 Jan to 10 Feb in
                // the February view, 28 Feb is after the end, so 1 March stays empty.
                if (ContextChecks.toYearMonth(date) != ContextChecks.toYearMonth(endDate)) {
                    // Last day of the month this trailing day follows.
                    val monthEnd = ContextChecks.toYearMonth(date).minusMonths(1L).atEndOfMonth()
                    if (monthEnd < startDate || monthEnd > endDate || endDate == monthEnd) return
                }
            }
            // Leading days mirror this against the start. A leading day in the start date's month
            // is filled; otherwise the shown month's first day must lie inside the range and not
            // be the start. For example, with the range 20 Dec to 5 Mar in the February view, 1
            // Feb qualifies, so 30 Jan is filled.
            DayPosition.InDate -> {
                if (startDate == null || endDate == null) return
                if (ContextChecks.toYearMonth(startDate) == ContextChecks.toYearMonth(endDate)) return
                if (ContextChecks.toYearMonth(date) != ContextChecks.toYearMonth(startDate)) {
                    // First day of the month this leading day precedes.
                    val monthStart = ContextChecks.toYearMonth(date).plusMonths(1L).atDay(1)
                    if (monthStart < startDate || monthStart > endDate || startDate == monthStart) return
                }
            }
        }
        // Out-dates and in-dates that pass their checks get the middle range fill.
        BooleanUtils.show(selectRangeBackground)
        selectRangeBackground.background = rangeDrawable
    }

    companion object {
        /**
         * The settings phone row (layout item_settings_phone), as PhoneFieldHolder reads it: root in
         * mapView, country picker in mapController, text field in selectedBackground and its layout
         * in state, phone field in startBackground, country code layout in zoomLevels.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): CalendarMapAdapter {
            val root = inflater.inflate(ua.branoto.auto.R.layout.item_settings_phone, parent, false)
            // Inflating without attaching makes inflate return the row's own root rather than the
            // parent; the row is then added by hand when asked.
            if (attachToParent) parent?.addView(root)
            val binding = CalendarMapAdapter(root, root.findViewById(ua.branoto.auto.R.id.settingsCountryPicker), null,
                root.findViewById(ua.branoto.auto.R.id.settingsInput), null, root.findViewById(ua.branoto.auto.R.id.settingsPhoneInput),
                root.findViewById(ua.branoto.auto.R.id.settingsInputLayout), root.findViewById(ua.branoto.auto.R.id.settingsCountryCodeLayout), 0)
            binding.containerPhoneNumber = root.findViewById(ua.branoto.auto.R.id.settingsPhoneContainer)
            binding.divider = root.findViewById(ua.branoto.auto.R.id.settingsPhoneDivider)
            return binding
        }

        /** The map error dialog under the name the route callbacks call it by. */
        @JvmStatic
        fun showErrorDialog(adapter: CalendarMapAdapter, index: Int) = showDialog(adapter, index)

        /**
         * The dialog appears only when startBackground holds a weak reference whose object is
         * still alive and whose s() result is non-null; any missing link ends the call silently.
         * index reaches only the positive button's listener.
         */
        @JvmStatic
        fun showDialog(recyclerView: CalendarMapAdapter, index: Int) {
            val fragmentRef = recyclerView.startBackground as WeakReference<*>?
            if (fragmentRef != null) {
                val fragment = fragmentRef.get() as t_2?
                if (fragment != null) {
                    val context = fragment.s()
                    if (context != null) {
                        val builder: DialogBuilder = AppHelpers.createDialogBuilder(context)
                        builder.setTitle(2132017813)
                        builder.setMessage(2132017812)
                        builder.setNegativeButton(2132018048, NoOpClickListener(0))
                        builder.setPositiveButton(2132018309, ClickListenerFactory(context, index))
                        builder.setNeutralButton(2132017631, FaqLinkClickListener(context, 0))
                        builder.show()
                    }
                }
            }
        }
    }
}
