package app.account.phone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment

private suspend fun ChangeAccountPhoneFragment.observePhoneNumberChanges(stateFlow: Flow<Boolean>) {
    // Collects only while at least STARTED; drops below it cancel collection, and returning
    // restarts it.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPhoneNumberChanges(stateFlow)
    }
}
