package payment.history

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

internal suspend fun PaymentHistoryViewModel.loadPaymentHistory() {
    val result = repository.sessionRepository.remoteDataSource.fetchPayments().map { payments ->
        payments.map(PaymentsMapper.mapper)
    }

    // Only a successful fetch publishes PaymentsLoaded; an error goes to handleFailure2 and leaves
    // stateFlow unchanged.
    when (val flow = result) {
        is DataFlowError ->
            handleFailure2(flow.error)
        is DataFlowValue ->
            stateFlow.value = PaymentsLoaded(flow.value)
    }
}
