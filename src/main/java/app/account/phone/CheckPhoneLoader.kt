package app.account.phone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

private suspend fun ChangeAccountPhoneViewModel.loadPhoneCheck(phone: String) {

    // The phone is sent as given; success goes to handleNoUser.
    return analytics.execute(RequestCheckPhoneModel(phone)).select(
        onFailure = this::handleFailure,
        onSuccess = this::handleNoUser
    )
}

/** The number belongs to no other user: the change is submitted, which sends the SMS code to it. */
fun ChangeAccountPhoneViewModel.handleNoUser(@Suppress("UNUSED_PARAMETER") result: Any?) {
    viewModelScope.launch { submitNewNumber() }
}

/** The submit button: the typed number is checked first; with no number typed nothing happens. */
fun ChangeAccountPhoneViewModel.onSubmitClick() {
    val number = phone ?: return
    viewModelScope.launch { loadPhoneCheck(number) }
}
