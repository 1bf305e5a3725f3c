package app.util

import app.timeout2.TimedGapModel
import app.timeout2.TimedLongModel
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel

private const val ENDING_WINDOW_MILLIS = 7L * 24 * 60 * 60 * 1000

/**
 * A device's service is paid while it is in its grace period, or its next payment date or its
 * trial end still lies ahead of now.
 */
fun isSubscriptionPaid(trialToDate: BranotoLongModel, nextPaymentDate: BranotoLongModel, gapToDate: BranotoGapModel): Boolean {
    val now = System.currentTimeMillis()
    return gapToDate is TimedGapModel ||
        (nextPaymentDate is TimedLongModel && nextPaymentDate.millis > now) ||
        (trialToDate is TimedLongModel && trialToDate.millis > now)
}

/**
 * The service ends soon: the device is in its grace period, or its trial or its paid period ends
 * within seven days (an end already past counts too).
 */
fun isSubscriptionEnding(trialToDate: BranotoLongModel, nextPaymentDate: BranotoLongModel, gapToDate: BranotoGapModel): Boolean {
    val limit = System.currentTimeMillis() + ENDING_WINDOW_MILLIS
    return gapToDate is TimedGapModel ||
        (trialToDate is TimedLongModel && trialToDate.millis < limit) ||
        (nextPaymentDate is TimedLongModel && nextPaymentDate.millis < limit)
}
