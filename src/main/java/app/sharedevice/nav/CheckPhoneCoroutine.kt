package app.sharedevice.nav

import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

private suspend fun ShareDeviceDataViewModel.checkPhone(phone: String) {
    // The request runs through errorHandler, and its result is passed to one of the two handlers.
    this.errorHandler.run(RequestCheckPhoneModel(phone)).select(
        ::handleUserData,
        ::handleNoUser
    )
}
