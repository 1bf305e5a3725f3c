/*
 * Runs a suspending callback only when the step is a SuccessResult, then returns the same step so
 * calls can be chained.
 */
package app.coroutines.steps

abstract class ResolvableStep {
    suspend fun resolveStep(callback: suspend () -> Unit): ResolvableStep {
        if (this is SuccessResult) {
            callback()
        }
        return this
    }
}
