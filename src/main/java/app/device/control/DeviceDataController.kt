/*
 * Keeps the selected device's state and the dashboard wrapper built from it, and publishes each
 * new wrapper on stateFlow. onDeviceSelected records the device and timer at once, then in
 * coroutineScope updates the media and command managers, resolves an address and emits a fresh
 * wrapper; dashboardState is set only when that coroutine ends. saveWidgetDevice and publishState
 * then patch the stored wrapper, and publishState does nothing until one exists. coroutineScope is
 * lateinit, so it must be assigned before onDeviceSelected runs or publishState has a change to
 * emit.
 */
package app.device.control

import app.car.info.CommandManager
import app.device.DeviceInfoModel
import app.device.DevicePosition
import app.device.DeviceState
import app.device.DeviceTimer
import app.device.command.DeviceMainCommand
import app.device.remote.RepositoryHolder
import app.device.state.DeviceMode
import app.device.state.DeviceStateListWrapper
import app.device.state.DeviceStateViewState
import app.usecase.HandlerProvider
import app.devices.widget.DeviceWidgetStore
import dagger.hilt.EntryPoints
import app.di2.RepositoryProvider
import app.geo.GeoPoint
import app.support.MultiHolder
import app.main.di.MainComponentSuspendFunction
import app.network.LazyHolder
import app.main.di.MainEntryPoint
import app.media.MediaManager
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.util.AppHelpers
import app.util.ObjectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.cache.SharedPool
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper

/**
 * addressUseCase's receiver is cast to MultiHolder for address lookups. The values of
 * widgetStateSource and widgetStorage are cast to RepositoryHolder: the first is read and the
 * second written under the "widget_states" key.
 */
