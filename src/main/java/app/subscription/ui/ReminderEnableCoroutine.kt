/*
 * Turns on the main component from the view model's resources.
 */
package app.subscription.ui

suspend fun reminderEnableCoroutine(repository: ExpiredSubscriptionViewModel) {
    repository.resources.mainComponent.setEnabled(true)
}
