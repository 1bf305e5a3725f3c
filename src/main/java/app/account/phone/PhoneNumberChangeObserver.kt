/*
 * Ties the change-phone state collection to the fragment's view lifecycle.
 * PhoneNumberChangeObserver is a launchable block, and it collects only while the view is at least
 * STARTED. Collection is cancelled on stop and restarted on the next start.
 */
package app.account.phone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment

private suspend fun ChangeAccountPhoneFragment.observePhoneNumberChanges(stateFlow: Flow<Any?>) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPhoneNumberChanges(stateFlow)
    }
}

/** Launch block of the change-phone screen: follows [stateFlow] while the screen's view is STARTED. */
class PhoneNumberChangeObserver(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val stateFlow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: ChangeAccountPhoneFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the view lifecycle alone bounds how long this runs.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.observePhoneNumberChanges(stateFlow)
}
