package app.car.info

private suspend fun CarInfoViewModel.checkCodeVersion() {
    // A failed version request is ignored.
    versionUseCase.repository.getAppVersion().select(
        errorBlock = {},
        successBlock = this::handleVersion,
    )
}
