/*
 * Applies each emitted value to the MapFragment's views, and mode decides how the value is read.
 * With mode 0 the value must be a BaseMapState: emit first compares it with the state held in
 * mapManager.uiState, then stores and renders it. After that it sets tabs, margins, icons,
 * adapters and blocked-state panels according to its subtype. With any other mode the value must
 * be a Boolean that swaps a green and a low-accuracy tint between two map icons. A value of the
 * wrong type fails its cast with ClassCastException.
 */
package app.map

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.blockedstate.bindEmptyMessage
import app.calendarmap.MapProvider as MapType
import app.map.ScreenTab as FailureHandler
import app.ui.ViewUtils
import app.ui.bindings.MapScreenBinding
import com.google.android.gms.internal.measurement.DisplayUtils
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.MapFragment

class MapStateCollector(
    scope: CoroutineScope,
    private val mapFragment: MapFragment,
    private val mode: Int
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> with(mapFragment) {
                val baseMapState = value as BaseMapState

                timber.log.Timber.tag("MAP")
                Objects.toString(baseMapState)

                // Same device as before, with a usable position that is not parked
                val isSameDevice =
                    baseMapState is MapState &&
                            mapManager.uiState is MapState &&
                            !baseMapState.deviceId.isNullOrBlank() &&
                            baseMapState.deviceId == (mapManager.uiState as MapState).deviceId &&
                            baseMapState.devicePosition.let {
                                // A null statusCode counts like 0 and a null isParking counts as
                                // not parked, so a position with statusCode 3 or with isParking
                                // true makes the flag false.
                                it != null &&
                                        (it.statusCode == null || it.statusCode == 0) &&
                                        it.isParking != true
                            }

                // This runs after isSameDevice is worked out, because that check reads the
                // previous uiState that the assignment below replaces; swapping the order would
                // compare the new state with itself.
                mapManager.apply {
                    uiState = baseMapState
                    render(baseMapState, isSameDevice)
                }

                with(binding as MapScreenBinding) {
                    // The map type button shows only when the provider is GOOGLE and the state is
                    // a MapState; every other case sets it to GONE so it takes no space.
                    ivMapType.visibility = if (
                        mapManager.mapTypeData.value == MapType.GOOGLE &&
                        baseMapState is MapState
                    ) View.VISIBLE else View.GONE
                }

                // Each subtype sets only the views it needs, so views a branch does not touch keep
                // whatever an earlier state left on them.
                when (baseMapState) {
                    is MapState -> {
                        updateTabs(FailureHandler.MAP, true)

                        with(binding as MapScreenBinding) {
                            (zoomCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // Only the bottom margin changes, 8dp here against 120dp for
                                // TrackState; assigning layoutParams back is what makes the view
                                // pick up the new margin.
                                setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(8))
                            }.also { zoomCard.layoutParams = it }
                            mcvShowGeozones.isVisible = baseMapState.isGeozoneIconVisible
                            iconFive.setImageResource(
                                if (baseMapState.isGeozoneIconActive) R.drawable.ic_geozones_on
                                else R.drawable.ic_geozones
                            )
                            cameraDivider.isVisible = baseMapState.devicePosition != null
                            with(iconOne) {
                                // Device types 1 and 6 get the security icon, and any other type,
                                // such as 2 or 0, gets the locator icon.
                                setImageResource(
                                    if (baseMapState.deviceType == 1 || baseMapState.deviceType == 6)
                                        R.drawable.ic_security
                                    else R.drawable.ic_locator
                                )
                            }
                            deviceCameraContainer.isVisible = baseMapState.devicePosition != null
                            ViewUtils.hide(trackCard)
                        }
                    }
                    is TrackState -> {
                        // Tabs are enabled only when the track is available, and the no-GPS notice
                        // shows exactly when it is not.
                        updateTabs(FailureHandler.TRACK, baseMapState.isAvailable)
                        dateRangeBinder.bind(baseMapState)
                        setNoGpsVisible(FailureHandler.TRACK, !baseMapState.isAvailable)
                        // When the track is unavailable the empty state is left as it was, not
                        // hidden.
                        if (baseMapState.isAvailable) setEmptyStateVisible(baseMapState.showNoTrackAlert)
                        showTrackInfo(baseMapState.selectedTrack)
                        // A null routeLog becomes an empty list so the adapter clears;
                        // notifyDataSetChanged then redraws every row.
                        zoneAdapter.items = (baseMapState.routeLog ?: emptyList<Any>()) as List<Any>
                        zoneAdapter.notifyDataSetChanged()
                        with(binding as MapScreenBinding) {
                            (zoomCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // The bottom margin is 120dp in this state, against 8dp for the
                                // map and geozone states.
                                setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(120))
                            }.also { zoomCard.layoutParams = it }
                            mcvShowGeozones.isVisible = baseMapState.isGeozoneIconVisible
                            iconFive.setImageResource(
                                if (baseMapState.isGeozoneIconActive) R.drawable.ic_geozones_on
                                else R.drawable.ic_geozones
                            )
                            bottomSheetCoordinator.isVisible = baseMapState.isAvailable
                            ViewUtils.setVisible(
                                loadingViewInclude.loadingContainer,
                                baseMapState.isLoading
                            )
                            trackCard.isVisible = true
                            // iconFour and iconTwo always take opposite tints: with dot mode on,
                            // iconTwo is green and iconFour uses the low-accuracy colour, and with
                            // it off the two swap.
                            with(iconFour) {
                                imageTintList = ColorStateList.valueOf(
                                    requireContext().getColor(
                                        if (!baseMapState.isDotMode) R.color.green
                                        else R.color.low_accuracy_track_color
                                    )
                                )
                            }
                            with(iconTwo) {
                                imageTintList = ColorStateList.valueOf(
                                    requireContext().getColor(
                                        if (baseMapState.isDotMode) R.color.green
                                        else R.color.low_accuracy_track_color
                                    )
                                )
                            }

                            // Posting defers presentTrack to a later turn of the main thread's
                            // message queue, after the view changes above have been applied in
                            // this one.
                            loadingViewInclude.recyclerView.post {
                                mapManager.presentTrack(baseMapState)
                            }

                        }
                    }
                    is IdleState -> {
                        // Idle shows the GPS warning over a hidden map container, and its retry
                        // button calls tryAgain.
                        applyMapMode(FailureHandler.MAP)
                        requireContext().bindEmptyMessage(
                            binding.blockedStateLayout, R.string.warning_gps
                        ) { tryAgain() }
                        ViewUtils.hide(binding.mapContainer)
                        ViewUtils.show(binding.blockedStateContainer)
                    }
                    is LoadingState -> {
                        // Loading shows the loading text with the same tryAgain retry, but leaves
                        // the map container's visibility unchanged.
                        applyMapMode(FailureHandler.TRACK)
                        requireContext().bindEmptyMessage(
                            binding.blockedStateLayout,
                            R.string.text_loading
                        ) { tryAgain() }
                        ViewUtils.show(binding.blockedStateContainer)
                    }
                    is GeoZoneState -> {
                        updateTabs(FailureHandler.GEOZONE, true)
                        setNoGpsVisible(FailureHandler.GEOZONE, !baseMapState.isGpsAvailable)
                        with(binding as MapScreenBinding) {
                            (zoomCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(8))
                            }.also { zoomCard.layoutParams = it }
                            geozoneContainer.isVisible = baseMapState.isGpsAvailable
                            // The empty panel shows for an empty list and for a single NullMapItem
                            // alone, but not for a NullMapItem plus one zone, whose size of 2
                            // fails the second test.
                            geoZoneEmptyContainer.isVisible =
                                (baseMapState.geoZones.any { it is NullMapItem }
                                        && baseMapState.geoZones.size <= 1) ||
                                        baseMapState.geoZones.isEmpty()
                            with(iconOne) {
                                setImageResource(
                                    if (baseMapState.deviceType == 1 || baseMapState.deviceType == 6)
                                        R.drawable.ic_security
                                    else R.drawable.ic_locator
                                )
                            }
                            deviceCameraContainer.isVisible = baseMapState.devicePosition != null
                            ViewUtils.hide(trackCard)
                            tvGeoZoneEmptyMessage.isVisible = baseMapState.showAddGeozones
                        }
                        // The adapter gets the full list, NullMapItem entries included.
                        geozoneAdapter.properties = baseMapState.geoZones
                    }
                    is EmptyState -> {
                        // Empty shows the GPS warning over a hidden geozone container, and here
                        // the button calls createGeozone instead of tryAgain.
                        applyMapMode(FailureHandler.GEOZONE)
                        requireContext().bindEmptyMessage(
                            binding.blockedStateLayout, R.string.warning_gps
                        ) { createGeozone() }
                        ViewUtils.hide(binding.geozoneContainer)
                        ViewUtils.show(binding.blockedStateContainer)
                    }
                }
            }
            else -> with(mapFragment) {
                // Every mode other than 0 lands here, so a value that is not a Boolean fails the
                // cast.
                val isMapIconActivated = value as Boolean
                with(binding as MapScreenBinding) {
                    // iconThree is green when the flag is true and iconOne gets the opposite tint,
                    // so exactly one of the two is green.
                    iconThree.imageTintList =
                        ColorStateList.valueOf(
                            requireContext().getColor(
                                if (isMapIconActivated) R.color.green
                                else R.color.low_accuracy_track_color
                            )
                        )
                    val satelliteTint =
                        ColorStateList.valueOf(
                            requireContext().getColor(
                                if (!isMapIconActivated) R.color.green
                                else R.color.low_accuracy_track_color
                            )
                        )
                    iconOne.imageTintList = satelliteTint
                }
            }
        }
    }
}
