/*
 * Asks navigation to load payments for one device slot id, and passes true only when its regular
 * mode is annual.
 */
package app.subscription.ui

import app.model.RegularMode
import app.subscription.model.SubscriptionDeviceSlotModel

suspend fun reminderSyncCoroutine(
    repository: ExpiredSubscriptionViewModel,
    request: SubscriptionDeviceSlotModel,
) {
    val carId = listOf(request.id)
    repository.navigation.loadPayments(carId, request.regularMode == RegularMode.ANNUALLY)
}
