package app.brabenia

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.support.ConfigStore
import app.usecase.DeviceEventsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * View model of the anti-hijack screen: the device it was opened for, the command's progress
 * (uiState) and its outcome. uiState shows the sending; commandEvents carries
 * a failed command without a navigation tag.
 */
class BrabeNiaViewModel(
    application: Application,
    configStore: ConfigStore,
    secondConfigStore: ConfigStore,
    @JvmField val commandRepository: DeviceEventsUseCase,
) : BaseViewModel(application, configStore, secondConfigStore, null, null, 24) {

    /** The device the screen was opened for; set by the fragment before any command. */
    @JvmField
    var selectedDevice: DeviceIdentifierModel? = null

    val model: DeviceIdentifierModel
        get() = selectedDevice ?: throw IllegalStateException("model")

    @JvmField
    val uiState = MutableStateFlow(BrabeNiaUiState(false))

    @JvmField
    val commandEvents = Channel<Any?>(Channel.BUFFERED)

    /** The confirm button: the anti-hijack-on request is sent (DeviceRequestSender). */
    fun sendCommand() {
        uiState.value = BrabeNiaUiState(true)
        viewModelScope.launch { DeviceRequestSender(this@BrabeNiaViewModel).run() }
    }

    /** The command went through: the sending ends and the screen closes. */
    fun handleCommandResult(@Suppress("UNUSED_PARAMETER") result: Any?) {
        uiState.value = BrabeNiaUiState(false)
        closeEvents.k(null)
    }
}
