package app.sharedevice.nav

import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

private suspend fun ShareDeviceDataViewModel.checkPhone(phone: String) {
    // The request runs through errorHandler, and its result is passed to one of the two handlers.
    this.errorHandler.run(RequestCheckPhoneModel(phone)).select(
        ::handleUserData,
        ::handleNoUser
    )
}

/**
 * The phone-check job as the share screen's phone watcher launches it: checks [phone] for the
 * view model. The last constructor argument is the launching continuation, always null here.
 */
class CheckPhoneCoroutine(
    private val viewModel: ShareDeviceDataViewModel,
    private val phone: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(
        viewModel: ShareDeviceDataViewModel,
        phone: String,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, phone)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.checkPhone(phone)
    }
}
