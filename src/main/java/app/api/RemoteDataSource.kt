package app.api

import android.content.Context
import api.SubscriptionService
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.data.command.ApiRequestLambda
import app.data.command.DataMapper
import app.data.command.fetchSharingCheck
import app.data.command.getResultWrapper
import app.data.command.paymentsByType
import app.device.defaults.Defaults
import app.error.ErrorMapper
import app.geo.GeoPoint
import app.geozone.GeoZoneQuery
import app.payment.IndividualPaymentAmountModel
import app.slots.SlotIdsHolder
import app.subscription.model.RenvaRioModel
import app.subscription.model.SubscriptionSlotModel
import app.support.ConfigStore
import core.BaseHolder
import failures.CancelledError
import geozone.GeozoneForm
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import ua.branoto.auto.data.branoto.model.response.geolocation.GeolocationDecodingResponse
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel

/**
 * A data source over one backend service, the one it was built with (payment, subscription, zone,
 * geocoding, app version, or the plain ApiService that fetches a page by its address). Each call
 * below is meant for one of them and casts the held service to it, so calling it on a source of
 * another service throws ClassCastException. Outcomes are DataFlowValue with the mapped data or
 * DataFlowError with the error the screens show.
 */
@Suppress("UNCHECKED_CAST")
class RemoteDataSource(@JvmField val subscriptionService: Any) : BaseHolder(8) {

    constructor(subscriptionService: SubscriptionService, context: Context) : this(subscriptionService as Any)

    /** The held service. */
    val service: Any
        get() = subscriptionService

    /** The held service, by the name the service-call helpers use. */
    @get:JvmName("getHeldService")
    val client: Any
        get() = subscriptionService

    /** The held service's plain calls (the page fetch and the reverse geocoding). */
    val api: RemoteApi
        get() = RemoteApi(subscriptionService)

    /**
     * The payment page for the chosen devices (payment service): its body as text; a missing body
     * yields "".
     */
    suspend fun createPayment(requestCreatePaymentModel: RequestCreatePaymentModel): DataFlow<String> =
        plainCall {
            val response = ApiRequestLambda(this, requestCreatePaymentModel, 5).invoke() as Response<*>
            val body = response.body() as okhttp3.ResponseBody?
            body?.string().orEmpty()
        }

    /**
     * The address of a point (geocoding service), in language caseMatters: road and house number,
     * then the town when geoPoint asks for it; the full display name when the answer has no parts.
     */
    suspend fun requestByCard(geoPoint: GeoPoint, caseMatters: String): DataFlow<String> =
        plainCall {
            val response = api.reverseGeocode(
                email = RemoteApi.CONTACT_EMAIL,
                lat = geoPoint.latitude,
                lon = geoPoint.longitude,
                acceptLanguage = caseMatters,
                format = "json"
            ) as Response<*>
            val decoded = response.body() as GeolocationDecodingResponse?
            val address = decoded?.address
            val street = listOfNotNull(address?.road, address?.house_number).joinToString(", ")
            val parts = listOfNotNull(
                street.takeIf { it.isNotEmpty() },
                address?.town?.takeIf { geoPoint.includeTown }
            )
            if (parts.isNotEmpty()) parts.joinToString(", ") else decoded?.display_name.orEmpty()
        }

    /**
     * The payments available for a theme (payment service): "LIGHT" has its own list, any other
     * value gets the default (dark) one.
     */
    suspend fun getPaymentStatus(paymentId: String): DataFlow<List<AvailablePaymentModel>> =
        (fetchSharingCheck(this, null) { paymentsByType(this, paymentId) } as DataFlow<*>)
            .getResultWrapper(DataMapper.AVAILABLE_PAYMENT_LIST)

    /** The user's current payment (payment service). */
    suspend fun getCards(): DataFlow<Any?> =
        (fetchSharingCheck(this, null) { paymentQuery(PAYMENT_CURRENT) } as DataFlow<*>)
            .getResultWrapper(DataMapper.AVAILABLE_PAYMENT)

    /** The amount of the individual plan (payment service): total and monthly price. */
    suspend fun getBanks(): DataFlow<IndividualPaymentAmountModel> =
        (fetchSharingCheck(this, null) { paymentQuery(PAYMENT_INDIVIDUAL) } as DataFlow<*>)
            .getResultWrapper(DataMapper.INDIVIDUAL_PAYMENT_AMOUNT)

