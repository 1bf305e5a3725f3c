package app.registration.phone

import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class LifecycleButtonLoadingCollector(
    private val lifecycleOwner: x_2,
    private val flow: o,
    private val fragment: CreatePhoneNumberFragment,
    private val button: BranotoButton
) {
    private val state = p_2.STARTED
    
    suspend fun launch() {
        // Each return to STARTED builds a new collector on the same flow. Earlier collection is
        // cancelled once the lifecycle falls below STARTED.
        lifecycleOwner.repeatOnLifecycle(state) {
            ButtonLoadingCollector(flow, fragment, button).collect(this)
        }
    }
}
