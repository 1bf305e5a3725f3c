/*
 * Suspend block that runs NotificationTokenLoader as a child coroutine and waits for it. It then
 * clears the primary provider's request executor and sets the view model's failure value to true.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationLoadingAction(
    private val viewModel: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val job = scope.launch(block = NotificationTokenLoader(vm))
        // join makes the clear and the flag wait until the token work has finished.
        job.join()

        val config = vm.primaryProvider
        if (config != null) {
            val requests = config.requestExecutor
            if (requests != null) {
                requests.clear()
            }
        }

        vm.failure.value = true
    }
}
