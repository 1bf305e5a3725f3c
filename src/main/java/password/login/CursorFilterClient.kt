package password.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

/**
 * The password screen's collector of its two flows, collected in scope: kind 0 takes the screen
 * variant (LoginUiEvents), any other kind the form state (LoginEvent). PasswordStateObserver
 * applies each value to the views.
 */
class CursorFilterClient(
    scope: CoroutineScope,
    fragment: PasswordLoginFragment,
    kind: Int
) : FlowCollector<Any?> by PasswordStateObserver(scope, fragment, kind)
