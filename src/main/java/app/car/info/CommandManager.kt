/*
 * Tracks commands sent to devices from the moment they are sent until the device's reported state
 * confirms them or they time out, and relays failures, messages and errors to the screen through
 * shared flows. sendCommand records a pending entry keyed by the command, holding its send time
 * and the value it carried, and then calls the API. On success, it schedules clearPending shortly
 * before the command's duration ends. clearPending compares the pending entries with deviceStatus
 * and deviceDetails, drops those whose value has changed or whose time is up, and launches
 * refreshes. getCommandState reads the same map to tell the screen which buttons are still
 * waiting.
 */
package app.car.info

import app.usecase.UseCaseProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.DeviceButtonsHolderModel
import app.device.state.DeviceStateViewState
import app.devices.model.CommandInitModel
import app.devices.model.DeviceInnerCommandModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * commandTransport serves both the API call in sendCommand and callers that read it as
 * deviceRepository.
 */
class CommandManager(val commandTransport: UseCaseProvider) {
    /**
     * clearPending treats this id as the current device. Only pending entries with this id are
     * compared against the state or refreshed after a time-out, whatever id is passed in.
     */
    @JvmField var deviceId: String? = null
    /** The last command sent and its result; both are dropped when the device changes. */
    @JvmField var lastCommand: Any? = null
    @JvmField var lastResult: Any? = null
    /**
     * Both fields are read at call time by clearPending and getCommandState. A null deviceStatus
     * makes the arm and mode comparisons mismatch, so those commands count as changed. A missing
     * button leaves its entry pending.
     */
    var deviceStatus: DeviceStateViewState? = null
    var deviceDetails: DeviceButtonsHolderModel? = null
    /**
     * This must be set before any method below runs, because almost all of them launch on it;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Observers get the read-only LiveData view of this object through commands.
     */
    @JvmField val mutableCommands = CommandDelayLiveData()
    val commands: LiveData<Long> = mutableCommands
    /**
     * This same map object is also exposed as pending, so a change made through either name is
     * seen through both.
     */
    @JvmField val pendingCommands = mutableMapOf<DeviceInnerCommandModel, CommandInitModel>()
    /** The pending commands, as the view model clears them when it is cleared. */
    @JvmField val pending: MutableMap<DeviceInnerCommandModel, CommandInitModel> = pendingCommands
    /** Handlers of the commands' time-outs; the view model drops their messages when cleared. */
    @JvmField val handlers = ArrayList<android.os.Handler>()

    /**
     * These flows have no replay or buffer. Each emit waits for the current collectors, and a
     * value emitted while nobody collects is lost. The methods below emit from
     * coroutineScope.launch so that non-suspending code can call them.
     */
    val commandFlow = MutableSharedFlow<SendCommandState>()
    val resultFlow = MutableSharedFlow<SendCommandState>()
    val errorFlow = MutableSharedFlow<SendCommandState>()
    val stateFlow = MutableSharedFlow<SendCommandState>()
    val eventFlow = MutableSharedFlow<SocketStateEvent>()
    val submitFlow = MutableSharedFlow<String>()

    private val queue = mutableListOf<DeviceInnerCommandModel>()

    /** Callbacks of sent commands, kept under the message id the server answered with. */
    val messageAwaitCallbacksMap = mutableMapOf<Any?, DeviceInnerCommandModel>()
    /** Failures of command requests (SendCommandCoroutine emits them). */
    val failureFlow = MutableSharedFlow<Any?>()
    /** Device states learnt in the background (the car screen forwards them). */
    val deviceStateFlow = MutableSharedFlow<Any?>()
    /** Names of sounds to play (PeriodicRefreshJob collects them). */
    val refreshFlow = MutableSharedFlow<String>()
    /** Device events of the command manager (HeartbeatJob collects them). */
    val heartbeatFlow = MutableSharedFlow<DeviceEvent>()
    /** The repository the direct sends go through. */
    val deviceRepository: UseCaseProvider get() = commandTransport

    /** A command request failed: the failure goes out on failureFlow. */
    fun handleFailure(failure: Any?) {
        coroutineScope.launch { failureFlow.emit(failure) }
    }

    /** A message for the screen (a command's caption) goes out on submitFlow. */
    fun showMessage(message: String) {
        coroutineScope.launch { submitFlow.emit(message) }
    }

    /** A command could not be sent: its error goes out on errorFlow (the car screen's device events). */
    fun onSendError(error: Any?, device: DeviceIdentifierModel, command: String) {
        DebugLogger.inf("command", "send $command for ${device.id} failed: $error")
        // When error is null, the command name is emitted instead, so errorFlow never receives
        // null from here.
        coroutineScope.launch { errorFlow.emit(error ?: command) }
    }

    /** Commands run only while the screen is resumed (the view model sets it). */
    @JvmField var active = true
    var isActive: Boolean
        get() = active
        set(value) {
            active = value
        }

