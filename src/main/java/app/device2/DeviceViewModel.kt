package app.device2

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.car.info.PhoneVerificationViewModel
import app.car.info.PhoneViewModel
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import buttons.ButtonType
import app.device.DeviceState
import app.device.commands.ButtonsEvent
import app.device.commands.CommandAction
import app.devices.model.DeviceInnerCommandModel
import app.dialog.BaseViewModel
import app.network.LazyHolder
import app.usecase.ClockProvider
import app.usecase.DeviceEventsUseCase
import app.usecase.HandlerProvider
import app.usecase.UseCaseProvider
import app.subscription.model.SubscriptionMergedModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import app.support.ConfigStore
import app.util.WeakContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.device.DeviceInfo
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.device.DeviceSocketState
import app.device.DeviceInfoModel
import java.lang.ref.WeakReference
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import app.device.event.DeviceEvent
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import devicecommands.AllCommandHeader
import devicecommands.DeviceButtonCommandModel
import devicecommands.DeviceCallButtonCommandModel
import devicecommands.DeviceCommandModel
import devicecommands.DeviceCommandViewWrapper
import devicecommands.DeviceToggleCommandModel
import devicecommands.ListItem
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Holds the device command list and at most one pending command, and passes phone and SMS steps to
 * phoneVerification.
 */
