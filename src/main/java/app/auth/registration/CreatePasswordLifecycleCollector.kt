package app.auth.registration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment

class CreatePasswordLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: CreatePasswordFragment
) {

    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        // Collection is cancelled whenever the owner drops below STARTED and restarted on each
        // return, so a stopped fragment receives no updates.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(UiStateCollector(this, fragment, 2))
        }
    }
}
