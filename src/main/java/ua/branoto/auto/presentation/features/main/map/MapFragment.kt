/*
 * Drives the map screen, switching between map, track and geozone tabs over a Google or OSM map
 * that MapManager owns. initViews hands both map controllers one shared weak listener reference
 * and the weak application context, and sets up the lists, the empty states and the geozone card
 * sheet. onAfterCreate starts two collectors on lifecycleScope, one for the view model's
 * uiStateHolder and one for the manager's polygonsFlow. observeViewModel turns view-model events
 * into navigation and tab changes. updateTabs and applyMapMode share the backPressedRegistered
 * flag, so the menu provider is added once and removed once, and onDestroyView releases both
 * controllers that initViews set up.
 */
package ua.branoto.auto.presentation.features.main.map

import ui.compat.ViewCompatHelper
import app.devices.FragmentMenuProvider
import app.map.SheetCallbacks
import app.flow.collectors.PaymentBinding
import app.map.DateRangeBinder
import binding.BindingHolder
import app.decoration.SpacingItemDecoration
import views.ViewFinder
import app.subscription.model.SubscriptionMergedModel
import app.devices.state.DeviceInfoViewModel
import app.devices.state.RecyclerScrollListener
import app.car.info.CallbackAdapter
import app.map.BaseHiltFragment
import app.map.CollectionAdapter
import app.map.MapClickListener
import app.map.MapDeviceLifecycleBlock
import app.map.MapFragmentCallbacks
import app.map.MapItemSelectHandler
import app.map.MapStateLifecycleBlock
import app.map.ScreenTab as MapType
import app.map.GeozoneViewState
import app.map.TrackViewModel
import app.viewmodel.StoreSupplier
import app.calendarmap.GoogleMapController
import permissions.LocationUtils
import app.meldalix.ListAction
import app.meldalix.TrackAdapter
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout as h1
import app.ui.UiUtils
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.dialog.BaseViewModel
import app.coroutines.BuildersKt
import route.state.RouteLogViewState
import eventobservers.observeAction
import eventobservers.observeData
import eventobservers.observeEvent
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import javax.inject.Inject
import app.ui.bindings.ImageTextItemBinding
import app.ui.bindings.MapScreenBinding
import ua.branoto.auto.presentation.features.main.MainActivity
import app.calendarmap.MapProvider as Map
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.presentation.features.main.map.logic.MapManager
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import time.DateFormatUtils

class MapFragment : BaseHiltFragment<MapScreenBinding>(), SheetCallbacks, PaymentBinding {

    val viewModel: TrackViewModel by viewModels()

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity rather
     * than owned by this screen.
     */
    private val deviceViewModel: DeviceInfoViewModel by activityViewModels()

    @Inject
    lateinit var mapManager: MapManager

    /** The Track tab's route list (MapStateCollector hands it each track state's route log). */
    val zoneAdapter: TrackAdapter = TrackAdapter(0).apply {
        items = emptyList()
        clickListener = ListAction.NONE
    }

    /**
     * Keeps at most one decimal and drops a trailing zero, so 12.34 km shows as "12.3" and 5.0 as
     * "5".
     */
    private val decimalFormat = DecimalFormat("0.#")

    val dateRangeBinder = DateRangeBinder(2)

    val geozoneAdapter = CollectionAdapter()

    /**
     * Attached to the track list in initViews.
     */
    private val scrollListener = RecyclerScrollListener(2, this)

    /**
     * initViews assigns this twice, and the geozone card's behaviour replaces the header's. After
     * initViews, showGeozonesTab therefore moves the card sheet.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Added and removed as an activity menu provider by updateTabs and applyMapMode, guarded by
     * backPressedRegistered.
     */
    private val backPressedCallback = FragmentMenuProvider(3, this)

    override fun createBinding(): BindingHolder {
        val rootView = layoutInflater.inflate(2131558534, null, false)

        return MapScreenBinding.bind(rootView)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        bindPaymentSelectorDefault(this, binding.root, binding.llExpired, viewModel, binding.clMapData)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.headerBinding.mainView as LinearLayout)
        binding.listRecycler.adapter = geozoneAdapter
        binding.listRecycler.addItemDecoration(SpacingItemDecoration(DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(4), 0, 0, 12))

