package password.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

class LoginEventObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: PasswordLoginFragment
) {
    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    suspend fun observe() {
        // Events are collected only while STARTED; each restart builds a new collector and
        // resubscribes to the flow.
        owner.repeatOnLifecycle(minState) { LoginEventCollector(flow, fragment).collect(this) }
    }
}
