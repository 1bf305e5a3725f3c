/*
 * Submits the typed number as the new account phone; success revalidates it, and failure goes to
 * handleFailure.
 */
package app.account.phone

import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel

suspend fun ChangeAccountPhoneViewModel.submitNewNumber() {

    // A null phone returns before any request is sent.
    accountRepository.changeNewPhone(RequestChangeNewPhoneModel(phone ?: return)).select(
        onFailure = this::handleFailure,
        onSuccess = { _: Any? ->
            phone?.let {
                events.k(it)
            }

            validatePhone()
        }
    )
}