        val manager = mapManager
        // Weak references let the manager's controllers outlive the view without holding the
        // context or the listener alive.
        val contextReference = WeakReference(requireActivity().applicationContext)
        val mapFragment = childFragmentManager.findFragmentById(2131362617) as SupportMapFragment
        val listenerReference = WeakReference(manager.listener)
        val controllers = manager.mapControllers
        // The same listenerReference object goes to the controller holder, the Google controller
        // and the OSM controller, so all three report to one listener.
        controllers.listenerReference = listenerReference
        val googleMapController = controllers.googleMapController as GoogleMapController
        googleMapController.contextReference = contextReference
        googleMapController.listenerReference = listenerReference
        googleMapController.mapFragment = mapFragment
        (controllers.osMapController as OsMapController).setup(
            contextReference,
            listenerReference,
            lifecycle,
            binding.openMapView
        )
        controllers.mapChangedListener = StoreSupplier(MapFragmentCallbacks(this, 0), 1)
        controllers.markerClickListener = CallbackAdapter(1, MapItemSelectHandler(this, 0))
        // Runs only after both controllers have their context, listener and map view, and after
        // the change and marker listeners are set.
        manager.setupMap()
        val context = contextReference.get()
        // This only ever sets the flag to false. With permission, or when the weak context is
        // already cleared, the state is left as it was.
        if (context != null && !LocationUtils.hasLocationPermission(context)) {
            manager.locationPermissionState.value = false
        }

        zoneAdapter.clickListener = MapItemSelectHandler(this, 1)
        val trackList = binding.headerBinding.listView as RecyclerView
        trackList.adapter = zoneAdapter
        trackList.addItemDecoration(SpacingItemDecoration(0, 0, 0, DisplayUtils.dpToPx(16), 7))
        trackList.addOnScrollListener(scrollListener)

        // Takes the surface colour at 88% opacity, so the map stays faintly visible behind that
        // layout.
        val colorSurface = UiUtils.withAlpha(requireContext().getColor(2131099702), 0.88f)
        binding.constraintTwo.setBackgroundColor(colorSurface)
        callEmptyStateWithDefaults(
            binding.noGpsLayout,
            2132017824,
            2132017823,
            actionText = 2132018309,
            iconRes = 2131231434,
            action = MapFragmentCallbacks(this, 1)
        )
        callEmptyStateWithDefaults(
            binding.emptyStateLayout,
            2132017826,
            2132017825,
            iconRes = 2131231438
        )

