package app.subscription.payment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** startPayment's job: fetches the available payment into the controller's cache. */
class StartPaymentAction(private val controller: SubscriptionPaymentController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: SubscriptionPaymentController, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.collectSubscriptionPayment()
}

/** applySelectedPayment's job when nothing is cached: fetches the available payment and applies it. */
class CursorFilterClient(private val controller: SubscriptionPaymentController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: SubscriptionPaymentController, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.collectAvailablePayment()
}

/** loadPayment's job: loads the individual plan's payment amount. */
class CursorAdapter(private val controller: SubscriptionPaymentController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: SubscriptionPaymentController, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.collectIndividualPaymentAmount()
}

/** The individual plan's job: resets the pending count change, then loads the payment again. */
class ClickListenerFactory(private val controller: SubscriptionPaymentController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: SubscriptionPaymentController, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.updateIndividualCount()
}
