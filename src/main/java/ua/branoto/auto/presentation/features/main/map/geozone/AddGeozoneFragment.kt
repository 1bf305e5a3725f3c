/*
 * Screen for drawing and saving a circular zone around a device on a map, either new or loaded
 * from navigation args. The view model owns the zone's state; this fragment collects its flows and
 * live data into views and map drawing, and sends map touches back to it. A press near the
 * circle's border or center starts a drag, moves update it, and lifting ends it. Map edge
 * scrolling and held plus/minus radius steps each run in their own coroutine scope, which this
 * class starts and cancels itself, including in onDestroyView.
 */
package ua.branoto.auto.presentation.features.main.map.geozone

import android.graphics.Point
import android.location.Location
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.ViewActionHandler
import app.common.DialogFactory
import app.dialog.BaseViewModel
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddGeozoneBinding
import app.geozone.AddGeozoneFragmentArgs
import app.geozone.GeozoneViewModel as AddGeozoneViewModel
import geozone.BaseGeozoneFragment
import app.geozone.GeoZoneRadiusModel
import app.geozone.DeviceGeozoneModel
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.branoto.auto.presentation.features.main.MainActivity
import maps.GeozoneMapHolder as MapManager
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import observers.observe
import observers.observeNullable
import permissions.isLocationPermissionEnabled
import results.setDeleteResultListener
import results.setResultListener
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel

/**
 * Hilt entry point, so mapManager is injected before onBindingReady uses it.
 */
@AndroidEntryPoint
class AddGeozoneFragment : BaseGeozoneFragment<FragmentAddGeozoneBinding>() {

    /**
     * Its controller is nullable, so every call made through controller?. is skipped while it is
     * null.
     */
    @Inject
    lateinit var mapManager: MapManager

    private val viewModel: AddGeozoneViewModel by viewModels()
    /** The zone's view model, for the dialogs this screen opens. */
    fun getGeozoneViewModel(): AddGeozoneViewModel = viewModel
    /**
     * Carries the device and an optional existing zone; a non-null geoZone makes the toolbar show
     * the delete button.
     */
    private val deviceArgs: AddGeozoneFragmentArgs by navArgs()

    /**
     * The cast expects the default locale's NumberFormat to be a DecimalFormat.
     */
    private val decimalFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    /**
     * decimalFormatSymbols returns a copy, so this space separator only takes effect once
     * onBindingReady assigns it back, after which 12500 formats as "12 500".
     */
    private val decimalFormatSymbols = decimalFormat.decimalFormatSymbols.apply {
        groupingSeparator = ' '
    }

    /**
     * Lazy because resources can only be read once the fragment is attached; both sizes bound the
     * edge-scroll margin in onMapTouch.
     */
    private val screenWidth by lazy { resources.displayMetrics.widthPixels }
    private val screenHeight by lazy { resources.displayMetrics.heightPixels }

    private var isDeviceShown = false

    // Scrolls the map while a cursor is dragged close to the screen edge
    private var edgeScrollScope: CoroutineScope? = null
    /**
     * Keeps a drag that stays inside the edge margin from starting a second scroll coroutine on
     * every move event.
     */
    private var isEdgeScrolling = false

    // Repeats the radius change while a plus/minus button is held
    private var radiusChangeScope: CoroutineScope? = null
    // Set once a press has applied its first radius step, so the click that ends the press skips it
    private var radiusChangedByTouch = false

    override fun createBinding() = FragmentAddGeozoneBinding.inflate(layoutInflater)

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onLoadingChanged(loading: Boolean) {
        binding.buttonSave.setLoading(loading)
    }

