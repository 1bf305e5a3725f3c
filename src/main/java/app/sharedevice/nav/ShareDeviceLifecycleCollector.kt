package app.sharedevice.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.bindings.ShareDeviceDataBinding
import app.ui.buttons.ButtonStyle
import d1.RendererDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment

/**
 * Launch block of the share-device data screen: while [lifecycleOwner] is at least STARTED, each
 * ShareDeviceState of [stateFlow] styles the share button: IdleState (input complete) enables it,
 * LoadingState (input incomplete) gets the screen's own [style]. The completion argument is unused.
 */
class ShareDeviceLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val style: ButtonStyle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collect { state ->
                val binding = (lifecycleOwner as ShareDeviceDataFragment).binding as? ShareDeviceDataBinding
                    ?: return@collect
                if (state is IdleState) {
                    RendererDefaults.applyButtonStyle(true, binding.continueButton)
                } else {
                    style.apply(binding.continueButton)
                }
            }
        }
    }
}
