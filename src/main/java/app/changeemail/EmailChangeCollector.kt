/*
 * Collects the flow into a StateCollector built from the given scope, the fragment and the fixed
 * value 19, suspending while collection runs.
 */
package app.changeemail

import app.presentation.state.StateCollector
import distinct.o
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment

class EmailChangeCollector(private val flow: o, private val fragment: ChangeEmailFragment) {

    suspend fun collect(scope: CoroutineScope) {
        flow.collect(StateCollector(scope, fragment, 19))
    }
}
