package app.api

import android.content.Context
import api.SubscriptionService
import core.BaseHolder
import app.device.defaults.Defaults
import app.geo.GeoPoint
import app.network.calls.ResponseChecks
import app.slots.SlotIdsHolder
import okhttp3.ResponseBody
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel

class RemoteDataSource(@JvmField val subscriptionService: Any) : BaseHolder(8) {

    constructor(subscriptionService: SubscriptionService, context: Context) : this(subscriptionService as Any)

    /**
     * A missing body, data or orderReference yields "", which callers cannot tell apart from an
     * empty reference.
     */
    suspend fun createPayment(requestCreatePaymentModel: RequestCreatePaymentModel) =
        checkForStringResponse(client(), {
            createPayment(ApiUrl.API_VERSION, requestCreatePaymentModel)
        }, ResponseChecks.PRIMARY, ResponseChecks.SECONDARY).map { it.body()?.data?.orderReference.orEmpty() }

    /**
     * geoPoint is not sent; it only feeds the deeplink, and transactionId may be null.
     */
    suspend fun requestByCard(geoPoint: GeoPoint, caseMatters: String) =
        checkForStringResponse(client(), {
            requestByCard(ApiUrl.API_VERSION, caseMatters)
        }, ResponseChecks.PRIMARY, ResponseChecks.SECONDARY).map {
            AppUtils.createDeeplinkFromPaymentLink(
                it.body()?.data?.transactionId, geoPoint
            )
        }

    /**
     * A missing body or status maps to "".
     */
    suspend fun getPaymentStatus(paymentId: String) =
        invokeWithErrorHandling<PaymentStatusResponse> {
            getPaymentStatus(paymentId, ApiUrl.API_VERSION)
        }.map {
            it.body()?.paymentStatus.orEmpty()
        }

    /**
     * Missing data gives an empty list, so "none" and "absent" look the same.
     */
    suspend fun getCards() = invokeWithErrorHandling<BankCardsResponse> {
        getCards(ApiUrl.API_VERSION)
    }.map {
        it.body()?.data?.cards.orEmpty()
    }

    suspend fun getBanks() = invokeWithErrorHandling<BankProductsResponse> {
        getBankProducts(ApiUrl.API_VERSION)
    }.map {
        it.body()?.data?.bankProducts.orEmpty()
    }

    suspend fun getTariffs() = invokeWithErrorHandling<TariffsResponse> {
        getTariffs(ApiUrl.API_VERSION)
    }.map {
        it.body()?.data?.tariffs.orEmpty()
    }

    /**
     * Only the slots are kept; absent data yields an empty list.
     */
    suspend fun getDeviceById(model: RequestByDeviceIdModel) =
        invokeWithErrorHandling<TerminalStatusDto> {
            getByDeviceId(ApiUrl.API_VERSION, model)
        }.map { it.body()?.data?.slots.orEmpty() }

    suspend fun getCurrentTime() = run {
        Defaults.DEFAULT_VALUE
        // Each entry goes through toSecondModel; null data gives an empty list.
        invokeWithErrorHandling<ActiveSubscriptionResponse> {
            getActiveSubscription(ApiUrl.API_VERSION)
        }.map {
            it.body()?.data?.map { dto -> dto.toSecondModel() }.orEmpty()
        }
    }

    /**
     * The raw body text is returned without parsing.
     */
    suspend fun sendFeedback(request: SlotIdsHolder) =
        invokeWithErrorHandling<ResponseBody> {
            sendFeedback(ApiUrl.API_VERSION, request)
        }.map { it.string() }

}
