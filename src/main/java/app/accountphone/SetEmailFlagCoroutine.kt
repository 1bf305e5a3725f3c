package app.accountphone

private suspend fun AccountPhoneViewModel.setEmailFlagCoroutine() {
    // Passes false and ignores whatever execute returns.
    repository.execute(false)
}
