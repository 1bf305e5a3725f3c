/*
 * Extension on SettingsViewModel that turns on the show-feedback flag through accountUseCase.
 */
package app.settings

suspend fun SettingsViewModel.setFlagTrue() {
    accountUseCase.setIsNeedToShowFeedback(true)
}
