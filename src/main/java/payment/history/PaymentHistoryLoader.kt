/*
 * Loads the payment history and publishes it. PaymentHistoryLoader is a suspend function object
 * that runs the load when invoked, and its extra constructor discards the continuation. A
 * DataFlowError goes to handleFailure2. A value is mapped by PaymentsMapper and set on stateFlow
 * as PaymentsLoaded.
 */
package payment.history

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.payment.PaymentHistoryViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PaymentHistoryLoader(private val viewModel: PaymentHistoryViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PaymentHistoryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPaymentHistory()
}

internal suspend fun PaymentHistoryViewModel.loadPaymentHistory() {
    // The remote source's payments call (it answers the payment history list).
    val result = repository.sessionRepository.remoteDataSource.loadDevices()

    when (val flow = result) {
        is DataFlowError ->
            handleFailure2(flow.error)
        is DataFlowValue ->
            stateFlow.value = PaymentsLoaded(PaymentsMapper.mapper.invoke(flow.value) as List<PaymentHistoryViewState>)
    }
}
