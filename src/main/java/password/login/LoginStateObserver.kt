package password.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

class LoginStateObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: PasswordLoginFragment
) {
    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    suspend fun observe() {
        // Collection is cancelled when the owner drops below STARTED and restarts with a fresh
        // collector on return.
        owner.repeatOnLifecycle(minState) { LoginStateCollector(flow, fragment).collect(this) }
    }
}
