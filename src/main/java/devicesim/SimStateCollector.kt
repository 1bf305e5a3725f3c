package devicesim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.devicedetails.args.DeviceDetailsWithNumberAction
import app.ui.bindings.ChangeSimBinding
import app.ui.buttons.ButtonStyle
import d1.RendererDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment

/**
 * Launch block of the change-SIM screen: while [lifecycleOwner] is at least STARTED, each state of
 * [stateFlow] styles the save button. A state with a number entered (DeviceDetailsWithNumberAction)
 * enables it; any other state gets the screen's own [style]. The completion argument is unused.
 */
class SimStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val style: ButtonStyle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collect { state ->
                val binding = (lifecycleOwner as ChangeDeviceSimFragment).binding as? ChangeSimBinding
                    ?: return@collect
                if (state is DeviceDetailsWithNumberAction) {
                    RendererDefaults.applyButtonStyle(true, binding.button)
                } else {
                    style.apply(binding.button)
                }
            }
        }
    }
}