    /**
     * Builds a CommandState from one device's pending commands. ids gets every button id, and
     * hasSwipe is set if any of them is "swipe". isKnownType is set if any of them names a mode
     * from CommandUtils.getByType(3). enabled is set only when a swipe is pending: false if the
     * main button is checked and true otherwise. With no swipe pending, it stays null.
     */
    fun getCommandState(id: String?): CommandState {
        DebugLogger.inf("command", "getCommandState for $id")
        if (id == null) return CommandState()

        DebugLogger.inf("command", "pending for $id: ${pendingCommands.toString()}")
        // This local shadows the field and holds only this device's entries.
        val pendingCommands = pendingCommands.filterKeys { it.deviceId == id }
        val commandState = CommandState()
        pendingCommands.forEach {
            commandState.hasSwipe = commandState.hasSwipe || it.key.buttonId == "swipe"
            commandState.ids.add(it.key.buttonId)
            // Once one match is found, the mode list is not searched again.
            if (!commandState.isKnownType) {
                commandState.isKnownType =
                    CommandUtils.getByType(3).any { mode ->
                        mode.name == it.key.buttonId
                    }
            }
        }
        val isMainChecked = deviceDetails?.mainButton?.isChecked ?: false
        commandState.enabled = if (commandState.hasSwipe) !isMainChecked else null
        DebugLogger.inf("command", "state for $id: ${commandState.toString()}")
        return commandState
    }

