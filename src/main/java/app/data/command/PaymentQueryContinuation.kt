package app.data.command

import api.SubscriptionService
import app.api.RemoteDataSource

// caseIndex selects which service call is made.
internal suspend fun paymentQuery(caseIndex: Int, client: RemoteDataSource): Any? = if (caseIndex == 0) (client.client as SubscriptionService).getUserSubscriptionDetails() else {
    (client.client as SubscriptionService).getSubscriptionSlots()
}
