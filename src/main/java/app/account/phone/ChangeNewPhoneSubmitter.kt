package app.account.phone

import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel

private suspend fun ChangeAccountPhoneViewModel.submitNewPhone() {

    // Returns without sending anything when newPhone is null.
    return accountRepository.changeNewPhone(RequestChangeNewPhoneModel(newPhone ?: return)).invoke(
        handleFailure = this::handleFailure,
        handleSuccess = {
            newPhone?.let {
                // newPhone is read again here and published before validatePhone runs.
                eventBus.put(it)
            }

            validatePhone()
        }
    )
}
