package app.changeemail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment

class LifecycleEmailChangeCollector(
    private val owner: x_2,
    private val flow: o,
    private val fragment: ChangeEmailFragment
) {

    private val state = Lifecycle.State.STARTED

    suspend fun collect() {
        // Collection restarts each time the owner reaches STARTED and is cancelled when it drops
        // below.
        owner.repeatOnLifecycle(state)
        { EmailChangeCollector(flow, fragment).collect(this) }
    }
}
