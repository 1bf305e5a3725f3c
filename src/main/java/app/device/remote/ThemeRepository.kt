/*
 * Serves payment status entries for an email from themeCache unless the cache is stale or was
 * stored for another email. A successful fetch rewrites the entries, label and time together.
 */
package app.device.remote

import app.api.RemoteDataSource
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowValue
import app.database.EntityRecord
import kotlin.time.Duration.Companion.minutes
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel as PaymentStatusModel

class ThemeRepository(
    val api: RemoteDataSource,
    private val themeCache: EntityRecord
) {
    suspend fun loadTheme(email: String): DataFlow<List<PaymentStatusModel>> {
        // A refetch happens only when the cache is strictly over five minutes old: with updatedAt
        // at 1,000,000 ms, a time of 1,300,000 serves the cache and 1,300,001 refetches.
        return if (System.currentTimeMillis() > themeCache.updatedAt + 5.minutes.inWholeMilliseconds || email != themeCache.label) {
            api.getPaymentStatus(email).onSuccess {
                themeCache.entries = it
                themeCache.label = email
                themeCache.updatedAt = System.currentTimeMillis()
            }
        } else {
            DataFlowValue(themeCache.entries) as DataFlow<List<PaymentStatusModel>>
        }
    }
}
