/*
 * Extension on SettingsViewModel that turns off the show-feedback flag through accountUseCase.
 */
package app.settings

suspend fun SettingsViewModel.setFlagFalse() {
    accountUseCase.setIsNeedToShowFeedback(false)
}
