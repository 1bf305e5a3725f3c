package app.data.command

import api.AppVersionService
import api.PaymentService
import app.api.RemoteDataSource

// caseIndex selects which service call is made.
internal suspend fun serviceQuery(caseIndex: Int, client: RemoteDataSource): Any? = if (caseIndex == 0) (client.client as PaymentService).getCurrentPayment() else if (caseIndex == 1) (client.client as PaymentService).getIndividualAmount() else {
    (client.client as AppVersionService).checkAppVersion()
}
