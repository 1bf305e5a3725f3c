package changename

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.sharing.AltTransition
import app.ui.bindings.TextInputFormBinding
import app.ui.buttons.ButtonStyle
import buttonutils.HashUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment

/**
 * Launch block of the shared-device name screen: while [lifecycleOwner] is at least STARTED, each
 * NameChangeState of [stateFlow] styles the confirm button: AltTransition shows it loading, the
 * default state gets the screen's own [style]. The completion argument is unused.
 */
class SharingChangeNameLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val style: ButtonStyle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collect { state ->
                val binding = (lifecycleOwner as SharingChangeNameFragment).binding as? TextInputFormBinding
                    ?: return@collect
                if (state is AltTransition) {
                    HashUtils.setButtonLoading(true, binding.confirmButton)
                } else {
                    style.apply(binding.confirmButton)
                }
            }
        }
    }
}
