package app.accountphone

suspend fun AccountPhoneViewModel.requestEmailCodeCoroutine() {
    // Requests a code for the user's phone. select takes the failure handler and the success
    // handler.
    phoneRepository.requestCode(user.phone).select(
        ::handleFailure,
        ::handleEmailCodeRequested,
    )
}
