package app.account.phone

import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

private suspend fun ChangeAccountPhoneViewModel.loadPhoneCheck(phone: String) {

    // The phone is sent as given; success goes to handleNoUser.
    return analyticsService.checkPhone(requestModel = RequestCheckPhoneModel(phone)).invoke(
        handleFailure = this::handleFailure,
        handleSuccess = this::handleNoUser
    )
}