    /**
     * Three phases run. First, entries whose device value no longer equals the value stored at
     * send time are dropped. Second, entries older than their duration count as timed out. Third,
     * refreshes are launched. The removals run after each loop, because removing from the map
     * inside its own forEach would throw ConcurrentModificationException.
     */
    fun clearPending(id: String, removeAll: Boolean) {
        DebugLogger.inf("command", "clearPending for $id")

        // if pending list is empty, return
        val pendingDevice = pendingCommands.filterKeys { it.deviceId == id }
        // With nothing pending for id, nothing else runs, not even the device-list reload at the
        // end.
        if (pendingDevice.isEmpty()) return

        // create list of commands to reset states
        val updatedCommands: MutableList<DeviceInnerCommandModel> = mutableListOf()
        val needUpdateCommands: MutableList<DeviceInnerCommandModel> = mutableListOf()

        // remove from pending if the device state no longer matches the value at send time
        DebugLogger.inf("command", "deviceStatus for $id: ${deviceStatus.toString()}")
        DebugLogger.inf("command", "pending for $id: ${pendingCommands.toString()}")
        pendingCommands.entries.forEach {
            // The timestamp is the send time that sendCommand stores. For example, an entry sent 2
            // minutes ago passes the 300000 ms check and is refreshed. One sent 6 minutes ago is
            // removed without a refresh.
            val responseTimestamp = it.value.timestamp
            // This compares against the deviceId field, not the id parameter.
            if (deviceId == it.key.deviceId) {
                // compare with arm state
                if (CommandUtils.isType(it.key.buttonId, 0)) {
                    if (deviceStatus?.isArm?.toString() != it.value.initValue) {
                        updatedCommands.add(it.key)
                        if (responseTimestamp > System.currentTimeMillis() - 300000) {
                            needUpdateCommands.add(it.key)
                        }
                    }
                    // compare with device mode
                } else if (CommandUtils.isType(it.key.buttonId, 3)) {
                    if (deviceStatus?.deviceMode?.name != it.value.initValue) {
                        updatedCommands.add(it.key)
                        if (responseTimestamp > System.currentTimeMillis() - 300000) {
                            needUpdateCommands.add(it.key)
                        }
                    }
                    // compare with side button command
                } else if (CommandUtils.isType(it.value.initValue, 1) || CommandUtils.isType(
                        it.value.initValue, 2
                    )
                ) {
                    val button =
                        deviceDetails?.sideButtons?.firstOrNull { b -> b.id == it.key.buttonId }
                    DebugLogger.inf("command", "button ${button.toString()} for ${it.value.initValue}")

                    // With no matching side button, the entry stays pending and is left to the
                    // time-out check.
                    if (button != null) {
                        if (button.command != it.value.initValue) {
                            updatedCommands.add(it.key)
                            if (responseTimestamp > System.currentTimeMillis() - 300000) {
                                needUpdateCommands.add(it.key)
                            }
                        }
                    }
                    // compare with main or side button command
                } else {
                    when (it.key.buttonId) {
                        "swipe" -> {
                            val buttonCommand = deviceDetails?.mainButton?.command
                            if (buttonCommand != null) {
                                if (buttonCommand != it.value.initValue) {
                                    updatedCommands.add(it.key)
                                    if (responseTimestamp > System.currentTimeMillis() - 300000) {
                                        needUpdateCommands.add(it.key)
                                    }
                                }
                            }
                        }

                        else -> {
                            val buttonCommand = deviceDetails?.sideButtons?.firstOrNull { b -> b.id == it.key.buttonId }?.command
                            if (buttonCommand != null) {
                                if (buttonCommand != it.value.initValue) {
                                    updatedCommands.add(it.key)

                                    if (responseTimestamp > System.currentTimeMillis() - 300000) {
                                        needUpdateCommands.add(it.key)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // remove updated commands from pending list
        DebugLogger.inf("command", "updatedCommands for $id: ${updatedCommands.toString()}")
        DebugLogger.inf("command", "pending for $id: ${pendingCommands.toString()}")
        // Removal waits until here so the map is not changed during the loop above.
        updatedCommands.forEach {
            pendingCommands.remove(it)
        }

        // request fresh status for updated commands sent within the last 5 minutes
        needUpdateCommands.forEach {
            // Each changed command that was sent within 5 minutes gets its own getCommand
            // coroutine.
            coroutineScope.launch {
                getCommand(it)
            }
        }
        DebugLogger.inf("command", "pending for $id: ${pendingCommands.toString()}")

        // collect timed out commands
        val timeoutCommands = mutableListOf<DeviceInnerCommandModel>()
        val timeoutUpdateCommands = mutableListOf<DeviceInnerCommandModel>()
        // This loop covers the pending entries of every device, not only id.
        pendingCommands.keys.forEach {
            // An entry with no timestamp reads as 0, so it always counts as timed out.
            val responseTimestamp = pendingCommands[it]?.timestamp ?: 0L
            // The duration is 30 s when the override, or else the button id, is "IGN_ON_CMD", and
            // 20 s otherwise. For example, a 20 s command checked 15 s after sending has timestamp
            // <= now - 20000 false, so it stays. At 21 s it is timed out.
            val commandDuration =
                if ((it.commandOverride ?: it.buttonId) == "IGN_ON_CMD") 30000L else when (it.buttonId) {
                    else -> 20000L
                }

            if (responseTimestamp <= System.currentTimeMillis() - commandDuration) {
                timeoutCommands.add(it)
                // sent within the last 5 minutes
                if (responseTimestamp > System.currentTimeMillis() - 300000) {
                    timeoutUpdateCommands.add(it)
                }
            }
        }
        // refresh state for timed out commands of the current device
        val timeoutUpdateDeviceCommands = timeoutUpdateCommands.filter {
            it.deviceId == deviceId
        }
        if (timeoutUpdateDeviceCommands.isNotEmpty()) {
            // With removeAll, the whole device list is reloaded instead, and the timed-out entries
            // are kept in the map.
            if (removeAll) {
                coroutineScope.launch {
                    loadDeviceListCoroutine()
                }
            } else {
                coroutineScope.launch {
                    getDeviceState()
                }
                coroutineScope.launch {
                    getCommandStatus(timeoutUpdateDeviceCommands)
                }
            }
        }

        // remove timed out commands
        if (!removeAll) timeoutCommands.forEach {
            pendingCommands.remove(it)
        }

        // Once no entry for id is left, the device list is reloaded. This can run in addition to
        // the reload launched above.
        if (pendingCommands.keys.none { it.deviceId == id }) {
            coroutineScope.launch {
                loadDeviceListCoroutine()
            }
        }
    }

    suspend fun sendCommand(
        device: DeviceIdentifierModel,
        initValue: String,
        buttonId: String,
        name: String,
        commandOverride: String?,
    ) {

        // The pending entry keeps the override as its value when one is given, and that value is
        // what clearPending compares against.
        val readableInitValue = commandOverride ?: initValue
        // This duration is chosen by initValue alone, whereas clearPending looks at the override
        // or the button id.
        val commandDuration = when (initValue) {
            "IGN_ON_CMD" -> 30000L
            else -> 20000L
        }

        DebugLogger.inf("command", "sendCommand $device")

        val commandModel = DeviceInnerCommandModel(device.id, buttonId, name, initValue)

        // A command equal to one already pending returns without sending, so a repeat tap while
        // waiting does nothing.
        if (pendingCommands[commandModel] == null) {
            pendingCommands[commandModel] =
                CommandInitModel(System.currentTimeMillis(), readableInitValue)
        } else {
            return
        }

        DebugLogger.inf("command", "pending: ${pendingCommands.toString()}")


        // The time-out timer starts in parallel, before the API call returns.
        coroutineScope.launch {
            val timer = ClearPendingTimeOut(this@CommandManager)
            timer()
        }

        // Inside with, sendCommand taking a single RequestCommandModel resolves to the api's
        // method, not to this five-parameter one.
        val commandResult = with(commandTransport.api) {
            sendCommand(
                RequestCommandModel(
                    device.id, device.type, initValue
                )
            )
        }
        // The error branch removes the entry so the same command can be sent again. The success
        // branch keeps it until clearPending decides.
        commandResult.select(
            errorBlock = {
                DebugLogger.inf("command", "sendCommand error $it")
                pendingCommands.remove(commandModel)
            },
            successBlock = { responseModel: CommandResponseModel ->
                DebugLogger.inf("command", "sendCommand $initValue success $responseModel")
                coroutineScope.launch {
                    // This runs 5 s before the duration ends: 15000 ms for a 20 s command, 25000
                    // ms for IGN_ON_CMD.
                    delay((commandDuration.minus(5000)))
                    clearPending(device.id, false)
                }
            },
        )
    }
}