class DeviceDataController(
    val eventSource: HandlerProvider,
    val addressUseCase: MainComponentSuspendFunction,
    timerController: DeviceTimerHolder,
    mainComponentManager: LazyHolder,
    val alarmSource: HandlerProvider,
    val deviceStore: DeviceWidgetStore,
    val widgetStateSource: DeviceWidgetStore,
    val widgetStorage: DeviceWidgetStore
) : DeviceTimerOwner {

    /**
     * getTimerData and updateTimer forward to this object, which is the timerController argument.
     */
    val lifecycleOwner: DeviceTimerOwner = timerController

    /**
     * Resolved once, at construction, from the component's MainEntryPoint. The cast means that
     * entry point must also implement RepositoryProvider, or the constructor throws.
     */
    val repository: CommandManager = (EntryPoints.get(
        mainComponentManager.getComponent(),
        MainEntryPoint::class.java
    ) as RepositoryProvider).getPreferences()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Has no replay and no buffer, so each emit suspends until every current subscriber has taken
     * the wrapper, and a subscriber that arrives later misses the earlier ones.
     */
    val stateFlow = MutableSharedFlow<DeviceStateListWrapper>()
    val updateFlow = MutableSharedFlow<Any>()

    /** Profile changes of the selected device's owner; the profile sync job logs them. */
    val profileFlow = MutableSharedFlow<Any?>()

    /**
     * Set by onDeviceSelected, setDevice and saveWidgetDevice; loadDeviceState copies its
     * alarmState into each wrapper it builds.
     */
    var deviceState: DeviceState? = null
    /**
     * The last wrapper built or patched; publishState derives every update from it.
     */
    var dashboardState: DeviceStateListWrapper? = null

    /** The command buttons the car screen works with; it re-reads them on resume from source.settings.list. */
    @JvmField var commands: List<*> = emptyList<Any?>()

    /** Where the command list comes from: the current dashboard state's command buttons. */
    @JvmField val source = CommandListSource(this)

    var mediaManager: MediaManager = MediaManager()

    /**
     * Read once, at construction; saveWidgetDevice stores a widget state only for devices in this
     * list.
     */
    var widgets: List<SavedWidgetModel> = deviceStore.getWidgetDevices().list

    var alarmIcon: Int? = null

    /** Fetched info of the selected device (see onDeviceSelected). */
    fun onDeviceData(info: DeviceInfoModel?) = onDeviceSelected(info)

    /**
     * Replaces the selected device's state; null forgets it when another device is selected, with
     * the dashboard shown for it (so a later event republishes no other device's dashboard).
     */
    fun setDevice(state: DeviceState?) {
        deviceState = state
        if (state == null) dashboardState = null
    }

    /** The state shown for the selected device; null until a dashboard has been loaded. */
    val currentState: DeviceStateViewState?
        get() = dashboardState?.state

    /** Shows a changed state of the selected device (see publishState). */
    fun updateState(state: DeviceStateViewState) = publishState(state)

    override fun getTimerData() = lifecycleOwner.getTimerData()

    override fun updateTimer(timer: DeviceTimer?) {
        lifecycleOwner.updateTimer(timer)
    }

    /**
     * Loads the command state by device id and copies the side buttons with their flags from
     * ContainsFilter(commandState, 0). Because it emits before returning, the caller stores the
     * wrapper only after subscribers have received it.
     */
    private suspend fun loadDeviceState(
        viewState: DeviceStateViewState,
        info: DeviceInfoModel,
        position: DevicePosition?
    ): DeviceStateListWrapper {
        val id = info.state.deviceIdentifier.id
        val commandState = repository.getCommandState(id)
        // A null position or a null lookup result both give an empty address.
        val address = if (position == null) "" else resolveAddress(position) ?: ""
        val wrapper = DeviceStateListWrapper(
            viewState,
            address,
            info.position,
            commandState.isKnownType,
            false,
            info.lastEvent,
            deviceState?.alarmState,
            filterDevices(info.buttons.sideButtons as List<DeviceMainCommand>, ContainsFilter(commandState, 0) as (DeviceMainCommand) -> Boolean)
        )
        stateFlow.emit(wrapper)
        return wrapper
    }

    /**
     * Returns "" instead of null when the result is a DataFlowError (after logging it) or any
     * other unknown result. A DataFlowValue must hold a String.
     */
    suspend fun resolveAddress(position: DevicePosition): String? {
        val result = (addressUseCase.receiver as MultiHolder)
            .getCachedTranslation(GeoPoint(position.lat, position.lon, true))
        return when (result) {
            is DataFlowError -> {
                Analytics.d(result.error.toString())
                ""
            }
            is DataFlowValue -> result.value as String
            else -> ""
        }
    }

    /**
     * Only the first three steps run synchronously; a publishState call made before the launched
     * coroutine finishes still works on the previous dashboardState.
     */
    fun onDeviceSelected(info: DeviceInfoModel?) {
        SharedPool.pool.tag("DeviceDataController")
        Analytics.d(info.toString())
        val state = info?.state
        deviceState = state
        // Passes a null timer when info is null.
        updateTimer(state?.timer)
        coroutineScope.launch {
            var loadedState: DeviceStateListWrapper? = null
            if (info != null) {
                val viewState = AppHelpers.toDashboardState(info.state)
                mediaManager.updateState(viewState)
                // The command manager gets the new status and buttons before the address lookup,
                // which may suspend.
                repository.deviceStatus = viewState
                repository.deviceDetails = info.buttons
                repository.clearPending(viewState.deviceModel.id, false)
                // Runs before loadDeviceState, so the wrapper carries the kept alarm icon.
                updateAlarmFlag(viewState)
                loadedState = loadDeviceState(viewState, info, info.position)
            }
            // A null info leaves this null, so publishState stays a no-op until a device is
            // loaded.
            dashboardState = loadedState
        }
    }

    // While the device stays in alarm mode, the icon captured when the alarm started is kept.
    fun updateAlarmFlag(state: DeviceStateViewState) {
        // Example: the first ALARM state with onCarIcon 5 stores 5. A later ALARM state with
        // onCarIcon 7 is rewritten to 5 and returns. Any non-ALARM state clears alarmIcon to null.
        if (state.deviceMode == DeviceMode.ALARM) {
            val icon = alarmIcon
            if (icon != null) {
                state.onCarIcon = icon
                return
            }
        }
        alarmIcon = if (state.deviceMode == DeviceMode.ALARM && alarmIcon == null) state.onCarIcon else null
    }

    /**
     * Widget example: widgets hold devices A and B, and the stored states are A (old), B and C.
     * Saving A keeps B, drops C (no widget), and appends the new A, giving B then A. Devices
     * without a widget skip storage. Unlike onDeviceSelected, this does not set deviceDetails or
     * reload; it patches the current dashboard through publishState.
     */
    fun saveWidgetDevice(device: DeviceState) {
        SharedPool.pool.tag("DeviceDataController")
        Analytics.d(device.toString())
        deviceState = device
        if (widgets.any { it.deviceId == device.deviceIdentifier.id }) {
            val wrapper = (widgetStateSource.value as RepositoryHolder).repository
                .getObject(WidgetDeviceStatesWrapper::class.java, "widget_states") as WidgetDeviceStatesWrapper?
            val states = (wrapper ?: WidgetDeviceStatesWrapper()).list
            val widgetIds = widgets.map { it.deviceId }
            val keptStates = states.filter {
                it.deviceModel.id != device.deviceIdentifier.id && widgetIds.contains(it.deviceModel.id)
            }.toMutableList()
            // The saved device always goes last, so the stored order changes on each save.
            keptStates.add(ObjectUtils.toWidgetDeviceState(device))
            val newWrapper = WidgetDeviceStatesWrapper(keptStates)
            (widgetStorage.value as RepositoryHolder).repository.putObject("widget_states", newWrapper)
        }
        val state = AppHelpers.toDashboardState(device)
        updateAlarmFlag(state)
        mediaManager.updateState(state)
        repository.deviceStatus = state
        repository.clearPending(state.deviceModel.id, false)
        publishState(state)
    }

    /**
     * Recomputes the button flags with ContainsFilter(commandState, 2) from the current wrapper's
     * buttons, and skips the emit when nothing changed.
     */
    fun publishState(state: DeviceStateViewState) {
        SharedPool.pool.tag("DeviceDataController")
        Analytics.d(state.toString())
        val current = dashboardState ?: return
        val id = state.deviceModel.id
        val commandState = repository.getCommandState(id)
        val commands = current.commandButtons
        val updatedCommands = filterDevices(commands as List<DeviceMainCommand>, ContainsFilter(commandState, 2) as (DeviceMainCommand) -> Boolean)
        // The state and the lists are compared with equals. The loading flag is compared to
        // isKnownType, the same value the wrapper was built with.
        if (state == current.state && commands == updatedCommands && current.isCarLoading == commandState.isKnownType) {
            return
        }
        val updated = current.copy(
            state,
            commandState.isKnownType,
            updatedCommands
        )
        // Stored before the emit, so a second call sees this wrapper even while the first emit is
        // still suspended.
        dashboardState = updated
        // Launched because this method is not suspending and emit may suspend.
        coroutineScope.launch {
            stateFlow.emit(updated)
        }
    }

    /** The command manager, under the name the event handler reads. */
    val mediaController: CommandManager
        get() = repository

    companion object {

        /** Copies each button with its loading flag taken from the filter (Java callers). */
        @JvmStatic
        fun filterButtons(buttons: List<*>, filter: (Any?) -> Any?): ArrayList<DeviceMainCommand> =
            ArrayList(buttons.map { (it as DeviceMainCommand).copy(filter(it) as Boolean) })

        // Copies each command with its flag taken from the mapper.
        @JvmStatic
        fun filterDevices(
            commands: List<DeviceMainCommand>,
            mapper: (DeviceMainCommand) -> Boolean
        ): List<DeviceMainCommand> =
            commands.map { it.copy(mapper(it)) }
    }
}

/** The command list of a controller's current dashboard state (empty without one). */
class CommandListSource(private val controller: DeviceDataController) {
    /**
     * Builds a new snapshot on each call from whatever dashboardState holds at that moment.
     */
    fun getSettings(): CommandListSettings = CommandListSettings(controller.dashboardState?.commandButtons ?: emptyList<Any?>())
}

class CommandListSettings(val list: List<*>)
