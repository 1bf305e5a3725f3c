package helpers

import app.timeout2.TimedGapModel
import app.timeout2.TimedLongModel
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel

/**
 * True when none of gap, payment or trial keeps the device's subscription active (the opposite of
 * DeviceDataModel.isDeviceSubscriptionActive): no gap is set and neither the payment nor the trial
 * date is still ahead of the clock.
 */
fun isPaymentExpired(trialToDate: BranotoLongModel, nextPaymentDate: BranotoLongModel, gapToDate: BranotoGapModel): Boolean {
    val now = System.currentTimeMillis()
    val gapActive = gapToDate is TimedGapModel
    val paymentActive = nextPaymentDate is TimedLongModel && nextPaymentDate.millis > now
    val trialActive = trialToDate is TimedLongModel && trialToDate.millis > now
    return !(gapActive || paymentActive || trialActive)
}