class DeviceViewModel(
    context: Application,
    preferences: ConfigStore,
    devicePrefs: ConfigStore,
    clock: ClockProvider,
    internal val sendUseCase: DeviceEventsUseCase,
    private val handler: HandlerProvider,
    private val fetchCountersUseCase: DeviceEventsUseCase,
    private val fetchCommandsUseCase: UseCaseProvider,
    private val getPhoneHandler: HandlerProvider,
    private val getPhoneUseCase: DeviceEventsUseCase,
    val phoneVerification: PhoneVerificationViewModel,
    mainComponentManager: LazyHolder,
) : BaseViewModel(context, preferences, devicePrefs, clock, mainComponentManager), PhoneViewModel {

    /**
     * Starts empty and loading, so the status view shows until the first list arrives.
     */
    val commandsState = MutableStateFlow(
        AllCommandsUiState(emptyList<ListItem>(), true)
    )
    val _commandsLiveData = commandsState.asStateFlow()

    private val _refreshDelay = MutableLiveData<Long>()
    val refreshDelay get() = _refreshDelay

    private val _commandsLoading = MutableLiveData<Boolean>()
    val commandsLoading get() = _commandsLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage get() = _errorMessage

    private val _messageMessage = MutableLiveData<String>()
    val messageMessage get() = _messageMessage

    private val _sendSms = MutableLiveData<Boolean>()
    val sendSms get() = _sendSms

    var pendingCommand: DeviceCommandModel? = null
    var pendingPhone: String? = null
    var pendingRequest: DeviceState? = null

    /** The screen's device as the user's list holds it, recorded when the screen opens (DeviceByIdLoader). */
    var device: DeviceDataModel? = null

    private var lastRequestTime: Long = System.currentTimeMillis()

    /** The command whose send last succeeded; cleared when a new command becomes pending. */
    private var sentCommand: DeviceCommandModel? = null

    private val mainScope = WeakContext(WeakReference(getApplication<Application>()))
    private val mainHandler = Handler(Looper.getMainLooper())

    lateinit var model: DeviceIdentifierModel

    /** A vibration length (ms) for the screen: posted when the device confirms the pending command. */
    @JvmField val vibrationEvent = MutableLiveData<Long>()

    /** A command name the screen asks the user to confirm before it is sent. */
    @JvmField val confirmCommandEvent = MutableLiveData<String>()

    /** Opens the anti-hijack screen for the device (its anti-hijack command of the list). */
    @JvmField val brabeNiaEvent = MutableLiveData<DeviceIdentifierModel>()

    /** The user's subscription state (the base view model's), as the screen's dialogs read it. */
    @JvmField val subscriptionState = userSubscriptionState

    /** Sends the SMS command text to the device's SIM (the same path as getSimPhone). */
    fun applySimPhone(text: String) {
        getSimPhone(text)
    }
    private var deviceDetails: DeviceDetailsModel? = null

    init {
        viewModelScope.launch { handler.subscribe() }

        // Phone verification failures also go through handleFailure here, so they clear the
        // pending command too.
        phoneVerification.callback = ::handleFailure
    }

    /** Starts the device socket's command and state collectors for this view model. */
    private suspend fun HandlerProvider.subscribe() = coroutineScope {
        launch { DeviceStateFlowCollector(this@DeviceViewModel, null)(this) }
        launch { DeviceEventFlowCollector(this@DeviceViewModel, null)(this) }
    }

    /** Looks this screen's device up in the user's device list (DeviceByIdLoader). */
    internal val detailsUseCase: DeviceDetailsUseCase
        get() = DeviceDetailsUseCase(sendUseCase.deviceApi)

    /** The device socket whose command lists this view model shows. */
    internal val connection: HandlerProvider
        get() = handler

    /** The device socket whose state changes reload the command list. */
    internal val eventConnection: HandlerProvider
        get() = getPhoneHandler

    /**
     * A command list or a state change, as the device socket delivers them: a list replaces the
     * rows, a state change of this device reloads them.
     */
    internal fun handleDeviceData(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (data) {
            is List<*> -> updateCommandList(data as List<List<DeviceCommandModel>>)
            is DeviceSocketState -> if (data.model.id == model.id) viewModelScope.launch { load() }
        }
    }

    /** The fetched state of the device; kept as the pending request's state. */
    internal fun handleDeviceState(info: Any?) {
        pendingRequest = (info as? DeviceInfoModel)?.state
    }

    override fun setOwner(owner: Boolean) {
        phoneVerification.setOwner(owner)
    }

    override fun setCountry(country: String) {
        phoneVerification.setCountry(country)
    }

    override fun onStart() {
        super.onStart()
        // model must be assigned before onStart because it is lateinit. A blank id skips loading.
        if (model.id.isNotBlank()) {
            viewModelScope.launch { load() }
        }
    }

    override fun onStop() {
        // Drops every queued main-thread callback so none runs after stop.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun handleFailure(failure: DeviceEvent) {
        super.handleFailure(failure)
        // Any failure drops the pending command and resets the loading and enabled flags on every
        // row.
        clearPendingCommand()
    }

    /**
     * Flattens the command groups into list rows, with a header row before any item that has one,
     * then settles the pending command against the fresh list.
     */
    private fun updateCommandList(allCommands: List<List<DeviceCommandModel>>) {
        mainHandler.removeCallbacksAndMessages(null)

        var isSending = false
        val commands = ArrayList<ListItem>()
        allCommands.forEach { command ->
            command.forEachIndexed { index, commandItem ->
                commandItem.header?.let {
                    commands.add(AllCommandHeader(it))
                }
                // A group of 3 gives FIRST, CENTER, LAST. A group of 1 gives SINGLE.
                val gravityPosition = when {
                    command.size == 1 -> GRAVITY_SINGLE
                    index == 0 -> GRAVITY_FIRST
                    index == command.lastIndex -> GRAVITY_LAST
                    else -> GRAVITY_CENTER
                }
                commands.add(
                    DeviceCommandViewWrapper(
                        commandItem,
                        gravityPosition,
                        index == command.lastIndex,
                        false,
                        false,
                    )
                )
                // Toggles match only when the state name is equal too. Other commands match on the
                // command alone. A later match overrides an earlier one.
                if (commandItem.command == pendingCommand?.command) {
                    isSending = if (pendingCommand is DeviceToggleCommandModel) {
                        (pendingCommand as DeviceToggleCommandModel).state.name == (commandItem as? DeviceToggleCommandModel)?.state?.name
                    } else
                        true
                }
            }
        }
        commandsState.value = AllCommandsUiState(
            commands,
            false
        )
        if (pendingCommand != null) {
            // No row matches the pending command, so it counts as done and a message with its name
            // is shown.
            if (!isSending) {
                _messageMessage.value = getApplication<Application>().getString(2132017432, pendingCommand!!.name)
                vibrationEvent.value = VIBRATION_MS
            } else {
                // Not sent yet, or still waiting for the device to confirm the command
                if (sentCommand !== pendingCommand || lastRequestTime + TIMEOUT > System.currentTimeMillis()) {
                    if (sentCommand === pendingCommand) {
                        commandsState.update { state ->
                            AllCommandsUiState(
                                state.commands.map {
                                    if (it is DeviceCommandViewWrapper) {
                                        DeviceCommandViewWrapper.copyWith(
                                            it,
                                            it.deviceCommandModel.command == pendingCommand!!.command,
                                            it.deviceCommandModel.command != pendingCommand!!.command
                                        )
                                    } else {
                                        it
                                    }
                                },
                                state.isLoading
                            )
                        }
                    }
                    return
                }
                val command = pendingCommand
                // SMS buttons report a CommandAction. Others report a ButtonsEvent holding this
                // single command.
                if ((command as? DeviceButtonCommandModel)?.sms != null) {
                    handleFailure(CommandAction(command as DeviceButtonCommandModel))
                } else {
                    handleFailure(
                        ButtonsEvent(
                            model.type, listOf(
                                DeviceInnerCommandModel(
                                    model.id, pendingCommand!!.command, pendingCommand!!.name, null
                                )
                            )
                        )
                    )
                }
            }
            // Reached after either the done message or the timeout report.
            pendingCommand = null
        }
    }

    private suspend fun load() {
        val response = fetchCountersUseCase.getDeviceData(
            RequestByDeviceIdModel(model.id, model.type)
        )
        when (response) {
            is DataFlowError -> {
                handleFailure(response.error)
            }
            is DataFlowValue -> {
                updateCommandList(response.value as List<List<DeviceCommandModel>>)
            }
        }
    }

    /**
     * Call buttons never reach the server. A known phone goes to phone verification, otherwise the
     * SMS request flag is raised.
     */
    fun sendPendingCommand() {
        val command = pendingCommand ?: return
        if (command.type == ButtonType.BUTTON_CALL) {
            val phone = (pendingCommand!! as DeviceCallButtonCommandModel).phone
            if (!phone.isNullOrBlank()) {
                phoneVerification.mutableSmsPhone.value = phone
            } else {
                _sendSms.value = true
            }
            pendingCommand = null
            return
        }
        _refreshDelay.value = COMMAND_WAITING_TIME
        // Marks only the pending row as loading and disabled, and enables the others.
        commandsState.update { state ->
            AllCommandsUiState(
                state.commands.map {
                    if (it is DeviceCommandViewWrapper) {
                        DeviceCommandViewWrapper.copyWith(
                            it,
                            it.deviceCommandModel.command == pendingCommand!!.command,
                            it.deviceCommandModel.command != pendingCommand!!.command
                        )
                    } else {
                        it
                    }
                },
                state.isLoading
            )
        }
        // sendCommand reads pendingCommand when it runs, so it must still be set then.
        viewModelScope.launch { sendCommand() }
    }

    /**
     * Also used by the status view click. Leaves every row not loading and disabled.
     */
    fun clearPendingCommand() {
        pendingCommand = null
        commandsState.update { state ->
            AllCommandsUiState(
                state.commands.map {
                    if (it is DeviceCommandViewWrapper) {
                        DeviceCommandViewWrapper.copyWith(
                            it,
                            false,
                            false
                        )
                    } else {
                        it
                    }
                },
                state.isLoading
            )
        }
    }

    override fun setPhone(phone: String) {
        phoneVerification.setPhone(phone)
    }

    /**
     * The enter-phone sheet's continue, with the no-number dialog's flag (true for a call): the
     * number typed there gets the call or the pending SMS text. The device comes from the user's
     * device list (the one recorded on open while the list is not loaded); without it nothing is
     * sent.
     */
    override fun setDeviceOwnership(isOwner: Boolean) {
        val list = (userDevices?.devices ?: listOfNotNull(device)) as List<DeviceDataModel>
        val deviceModel = list.firstOrNull { it.id == model.id }
        deviceModel?.let {
            viewModelScope.launch {
                // The pending SMS text is passed once and then cleared.
                phoneVerification.publishState(it, isOwner, pendingPhone)
                pendingPhone = null
            }
        }
    }

    /**
     * Fetches device details once and then calls itself again. A blank sim reports false on
     * sendSms, and pendingPhone is kept.
     */
    fun getSimPhone(phone: String?) {
        pendingPhone = phone
        val details = deviceDetails
        if (details == null) {
            viewModelScope.launch { getDeviceDetails(phone) }
        } else {
            if (details.sim.isNullOrBlank()) {
                _sendSms.value = false
            } else {
                phoneVerification.sendSms(deviceDetails!!.sim!!, phone.orEmpty())
                pendingPhone = null
            }
        }
    }

    private suspend fun sendCommand() {
        val command = pendingCommand
        val response = fetchCommandsUseCase.sendCommand(
            RequestCommandModel(model.id, model.type, pendingCommand!!.command)
        )
        // On success the timeout clock restarts. On failure the pending command is cleared.
        response.select(::handleFailure) {
            _commandsLoading.value = true
            lastRequestTime = System.currentTimeMillis()
            sentCommand = command
        }
    }

    private suspend fun getDeviceDetails(phone: String?) {
        val response = getPhoneUseCase.getDeviceDetails(
            RequestByDeviceIdModel(model.id, model.type)
        )
        response.select(::handleFailure) {
            // Caching the details first makes the repeated call take the branch that sends the SMS
            // instead of fetching again.
            deviceDetails = it as DeviceDetailsModel?
            if (deviceDetails == null) _sendSms.value = false
            if (deviceDetails != null) getSimPhone(phone)
        }
    }

    /** The last device info the state flow delivered (app.adddevice.CallbackAdapter branch 23). */
    var deviceInfo: DeviceInfo? = null

    /** deviceInfo as shown, emitted right after deviceInfo is set. */
    val deviceInfoUi = MutableSharedFlow<app.util.DeviceInfoUi>(replay = 1)

    /**
     * The SMS icon of a command row: an SMS button asks for confirmation (CommandAction) before
     * its SMS is sent; other rows have no SMS.
     */
    fun onSmsClick(wrapper: DeviceCommandViewWrapper) {
        val command = wrapper.deviceCommandModel as? DeviceButtonCommandModel ?: return
        if (command.sms != null) {
            handleFailure(CommandAction(command))
        }
    }

    private companion object {
        const val GRAVITY_FIRST = 1
        const val GRAVITY_CENTER = 2
        const val GRAVITY_LAST = 3
        const val GRAVITY_SINGLE = 4
        /**
         * Milliseconds, used to wait for the device to confirm a command.
         */
        const val TIMEOUT = 20000L
        const val COMMAND_WAITING_TIME = 300L
        /** Length of the vibration when a command is confirmed, in milliseconds. */
        const val VIBRATION_MS = 200L
    }

    /**
     * A command button of the list: the clicked command becomes the pending one and the screen asks
     * about it by name (confirmCommandEvent); the answer sends it (sendPendingCommand, where call
     * buttons go to the phone flow) or drops it. [checked] is the toggle state shown on the row; the
     * command model already names the command to send.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onControlButtonClicked(wrapper: DeviceCommandViewWrapper, checked: Boolean) {
        // The device's anti-hijack mode is turned on from its own screen (brabeNiaEvent), which
        // sends the request once the user confirms.
        if (wrapper.deviceCommandModel.command == "ARB_ON_CMD") {
            brabeNiaEvent.value = model
            return
        }
        sentCommand = null
        pendingCommand = wrapper.deviceCommandModel
        confirmCommandEvent.value = wrapper.deviceCommandModel.name
    }
}
