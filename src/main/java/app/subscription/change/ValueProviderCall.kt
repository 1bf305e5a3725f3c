package app.subscription.change

import app.coroutines.steps.DataFlow
import app.provider.ValueProvider
import app.subscription.payment.invoke as useCaseCall

/** The subscription use case's call (see app.subscription.payment's ValueProvider.invoke). */
internal suspend operator fun ValueProvider.invoke(param: Any?): DataFlow<Any?> = useCaseCall(param)
