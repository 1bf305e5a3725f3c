package app.devicedetails.args

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.bindings.TextInputFormBinding
import app.ui.buttons.ButtonStyle
import d1.RendererDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment

/**
 * Launch block of the device-name screen: while [lifecycleOwner] is at least STARTED, each state of
 * [stateFlow] styles the confirm button. A state with a name entered (DeviceDetailsWithNumberAction)
 * enables it; any other state gets the screen's own [style]. The completion argument is unused.
 */
class NameStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val style: ButtonStyle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collect { state ->
                val binding = (lifecycleOwner as ChangeDeviceNameFragment).binding as? TextInputFormBinding
                    ?: return@collect
                if (state is DeviceDetailsWithNumberAction) {
                    RendererDefaults.applyButtonStyle(true, binding.confirmButton)
                } else {
                    style.apply(binding.confirmButton)
                }
            }
        }
    }
}
