package app.auth.emailcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class EmailCodeLifecycleLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: EmailCodeFragment,
    private val button: BranotoButton
) {
    suspend fun start() {
        // Collection is cancelled below STARTED and restarts on the next start, building a fresh
        // collector each time.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(StateCollector(this, fragment, button, 0))
        }
    }
}
