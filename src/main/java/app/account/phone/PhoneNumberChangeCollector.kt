package app.account.phone

import app.ui.bindings.ChangeAccountPhoneBinding
import buttonstate.ButtonStates
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment

internal suspend fun ChangeAccountPhoneFragment.collectPhoneNumberChanges(stateFlow: Flow<Any?>) {
    // Suspends until the flow ends; each validation state sets whether the change-phone button is
    // available: a typed number (PhoneMissingArgs) enables it, an empty one leaves it off.
    stateFlow.collect { state ->
        val button = (binding as ChangeAccountPhoneBinding).submitButton
        if (state is app.devicedetails.args.PhoneMissingArgs) ButtonStates.setState(true, button) else apply(button)
    }
}