    override fun onBindingReady() {
        // Assigns the changed copy back so the radius text and hint use the space grouping
        // separator.
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols

        val binding = binding
        mapManager.setupMap(
            WeakReference(requireActivity().applicationContext),
            WeakReference(this),
            lifecycle,
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment,
            binding.gMapContainer,
            binding.openMapView,
            ::onMapTouch,
        )

        // Returning true consumes every touch on this container.
        this.binding.mapContainer.setOnTouchListener { _, _ ->
            true
        }

        // Initial state only; myLocationEnabled in observeViewModel updates it later.
        binding.meCameraContaier.isVisible = requireContext().isLocationPermissionEnabled()

        // The map hands on where it shows the car.
        viewModel.setup(deviceArgs.device, deviceArgs.geoZone, requireArguments().getParcelable<MyLatLng>("position"))

        if (deviceArgs.geoZone != null) {
            (requireActivity() as MainActivity).showDeleteButton(R.string.menu_delete_geozone)
        }

        // The toolbar delete action arrives as a fragment result and only opens the confirmation
        // dialog.
        setDeleteResultListener(this) {
            showDeleteDialog()
        }

        // Changed settings come back under "geozone_settings" and are merged into the view model's
        // zone.
        setResultListener(this, "geozone_settings") { result ->
            viewModel.updateGeozoneSettings(result)
        }
        // The name screen hands its name back under "name".
        parentFragmentManager.setFragmentResultListener("name", this) { _, result ->
            viewModel.updateName(result.getString("name"))
        }

        // Returning false from this listener lets the map still handle the same event after
        // onMapTouch has seen it.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as MySupportMapFragment
        supportMapFragment.mTouchView.setOnTouchListener { _, event ->
            onMapTouch(event)
            false
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow keeps
     * emitting.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.colorState.collect {
                binding.colorLayout.isVisible = it.isOwner
            }
        }
        lifecycleScope.launch {
            viewModel.titleState.collect {
                binding.nameText.text = it.name
                // Formatted with the space-separated symbols set in onBindingReady.
                binding.radiusText.text = decimalFormat.format(it.radius)
            }
        }
        lifecycleScope.launch {
            viewModel.ownerState.collect {
                binding.buttonSave.isVisible = it
            }
        }
        lifecycleScope.launch {
            viewModel.editModeState.collect {
                // The radius button is hidden while editMode emits true.
                binding.buttonRadius.isVisible = !it
            }
        }
        lifecycleScope.launch {
            mapManager.myLocationEnabled.collect {
                binding.meCameraContaier.isVisible = it
            }
        }
    }

