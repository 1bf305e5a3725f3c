package app.subscription.ui

import app.subscription.model.SubscriptionDeviceSlotModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The reminder-sync job as ExpiredSubscriptionViewModel launches it: a coroutine block (scope,
 * continuation) that runs reminderSyncCoroutine for the view model and the slot. The last
 * constructor argument is the launching continuation, always null here.
 */
class ReminderSyncCoroutine(
    private val viewModel: ExpiredSubscriptionViewModel,
    private val slot: SubscriptionDeviceSlotModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val sync: suspend () -> Unit = { reminderSyncCoroutine(viewModel, slot) }
        return sync.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The reminder-enable job as SubscriptionSyncContinuation launches it: a coroutine block that runs
 * reminderEnableCoroutine for the view model. The last constructor argument is the launching
 * continuation, always null here.
 */
class ReminderEnableCoroutine(
    private val viewModel: ExpiredSubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val enable: suspend () -> Unit = { reminderEnableCoroutine(viewModel) }
        return enable.startCoroutineUninterceptedOrReturn(continuation)
    }
}
