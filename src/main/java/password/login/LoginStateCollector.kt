/*
 * Collects the flow through a CursorFilterClient built from the calling scope, the fragment and 0,
 * where LoginEventCollector passes 1.
 */
package password.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

class LoginStateCollector(
    private val flow: Flow<*>,
    private val fragment: PasswordLoginFragment
) {
    suspend fun collect(value: CoroutineScope) {
        flow.collect(CursorFilterClient(value, fragment, 0))
    }
}