    /** The user's subscription details (subscription service): tariff name, price, discount, devices. */
    suspend fun getTariffs(): DataFlow<RenvaRioModel> =
        (fetchSharingCheck(this, null) { (subscriptionService as SubscriptionService).getUserSubscriptionDetails() } as DataFlow<*>)
            .getResultWrapper(DataMapper.USER_SUBSCRIPTION)

    /**
     * The zones of one device (zone service), mapped to GeoZoneModel; a device without zones gives
     * an empty list.
     */
    suspend fun getDeviceById(model: RequestByDeviceIdModel): DataFlow<List<GeoZoneModel>> =
        (fetchSharingCheck(this, null, ApiRequestLambda(this, model, 4)) as DataFlow<*>)
            .getResultWrapper(DataMapper.GEOZONE_LIST)

    /** The user's subscription slots (subscription service). */
    suspend fun getCurrentTime(): DataFlow<List<SubscriptionSlotModel>> = run {
        Defaults.DEFAULT_VALUE
        (fetchSharingCheck(this, null) { (subscriptionService as SubscriptionService).getSubscriptionSlots() } as DataFlow<*>)
            .getResultWrapper(DataMapper.SUBSCRIPTION_SLOT_LIST)
    }

    /** The individual plan's price, by the name the subscription screens read it with (see [getBanks]). */
    suspend fun getIndividualPaymentAmount(): DataFlow<IndividualPaymentAmountModel> = getBanks()

    /** The subscription details, by the name the device sync reads them with (see [getTariffs]). */
    suspend fun fetchConfig(): DataFlow<RenvaRioModel> = getTariffs()

    /** The subscription slots, by the name the device sync reads them with (see [getCurrentTime]). */
    suspend fun fetchSlots(): DataFlow<List<SubscriptionSlotModel>> = getCurrentTime()

    /** The amount to pay for the chosen slots (payment service). */
    suspend fun sendFeedback(request: SlotIdsHolder): DataFlow<Any?> =
        (fetchSharingCheck(this, null, ApiRequestLambda(this, request, 6)) as DataFlow<*>)
            .getResultWrapper(DataMapper.SUBSCRIPTION_PAYMENT_AMOUNT)

    /** Saves an edited zone (zone service); the answer carries no data. */
    suspend fun getSettings(query: GeoZoneQuery): DataFlow<Any?> =
        (fetchSharingCheck(this, null, ApiRequestLambda(this, query.geozone, 3)) as DataFlow<*>)
            .getResultWrapper(DataMapper.EMPTY_MODEL)

    /** Deletes the zone store names (zone service); the answer carries no data. */
    suspend fun getTrips(query: ConfigStore): DataFlow<Any?> =
        (fetchSharingCheck(this, null, ApiRequestLambda(this, query, 2)) as DataFlow<*>)
            .getResultWrapper(DataMapper.EMPTY_MODEL)

    /** Adds a zone to a device (zone service); the answer carries no data. */
    suspend fun createGeoZone(query: DeviceGeoZoneModel): DataFlow<Any?> =
        (fetchSharingCheck(this, null, ApiRequestLambda(this, GeozoneForm.of(query), 1)) as DataFlow<*>)
            .getResultWrapper(DataMapper.EMPTY_MODEL)

    private suspend fun paymentQuery(which: Int): Any? {
        val service = subscriptionService as api.PaymentService
        return if (which == PAYMENT_CURRENT) service.getCurrentPayment() else service.getIndividualAmount()
    }

    /**
     * A call whose answer is not a BranotoResponse: its value, or the error a thrown exception maps
     * to; a cancelled call gives CancelledError.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> plainCall(call: suspend () -> T): DataFlow<T> = try {
        DataFlowValue(call()) as DataFlow<T>
    } catch (e: CancellationException) {
        DataFlowError(CancelledError.INSTANCE) as DataFlow<T>
    } catch (e: Exception) {
        DataFlowError(ErrorMapper.mapException(e)) as DataFlow<T>
    }

    private companion object {
        const val PAYMENT_CURRENT = 0
        const val PAYMENT_INDIVIDUAL = 1
    }
}
