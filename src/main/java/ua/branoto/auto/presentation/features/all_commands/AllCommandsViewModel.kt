/*
 * Keeps the device's commands as positioned items in commandsState and follows one pending command
 * from send to outcome. The init block passes this view model to commandTracker.loadCommands.
 * onCommandsLoaded rebuilds the items from command groups and, while pendingCommand is set,
 * decides whether that command completed, is still inside its wait or failed. Callers set model
 * and pendingCommand before sendCommand, which routes call-type commands to phone or SIM events
 * and otherwise marks the items and starts commandTracker.awaitCommandResult.
 */
package ua.branoto.auto.presentation.features.all_commands

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import cc.BaseViewModel
import d7.ErrorHandler
import f7.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import mc.CommandsState
import nd.ContextHolder
import pb.CommandSender
import pd.Command
import pd.CallCommand
import pd.CommandItem
import pd.DeviceToggleCommandModel
import ua.branoto.online.R
import ua.branoto.auto.presentation.features.model.ChangeSimModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import vb.CommandRouter
import vb.DeviceRepository
import vb.SettingsStore
import ac.RetryCommandError
import cb.CommandType
import zb.ErrorModel

class AllCommandsViewModel(
    application: Application,
    errorHandler: ErrorHandler,
    resourceProvider: ResourceProvider,
    private val commandRepository: DeviceRepository,
    private val commandRouter: CommandRouter,
    private val deviceRepository: DeviceRepository,
    private val settingsStore: SettingsStore,
    private val commandTracker: CommandRouter
) : BaseViewModel(application, errorHandler, resourceProvider) {

    /**
     * Starts with no items and true as the second argument; onCommandsLoaded replaces it with
     * false once items are built.
     */
    private val _commandsState = MutableStateFlow(CommandsState(emptyList(), true))
    val commandsState = _commandsState.asStateFlow()

    private val _delaySendingEvents = g0_2<Long>(1)
    val delaySendingEvents: g0_2<Long>
        get() = _delaySendingEvents

    private val _simSelectionEvents = g0_2<Any?>(1)
    val simSelectionEvents: g0_2<Any?>
        get() = _simSelectionEvents

    private val _buttonCallEvents = g0_2<Any?>(1)
    val buttonCallEvents: g0_2<Any?>
        get() = _buttonCallEvents

    private val _changeSimEvents = g0_2<ChangeSimModel>(1)
    val changeSimEvents: g0_2<ChangeSimModel>
        get() = _changeSimEvents

    private val _callNumberEvents = g0_2<String>(1)
    val callNumberEvents: g0_2<String>
        get() = _callNumberEvents

    private val _messageEvents = g0_2<String>(1)
    val messageEvents: g0_2<String>
        get() = _messageEvents

    /**
     * Must be assigned before sendCommand takes the blank-phone path or onRetryRequested runs,
     * because reading an unset lateinit property throws.
     */
    lateinit var model: DeviceIdentifierModel
    lateinit var commandSender: CommandSender
    /**
     * sendCommand does nothing while this is null; it is cleared on completion, on failure, when
     * the wait expires, or right after a call-type command.
     */
    var pendingCommand: Command? = null
    private val contextHolder = ContextHolder(WeakReference(context))

    /**
     * Start of the 20-second wait in onCommandsLoaded. It is set when the view model is created
     * and each time a command is sent to the device.
     */
    private var lastCommandTime: Long = System.currentTimeMillis()
    private val _handler = Handler(Looper.getMainLooper())

    override fun onCleared() {
        // A null token removes every callback and message queued on this main-looper handler.
        _handler.removeCallbacksAndMessages(null)
    }

    init {
        viewModelScope.launch { commandTracker.loadCommands(this@AllCommandsViewModel) }
    }

    fun onCommandsLoaded(commandGroups: List<List<Command>>) {
        _handler.removeCallbacksAndMessages(null)
        val items = ArrayList<CommandItem>()
        var isStateUnchanged = false
        for (group in commandGroups) {
            group.forEachIndexed { index, command ->
                // 4 for a single command, otherwise 1 for the first, 3 for the last and 2 for the others
                val position = if (group.size == 1) 4 else if (index == 0) 1 else if (index == group.lastIndex) 3 else 2
                val isLast = index == group.lastIndex
                // Every item is rebuilt with both flags false, so a fresh load drops the marks set
                // by sendCommand.
                items.add(CommandItem(command, position, isLast, false, false))
                // Only an item whose id matches the pending command sets the flag; if the id is in
                // several groups the last match wins, and if it is absent the flag stays false and
                // the command counts as completed.
                if (command.id == pendingCommand?.id) {
                    // For a toggle, an unchanged state name means the device has not switched yet;
                    // any other matching command counts as unchanged, so it can only end through
                    // the timeout branch.
                    isStateUnchanged = if (pendingCommand is DeviceToggleCommandModel) {
                        (pendingCommand as DeviceToggleCommandModel).state.name ==
                            (command as? DeviceToggleCommandModel)?.state?.name
                    } else {
                        true
                    }
                }
            }
        }
        _commandsState.value = CommandsState(items, false)
        if (pendingCommand != null) {
            if (isStateUnchanged) {
                // keep waiting for a change during 20 seconds after the command was sent
                if (lastCommandTime + 20000L > System.currentTimeMillis()) {
                    return
                }
                // onFailure calls resetCommands, which already clears pendingCommand and every
                // item mark before the assignment below.
                onFailure(RetryCommandError(listOf(pendingCommand!!.name)))
            } else {
                _messageEvents.k(context.getString(R.string.command_completed, pendingCommand!!.name))
            }
            pendingCommand = null
        }
    }

    override fun onFailure(error: ErrorModel) {
        super.onFailure(error)
        // The base class alone would leave the sent command marked, so items are unmarked and the
        // pending command dropped here.
        resetCommands()
    }

    override fun onRetryRequested() {
        super.onRetryRequested()
        if (model.id.isBlank().not()) {
            viewModelScope.launch { commandTracker.refreshCommands(this@AllCommandsViewModel) }
        }
    }

    fun sendCommand() {
        if (pendingCommand == null) return

        // A BUTTON_CALL command must be a CallCommand, or the cast below throws
        // ClassCastException.
        if (pendingCommand!!.type == CommandType.BUTTON_CALL) {
            val phone = (pendingCommand!! as CallCommand).phone
            // Without a number, a SIM change is requested for the current device, passing the null
            // or blank phone along.
            if (phone.isNullOrBlank()) {
                _changeSimEvents.k(
                    ChangeSimModel(
                        model.id,
                        model.type,
                        phone
                    )
                )
            } else {
                _callNumberEvents.k(phone)
            }

            // Call-type commands are not tracked, so nothing waits for their result.
            pendingCommand = null
        } else {
            _delaySendingEvents.k(300L)
            lastCommandTime = System.currentTimeMillis()

            // mark the sent command as selected and all the others as active
            _commandsState.update { state ->
                val updatedItems = state.items.map { item ->
                    item.copy(
                        isSelected = item.command.id == pendingCommand!!.id,
                        isActive = item.command.id != pendingCommand!!.id
                    )
                }
                state.copy(
                    items = updatedItems
                )
            }

            // Launched in viewModelScope, so the wait is cancelled when the view model is cleared.
            viewModelScope.launch {
                commandTracker.awaitCommandResult(this@AllCommandsViewModel)
            }
        }
    }

    /**
     * Unlike a reload, this keeps item order and positions and only clears the two flags.
     */
    fun resetCommands() {
        pendingCommand = null
        _commandsState.update { state ->
            val updatedItems = state.items.map { item ->
                item.copy(
                    isSelected = false,
                    isActive = false
                )
            }
            state.copy(
                items = updatedItems
            )
        }
    }

}
