/*
 * Screen state lives in one flow that starts as Loading. publish rebuilds a Loaded value from the
 * cached device settings plus the engine and layer read back from preferences at each call, so it
 * shows nothing until settings has been stored. A switch change updates the flow at once and then
 * launches a save job; loadSettings, and through it onSettingsSaved, resets to Loading and
 * launches a fresh fetch.
 */
package mapsettings.nav

import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import app.calendarmap.MapProvider
import app.device.DeviceMapSettings
import app.device.event.DeviceEvent
import app.dialog.BaseViewModel2
import app.map.MapType
import app.request.RequestExecutor
import app.usecase.DeviceEventsUseCase
import app.usecase.ListenerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapsettings.MapSettingsLoaded
import mapsettings.MapSettingsLoading
import mapsettings.MapSettingsState
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsNavigationModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * View model of the map settings screen. The map engine and the Google map layer are kept on this
 * phone (preferences "map_provider" and "map_type", by constant name); the geozone switches are
 * the device's map settings on the server, loaded through the device history and saved through
 * editMapSettings. identifierModel must be set before loadSettings.
 */
class RewardStore(
    @JvmField val apiProvider: DeviceEventsUseCase,
    @JvmField val providerStore: RequestExecutor,
    @JvmField val providerWriter: RequestExecutor,
    @JvmField val mapTypeStore: RequestExecutor,
    @JvmField val mapTypeWriter: RequestExecutor,
    @JvmField val contentResolver: ListenerProvider,
) : BaseViewModel2(null) {

    @JvmField
    var identifierModel: DeviceIdentifierModel? = null

    /** The device's map settings as last loaded. */
    @JvmField
    var settings: DeviceMapSettings? = null

    private val mutableState = MutableStateFlow<MapSettingsState>(MapSettingsLoading.INSTANCE)

    @JvmField
    val state = i5.o(mutableState)

    @JvmField
    val showMapPickerEvent = E_2<Any?>(1)

    @JvmField
    val showMapTypePickerEvent = E_2<Any?>(1)

    /** Posted by the map-type row when it is enabled; the same event opens the layer picker. */
    @JvmField
    val showEvent = showMapTypePickerEvent

    @JvmField
    val navigateToTrackSettingsEvent = E_2<TrackSettingsNavigationModel>(1)

    /**
     * Throws IllegalStateException with the message below if read before identifierModel is set,
     * for example from openTrackSettings.
     */
    val deviceIdentifierModel: DeviceIdentifierModel
        get() = checkNotNull(identifierModel) { "identifierModel is not set" }

    fun loadSettings() {
        // Goes back to Loading first, so the progress view shows even when settings were already
        // loaded, as after onSettingsSaved.
        mutableState.value = MapSettingsLoading.INSTANCE
        viewModelScope.launch { LoadDeviceSettingsJob(this@RewardStore).run() }
    }

    fun showMapSettings(data: Any?) {
        // A null or any other type throws here instead of being stored.
        val loaded = data as DeviceMapSettings
        settings = loaded
        publish()
    }

    fun handleEvent(failure: DeviceEvent) {
        // The switches go back to the last loaded values.
        if (settings != null) publish()
        // The failure is handled whether or not settings were ever loaded.
        handleFailure(failure)
    }

    fun onSettingsSaved() {
        loadSettings()
    }

    fun setShowGeozonesOnMap(enabled: Boolean) {
        // Shows the new value at once and keeps the other switch as loaded. settings itself is
        // unchanged, so a publish before the reload shows the old value again. With no settings
        // yet, the state stays but the save still launches.
        settings?.let { mutableState.value = MapSettingsLoaded(getMapProvider(), getMapType(), enabled, it.showGeozonesOnTrack) }
        viewModelScope.launch { SetDeviceMapPositionJob(this@RewardStore, enabled).run() }
    }

    fun setShowGeozonesOnTrack(enabled: Boolean) {
        // Same as setShowGeozonesOnMap, for the track switch.
        settings?.let { mutableState.value = MapSettingsLoaded(getMapProvider(), getMapType(), it.showGeozonesOnMap, enabled) }
        viewModelScope.launch { SetDeviceMapTrackingJob(this@RewardStore, enabled).run() }
    }

    fun getMapProvider(): MapProvider =
        readEnum(providerStore, KEY_PROVIDER, MapProvider.entries.toTypedArray()) ?: MapProvider.GOOGLE

    fun getMapType(): MapType =
        readEnum(mapTypeStore, KEY_MAP_TYPE, MapType.entries.toTypedArray()) ?: MapType.NORMAL

    fun selectMapProvider(index: Int) {
        // An index outside the constants, such as -1 or entries.size, is ignored: nothing is
        // written or published.
        val provider = MapProvider.entries.getOrNull(index) ?: return
        write(providerWriter, KEY_PROVIDER, provider.name)
        publish()
    }

    fun selectMapType(index: Int) {
        val type = MapType.entries.getOrNull(index) ?: return
        write(mapTypeWriter, KEY_MAP_TYPE, type.name)
        publish()
    }

    fun openMapPicker() {
        showMapPickerEvent.setValue(null)
    }

    fun openMapTypePicker() {
        showMapTypePickerEvent.setValue(null)
    }

    fun openTrackSettings() {
        // Does nothing until settings have loaded.
        val loaded = settings ?: return
        navigateToTrackSettingsEvent.setValue(
            TrackSettingsNavigationModel(
                deviceIdentifierModel,
                loaded.stopDuration,
                loaded.parkingDuration,
                loaded.warnSpeed,
                loaded.alarmSpeed,
            )
        )
    }

    private fun publish() {
        // Before the first load this returns early, so a picker choice made then is saved but not
        // shown until showMapSettings runs.
        val loaded = settings ?: return
        mutableState.value = MapSettingsLoaded(
            getMapProvider(),
            getMapType(),
            loaded.showGeozonesOnMap,
            loaded.showGeozonesOnTrack,
        )
    }

    private fun <T : Enum<T>> readEnum(store: RequestExecutor, key: String, values: Array<T>): T? {
        // A null anywhere in the chain, or a missing key, gives null, so each caller uses its
        // default.
        val name = store.value?.preferences?.sharedPreferences?.getString(key, null) ?: return null
        return values.firstOrNull { it.name == name }
    }

    private fun write(store: RequestExecutor, key: String, value: String) {
        // If any link in the chain is null, nothing is written.
        store.value?.preferences?.sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    private companion object {
        const val KEY_PROVIDER = "map_provider"
        const val KEY_MAP_TYPE = "map_type"
    }
}
