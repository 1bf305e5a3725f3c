/*
 * Emits the given tag into the manager's errorFlow and does nothing else.
 */
package app.car.info

suspend fun CommandManager.observeSettingsCoroutine(tag: String) {
    errorFlow.emit(tag)
}