    override fun setupListeners() {
        val binding = binding
        binding.buttonSave.setOnClickListener {
            viewModel.saveGeozone()
        }
        binding.nameLayout.setOnClickListener {
            viewModel.navigateToChangeName()
        }
        // A held press has already applied its steps, so the click that follows its ACTION_UP only
        // clears the flag; a quick tap released before the first step runs leaves the flag false,
        // so the click applies exactly one step.
        binding.buttonMinus.setOnClickListener {
            if (!radiusChangedByTouch) viewModel.decrementRadius()
            radiusChangedByTouch = false
        }
        binding.buttonPlus.setOnClickListener {
            if (!radiusChangedByTouch) viewModel.incrementRadius()
            radiusChangedByTouch = false
        }
        binding.buttonZoomIn.setOnClickListener {
            mapManager.zoomMapIn()
        }
        binding.buttonZoomOut.setOnClickListener {
            mapManager.zoomMapOut()
        }
        binding.preferences.setOnClickListener {
            viewModel.navigateToGeozoneSettings()
        }
        binding.meCameraContaier.setOnClickListener {
            mapManager.moveCameraToMyLocation()
        }
        binding.buttonRadius.setOnClickListener {
            viewModel.showSelectRadiusDialog()
        }
        binding.tip.setOnClickListener {
            viewModel.navigateToEditGeozoneSettings()
        }
        // Returning false keeps the touch unconsumed, so the click listener still fires after
        // ACTION_UP.
        binding.buttonPlus.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setRadiusChanging(true, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setRadiusChanging(false, true)
            }
            false
        }
        binding.buttonMinus.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setRadiusChanging(true, false)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setRadiusChanging(false, false)
            }
            false
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        val viewModel = viewModel
        observe(this, viewModel.deviceGeozone, ::showDevice)
        observeNullable(this, viewModel.selectRadiusEvent, ::showSelectRadiusDialog)
        observeNullable(this, viewModel.radiusModel, ::showRadius)
        observeNullable(this, viewModel.radiusHint, ::showRadiusHint)
        observe(this, viewModel.mapGesturesEnabled, ::enableMapGestures)
        observe(this, viewModel.hintVisible, ::showHint)
        observeNullable(this, viewModel.changeNameEvent, ::navigateToChangeName)
        observeNullable(this, viewModel.geozoneSettingsEvent, ::navigateToGeozoneSettings)
        observeNullable(this, viewModel.editGeozoneSettingsEvent, ::navigateToEditGeozoneSettings)
        // A stored zone goes back to the map.
        observe<Any>(this, viewModel.resultEvent) { findNavController().navigateUp() }
    }

    /**
     * Only ACTION_DOWN can start a drag, and only when a radius model exists; moves and lifts are
     * handled only while the view model reports a drag.
     */
    private fun onMapTouch(event: MotionEvent) {
        val radiusModel = viewModel.radiusModel.value
        if (radiusModel != null && event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val touchLatLng = mapManager.controller?.fromScreenLocation(Point(x, y))
            if (touchLatLng != null) {
                val results = FloatArray(1)
                val center = radiusModel.latLng
                // Writes the geodesic distance in meters into results[0].
                Location.distanceBetween(touchLatLng.lat, touchLatLng.lon, center.lat, center.lon, results)
                val distance = results[0]
                val radius = radiusModel.radius
                val radiusFloat = radius.toFloat()
                // Touches outside the circle never start a drag.
                if (distance <= radiusFloat) {
                    val radiusInPixels = mapManager.controller?.radiusInPixels(radius, center)
                    if (radiusInPixels != null) {
                        // A touch close to the circle border grabs the radius, a touch close to the center grabs the center
                        if (radiusInPixels * ((radius - distance.toInt()) / radiusFloat) < DisplayUtils.dpToPx(40)) {
                            if (mapManager.controller?.toScreenLocation(center) != null) {
                                mapManager.controller?.radiusInPixels(50, center)
                                viewModel.onActionDownRadiusCursor()
                            }
                        } else if (radiusInPixels * (distance / radiusFloat) < DisplayUtils.dpToPx(8)) {
                            viewModel.onActionDownCenterCursor()
                        }
                    }
                }
            }
        } else if (event.action == MotionEvent.ACTION_MOVE && viewModel.isDragging()) {
            val point = Point(event.x.toInt(), event.y.toInt())
            val touchLatLng = mapManager.controller?.fromScreenLocation(point)
            if (touchLatLng != null) {
                viewModel.onActionMove(point, touchLatLng)
            }

            // True while the finger stays at least 64 dp from every screen edge; leaving that zone
            // starts map scrolling, and coming back cancels it.
            if (!(event.x + DisplayUtils.dpToPx(64) > screenWidth) &&
                !(event.x - DisplayUtils.dpToPx(64) < 0f) &&
                !(event.y + DisplayUtils.dpToPx(64) > screenHeight) &&
                !(event.y - DisplayUtils.dpToPx(64) < 0f)
            ) {
                if (isEdgeScrolling) {
                    isEdgeScrolling = false
                    edgeScrollScope?.cancel()
                    edgeScrollScope = null
                }
            } else if (!isEdgeScrolling) {
                isEdgeScrolling = true
                // Cancels any leftover scope before starting a new one, so at most one scroll
                // coroutine runs.
                edgeScrollScope?.cancel()
                // This scope is not tied to the view lifecycle. It is cancelled when the finger
                // leaves the margin, when it lifts, or in onDestroyView.
                val scope = CoroutineScope(Job())
                scope.launch {
                    mapManager.scrollMapWhileDragging()
                }
                edgeScrollScope = scope
            }
        } else if (event.action == MotionEvent.ACTION_UP && viewModel.isDragging()) {
            isEdgeScrolling = false
            edgeScrollScope?.cancel()
            edgeScrollScope = null
            val point = Point(event.x.toInt(), event.y.toInt())
            val touchLatLng = mapManager.controller?.fromScreenLocation(point)
            if (touchLatLng != null) {
                viewModel.onActionUp(touchLatLng)
            }
        }
    }

    /**
     * Only the first model this fragment instance receives is passed with true; the flag is not
     * reset when the view is recreated.
     */
    private fun showDevice(model: DeviceGeozoneModel) {
        mapManager.showDevice(model, !isDeviceShown)
        isDeviceShown = true
    }

    /** The toolbar's delete asks as the settings' delete row does; a confirmed delete removes the zone. */
    private fun showDeleteDialog() {
        // The title is formatted with the zone's current name.
        val context = requireContext()
        DialogFactory.create(context)
            .setTitle(context.getString(2132017730, viewModel.name))
            .setPositiveButton(2132017729) { _, _ -> viewModel.deleteGeozone() }
            .setNegativeButton(2132017370, null)
            .show()
    }

    /** The radius dialog, prefilled with the radius; its positive button sets the zone's radius. */
    private fun showSelectRadiusDialog(radius: Int?) {
        ViewActionHandler(1, this, AddGeozoneFragment::class.java, "showSelectRadiusDialog", "showSelectRadiusDialog(Ljava/lang/Integer;)V", 0, 16).invoke(radius)
    }

    private fun showRadius(model: GeoZoneRadiusModel?) {
        mapManager.showRadius(model)
    }

    /**
     * The pair is a screen point and a radius value; null hides the hint, otherwise the view's
     * top-left corner is placed at that point.
     */
    private fun showRadiusHint(hint: Pair<Point, Int>?) {
        binding.radiusHint.isVisible = hint != null
        if (hint == null) return
        binding.radiusHint.text = decimalFormat.format(hint.second)
        binding.radiusHint.x = hint.first.x.toFloat()
        binding.radiusHint.y = hint.first.y.toFloat()
    }

    private fun enableMapGestures(enabled: Boolean) {
        mapManager.controller?.setGesturesEnabled(enabled)
    }

    private fun showHint(show: Boolean) {
        binding.tip.isVisible = show
    }

    /**
     * The name screen answers under the same "name" key that onBindingReady listens for.
     */
    private fun navigateToChangeName(name: String?) {
        findNavController().navigate(R.id.changeGeozoneNameFragment, bundleOf("name" to name))
    }

    /**
     * Both settings routes open the same destination and differ only by the bundle key,
     * "creationModel" or "editModel".
     */
    private fun navigateToGeozoneSettings(model: GeozoneCreationNavigationModel?) {
        if (model == null) return
        findNavController().navigate(R.id.geozoneSettingsFragment, bundleOf("creationModel" to model))
    }

    private fun navigateToEditGeozoneSettings(model: GeozoneEditNavigationModel?) {
        if (model == null) return
        findNavController().navigate(R.id.geozoneSettingsFragment, bundleOf("editModel" to model))
    }

    // Changes the radius every 100 ms until the calling scope is cancelled
    private suspend fun changeRadiusRepeatedly(increase: Boolean) {
        // The scope has no dispatcher and so runs on Dispatchers.Default; view model calls and the
        // flag are moved to the main thread.
        withContext(Dispatchers.Main) {
            if (increase) viewModel.incrementRadius() else viewModel.decrementRadius()
            radiusChangedByTouch = true
        }
        // Cancelling the scope ends the loop at this delay, since delay is a cancellation point.
        delay(100L)
        changeRadiusRepeatedly(increase)
    }

    /**
     * On press, any previous repeat is cancelled and a fresh scope starts; on release or cancel,
     * the repeat stops.
     */
    private fun setRadiusChanging(isPressed: Boolean, increase: Boolean) {
        if (isPressed) {
            radiusChangeScope?.cancel()
            val scope = CoroutineScope(Job())
            scope.launch {
                changeRadiusRepeatedly(increase)
            }
            radiusChangeScope = scope
            // Safe to clear after launch, because the first step is dispatched to the main thread
            // and runs only after this touch handler returns.
            radiusChangedByTouch = false
        } else {
            radiusChangeScope?.cancel()
            radiusChangeScope = null
        }
    }

    /**
     * Both scopes live outside the view lifecycle, so they are cancelled here; otherwise map
     * scrolling or radius steps would keep going after the view is gone.
     */
    override fun onDestroyView() {
        mapManager.controller?.onDestroy()
        super.onDestroyView()
        edgeScrollScope?.cancel()
        edgeScrollScope = null
        radiusChangeScope?.cancel()
        radiusChangeScope = null
    }
}
