package app.account.phone

import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment

internal suspend fun ChangeAccountPhoneFragment.collectPhoneNumberChanges(stateFlow: Flow<Boolean>) {
    // Suspends until the flow ends; each value sets whether the change-phone button is available.
    stateFlow.collect { isAllowed ->
        settingsViewModel.setIsChangePhoneButtonAvailable(isAllowed)
    }
}