        val cardBinding = binding.cardBinding
        val geozoneBehavior = BottomSheetBehavior.from(cardBinding.card as LinearLayout)
        bottomSheetBehavior = geozoneBehavior
        // Starts hidden. showGeozonesTab later decides between collapsed and hidden.
        geozoneBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        (cardBinding.addEditImage as ImageView).setOnClickListener(MapClickListener(this, 6))
        (cardBinding.delete as MaterialCardView).setOnClickListener(MapClickListener(this, 7))
        (cardBinding.share as MaterialCardView).setOnClickListener(MapClickListener(this, 8))
        (cardBinding.close as MaterialCardView).setOnClickListener(MapClickListener(this, 9))
    }

    override fun onAfterCreate() {
        // Each collector runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, null, MapStateLifecycleBlock(this, viewModel.uiStateHolder, null, this), 3)
        BuildersKt.launch(
            lifecycleScope,
            null,
            MapDeviceLifecycleBlock(this, mapManager.polygonsFlow, null, this),
            3
        )
    }

    override fun onSubscriptionStateChanged(state: SubscriptionMergedModel) {
        val dateRangeContainer = binding.headerBinding.dateRangeContainer as ImageTextItemBinding
        val dateTabLayout = binding.headerBinding.dateTabLayout as h1
        val blocked = state.userSubscriptionModel.isBlocked
        // The hint text depends on whether the subscription is blocked. The same flag is passed
        // on, so the binder can also restrict the date range.
        val hintRes = if (blocked) 2132018316 else 2132018317
        dateRangeBinder.bind(this, viewModel, dateRangeContainer, dateTabLayout, hintRes, blocked)
    }

    override fun onBindingReady() {
        with(binding) {
            frameOne.setOnClickListener(MapClickListener(this@MapFragment, 10))
            mcvShowGeozones.setOnClickListener(MapClickListener(this@MapFragment, 15))
            meCameraContaier.setOnClickListener(MapClickListener(this@MapFragment, 16))
            frameTwo.setOnClickListener(MapClickListener(this@MapFragment, 17))
            frameThirteen.setOnClickListener(MapClickListener(this@MapFragment, 0))
            frameThree.setOnClickListener(MapClickListener(this@MapFragment, 1))
            frameTwelve.setOnClickListener(MapClickListener(this@MapFragment, 2))
            frameNine.setOnClickListener(MapClickListener(this@MapFragment, 3))
            amountText.setOnClickListener(MapClickListener(this@MapFragment, 4))
            statusText.setOnClickListener(MapClickListener(this@MapFragment, 5))
            subtitleText.setOnClickListener(MapClickListener(this@MapFragment, 11))
            (emptyStateLayout.mainView as MaterialButton).setOnClickListener(MapClickListener(this@MapFragment, 12))

            appBarBinding.apply {
                (info as ImageView).setOnClickListener(MapClickListener(this@MapFragment, 13))
                (arrow as ImageView).setOnClickListener(MapClickListener(this@MapFragment, 14))
            }

            // The adapter's add and item clicks go straight to the view model, which answers
            // through the navigateAddGeoZone and navigateSettingsGeoZone events observed below.
            geozoneAdapter.also {
                it.addClickHandler = viewModel::onGeoZoneAddClick
                it.itemClickHandler = viewModel::onGeoZoneSettingsClick
            }
        }
    }

    /**
     * Flips the hint between two layouts and then inverts the flag. When expanded, it widens the
     * root to WRAP_CONTENT, hides the spacer and hides the content. When collapsed, it sets width
     * 0 under the constraints, shows the spacer and the content, and swaps the info icon to match.
     */
    fun toggleTrackHint() {
        binding.appBarBinding.apply {
            root.updateLayoutParams<ViewGroup.LayoutParams> {
                width = if (trackHintExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }

            (trackHintWidthSpace as View).isVisible = !trackHintExpanded
            (containerTrackHintContent as ConstraintLayout).isGone = trackHintExpanded

            val iconRes = if (trackHintExpanded) 2131231370 else 2131231421
            (info as ImageView).setImageResource(iconRes)

            trackHintExpanded = !trackHintExpanded
        }
    }

    override fun observeViewModel() {
        // The base observers are registered first, and then this screen's events.
        super.observeViewModel()
        observeAction(viewModel.navigateFaq, ::navigateToFaq)
        observeEvent(viewModel.navigateChooseChatId, ::navigateToFaqUrl)
        observeEvent(viewModel.navigateIdentify, ::navigateToMapSettings)
        observeEvent(viewModel.navigateAddGeoZone, ::navigateToAddGeoZone)
        observeEvent(viewModel.navigateSettingsGeoZone, ::navigateToGeoZoneSettings)
        observeEvent(viewModel.navigateRequest, ::navigateToSharingPermissionsRequest)
        observeData(viewModel.mapTypeIcon, ::showMapType)
        observeData(viewModel.geozoneDisplay, ::showGeozonesTab)
        observeData(viewModel.buttonsVisibility, ::setMapTypeVisible)
        observeAction(viewModel.navigateSupport, ::navigateToSupport)
        observeData(mapManager.mapTypeData, ::showMap)
    }

    private fun showMap(map: Map) {
        // The OSM view is shown only for the OSM provider. For any other provider it is hidden and
        // the Google map fragment is left underneath.
        binding.openMapView.isVisible = map == Map.OSM
    }

    private fun showGeozonesTab(display: Boolean) {
        // Sets the offset in pixels from 100 dp, so density 2.75 gives 275 px before the state
        // changes.
        bottomSheetBehavior?.expandedOffset = (100 * resources.displayMetrics.density).toInt()
        bottomSheetBehavior?.state = if (display) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }

    private fun navigateToFaq() {
        goTo(MapFragmentDirections.toMapFragmentFAQ())
    }

    private fun navigateToSupport() {
        goTo(MapFragmentDirections.actionToSupportFragment())
    }

    private fun navigateToFaqUrl(urlToOpen: String?) {
        goTo(MapFragmentDirections.toMapFragmentFAQDetail(urlToOpen))
    }

    private fun navigateToMapSettings(deviceIdentifierModel: DeviceIdentifierModel?) {
        goTo(MapFragmentDirections.actionToIdentifyFragment(deviceIdentifierModel))
    }

    private fun navigateToAddGeoZone(deviceData: DeviceDataModel?) {
        goTo(MapFragmentDirections.actionToAddGeoZone(deviceData, carPosition()))
    }

    private fun navigateToGeoZoneSettings(map: Pair<GeozoneViewState, String?>) {
        // Keeps only GeoZoneModel items and takes the first with a matching id. If none matches, a
        // null zone is passed to the edit screen.
        val zone = (viewModel.geoZones as List<*>).filterIsInstance<GeoZoneModel>().find { it.id == map.first.id }
        goTo(MapFragmentDirections.toMapFragmentZoneEdit(zone, viewModel.currentDevice, carPosition()))
    }

    /** Where the map shows the car now. */
    private fun carPosition(): MyLatLng? = viewModel.position?.let { MyLatLng(it.lat, it.lon) }

    private fun navigateToSharingPermissionsRequest(map: Pair<String?, String?>) {
        goTo(MapFragmentDirections.toMapFragmentShareRequest(map.first, map.second))
    }

    private fun showMapType(mapType: MapType) {
        // The frameThirteen visibility becomes the flag that adds the 100 dp bottom margin in
        // TRACK mode.
        updateTabs(mapType, binding.frameThirteen.isVisible)
    }

    private fun setMapTypeVisible(visible: Boolean) {
        binding.amountText.isVisible = visible
        binding.statusText.isVisible = visible
        binding.subtitleText.isVisible = visible
    }

    @JvmField var trackHintExpanded = false

    /**
     * Resets the screen for a tab: it hides the geozone and blocked containers and both alerts,
     * then shows controls by tab. The camera button needs location permission, the geozone button
     * is hidden on GEOZONE, and the move-camera card is hidden on TRACK.
     */
    fun updateTabs(android: MapType, visible: Boolean) {
        ViewFinder.hide(binding.geozoneContainer)
        ViewFinder.hide(binding.blockedStateContainer)
        setEmptyStateVisible(false)
        setNoGpsVisible(MapType.MAP, false)
        binding.apply {
            meCameraContaier.isVisible = LocationUtils.hasLocationPermission(requireContext())
            mcvShowGeozones.isVisible = android != MapType.GEOZONE
            moveCameraCard.isVisible = android != MapType.TRACK
        }

        // The guard keeps the menu provider from being added twice; applyMapMode clears the flag
        // and removes it, so the two calls stay paired. Its item shows while the map is resumed,
        // not over the screens opened from it.
        if (!backPressedRegistered) {
            backPressedRegistered = true
            requireActivity().addMenuProvider(backPressedCallback, this, Lifecycle.State.RESUMED)
        }
        // Only the selected tab gets the drawable. Passing 0 to setBackgroundResource removes the
        // background from the other two.
        binding.amountText.setBackgroundResource(getTabBackground(android == MapType.MAP))
        binding.statusText.setBackgroundResource(getTabBackground(android == MapType.TRACK))
        binding.subtitleText.setBackgroundResource(getTabBackground(android == MapType.GEOZONE))
        binding.bottomSheetCoordinator.isVisible = (android == MapType.TRACK)

        // Leave room for the track bottom sheet under the map
        binding.mapContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The bottom margin is DisplayUtils.dpToPx(100) only in TRACK mode with the flag set; every other
            // case resets it to 0.
            setMargins(0, 0, 0, if ((android == MapType.TRACK) && visible) DisplayUtils.dpToPx(100) else 0)
        }
    }

    /**
     * alertBackground is shared with setNoGpsVisible, so whichever of the two is called last
     * decides its visibility.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        binding.emptyTrackContainer.isVisible = visible
        binding.alertBackground.isVisible = visible
    }

    fun setNoGpsVisible(z_: MapType, visible: Boolean) {
        binding.noGpsContainer.isVisible = visible
        binding.alertBackground.isVisible = visible
        (binding.noGpsLayout.messageView as TextView).setText(
            if (z_ == MapType.GEOZONE) {
                2132017808
            } else {
                2132017823
            }
        )
    }

    /**
     * Leaves every tab unselected-looking except mode, hides the track sheet and its margin, and
     * removes the menu provider added by updateTabs. alertBackground is hidden by the two calls
     * above and then shown again at the end, so it stays visible.
     */
    fun applyMapMode(mode: MapType) {
        setEmptyStateVisible(false)
        setNoGpsVisible(MapType.MAP, false)
        if (backPressedRegistered) {
            backPressedRegistered = false
            requireActivity().removeMenuProvider(backPressedCallback)
        }
        binding.apply {
            amountText.setBackgroundResource(getTabBackground(mode == MapType.MAP))
            statusText.setBackgroundResource(getTabBackground(mode == MapType.TRACK))
            subtitleText.setBackgroundResource(getTabBackground(mode == MapType.GEOZONE))
            bottomSheetCoordinator.isVisible = false
            mapContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, 0)
            }
            alertBackground.isVisible = true
        }
    }

    var backPressedRegistered: Boolean = false

    fun showTrackInfo(trackInfo: RouteLogViewState?) {
        val appBarBinding = binding.appBarBinding
        // Forcing the flag to true makes the toggle collapse the hint. Every call therefore ends
        // with the hint collapsed and the flag false, whatever its earlier state.
        trackHintExpanded = true
        toggleTrackHint()
        appBarBinding.apply {
            if (trackInfo == null) {
                // A null track hides the whole app bar. Its text fields keep their previous
                // values.
                root.isVisible = false
            } else {
                root.isVisible = true
                (routeName as TextView).text = trackInfo.route
                (startAddress as TextView).text = trackInfo.startAddress
                (endAddress as TextView).text = trackInfo.endAddress
                val startTime = trackInfo.startTime
                (timeStart as TextView).text = DateFormatUtils.format(2, startTime, "HH:mm")
                val dateStart = dateStartStyled as TextView
                dateStart.text = DateFormatUtils.format(2, startTime, "dd.MM")
                // The day and month are shown only when the route is not from today. The same rule
                // applies to the end date.
                dateStart.isVisible = !trackInfo.isToday
                val endTime = trackInfo.endTime
                (timeEnd as TextView).text = DateFormatUtils.format(2, endTime, "HH:mm")
                val dateEnd = dateEndStyled as TextView
                dateEnd.text = DateFormatUtils.format(2, endTime, "dd.MM")
                dateEnd.isVisible = !trackInfo.isToday
                (distanceValueWrapper as TextView).text =
                    getString(2132017827, decimalFormat.format(trackInfo.distance))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val controllers = mapManager.mapControllers
        (controllers.googleMapController as GoogleMapController).release()
        (controllers.osMapController as OsMapController).release()
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).drawerLayout.setDRAWER_EDGE(DisplayUtils.dpToPx(24))
        (requireActivity() as MainActivity).updateDrawerLockMode(0)
        val root = binding.root
        // Exclude a band around the vertical centre of the screen from system back gestures
        root.doOnLayout {
            val rects = ArrayList<Rect>()
            // This is a full-width band reaching DisplayUtils.dpToPx(100) above and below the vertical centre.
            // With a 2000 px root, it spans from 1000 - f(100) to 1000 + f(100).
            val top = root.height / 2 - DisplayUtils.dpToPx(100)
            val width = root.width
            val bottom = DisplayUtils.dpToPx(100) + root.height / 2
            rects.add(Rect(0, top, width, bottom))
            // Gesture exclusion rects exist only from API 29, so older devices skip them.
            if (Build.VERSION.SDK_INT >= 29) {
                root.setSystemGestureExclusionRects(rects)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).drawerLayout.setDRAWER_EDGE(-1)
        (requireActivity() as MainActivity).updateDrawerLockMode(1)
        val root = binding.root
        // Clears the exclusion on API 29 and up, reversing the rects set in onStart.
        root.doOnLayout {
            if (Build.VERSION.SDK_INT >= 29) {
                ViewCompatHelper.clearGestureExclusion(root)
            }
        }
    }

    /** The blocked layout's retry: checks location and network again and reloads the screen. */
    fun tryAgain() {
        viewModel.checkAppState()
    }

    /** The empty geozone list's action: starts adding a geozone. */
    fun createGeozone() {
        viewModel.onGeoZoneAddClick()
    }

    companion object {
        /**
         * Shared by updateTabs and applyMapMode, so both paint tab selection the same way.
         */
        fun getTabBackground(selected: Boolean): Int {
            return if (selected) 2131230911 else 0
        }
    }
}
