package adddevice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.bindings.LoginFormBinding
import app.ui.buttons.SecondaryButtonStyle
import app.ui.buttons.TextButtonStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment
import kotlin.coroutines.Continuation

/**
 * The custom add-device form's submit button follows the input state while the screen is at least
 * STARTED: SecondaryButtonStyle (valid input) enables it, TextButtonStyle shows it loading, and
 * any other state (PrimaryButtonStyle, the start) disables it.
 */
class CollectFlowSuspend(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: AddDeviceCustomFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state ->
                val button = (fragment.binding as LoginFormBinding).submitButton
                when (state) {
                    is SecondaryButtonStyle -> {
                        button.setLoading(false)
                        button.isEnabled = true
                    }
                    is TextButtonStyle -> button.setLoading(true)
                    else -> {
                        button.setLoading(false)
                        button.isEnabled = false
                    }
                }
            }
        }
    }
}
