package onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a successful payment: the user's devices (and with them the subscription state) are
 * loaded again from the server, then the payment page is finished.
 */
class OnboardingStoreTask(
    private val store: OnboardingStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.subscriptionHolder.mainComponent.loadDevices(true)
        store.finishPayment()
    }
}
