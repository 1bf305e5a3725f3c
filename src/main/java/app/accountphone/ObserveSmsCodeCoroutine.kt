package app.accountphone

private suspend fun AccountPhoneViewModel.observeSmsCodeCoroutine() {
    // Suspends while the flow emits, passing each state to handleState.
    preferences.repository.stateFlow.collect {
        handleState(it)
    }
}
