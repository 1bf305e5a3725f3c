package app.account.phone

import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment

internal suspend fun ChangeAccountPhoneFragment.collectPhoneNumberChanges(stateFlow: Flow<Boolean>) {
    // Suspends until the flow ends; each value sets whether the change-phone button is available.
    stateFlow.collect { isAllowed ->
        settingsViewModel.setIsChangePhoneButtonAvailable(isAllowed)
    }
}

/** The screen's view model. */
private val ChangeAccountPhoneFragment.settingsViewModel: ChangeAccountPhoneViewModel
    get() = viewModelLazy.value as ChangeAccountPhoneViewModel

/** An allowed number enables the change-phone button; otherwise it stays off. */
private fun ChangeAccountPhoneViewModel.setIsChangePhoneButtonAvailable(isAllowed: Boolean) {
    validationState.value = if (isAllowed) {
        app.devicedetails.args.DeviceDetailsNoArgsAction.INSTANCE
    } else {
        app.devicedetails.args.PhoneMissingArgs.INSTANCE
    }
}
