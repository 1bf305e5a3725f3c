/*
 * Declares payment endpoints for the payment page, available payment methods, unsubscribing,
 * subscription and individual amounts, and the current payment. Every call except getPaymentPage
 * replies in BranotoResponse, and the parameterless calls send only their path.
 */
package api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.request.payment.RequestPaymentAmountEntity;
import ua.branoto.auto.data.branoto.model.request.payment.RequestUnsubscribeEntity;
import ua.branoto.auto.data.branoto.model.response.payment.AvailablePaymentEntity;
import ua.branoto.auto.data.branoto.model.response.payment.IndividualPaymentAmountEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.RenvaRioPaymentAmountEntity;
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel;

public interface PaymentService {

    /**
     * Wrapped in Response rather than BranotoResponse, so non-2xx replies arrive as values and
     * callers must check isSuccessful.
     */
    @POST("get/payment_page")
    Object getPaymentPage(@Body RequestCreatePaymentModel requestCreatePaymentModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * DARK and LIGHT are fixed path segments, so the two methods hit separate URLs but share one
     * result type; neither sends a body.
     */
    @POST("get/available_payments/DARK")
    Object getAvailablePaymentsDark(Continuation<? super BranotoResponse<List<AvailablePaymentEntity>>> continuation);

    @POST("get/available_payments/LIGHT")
    Object getAvailablePaymentsLight(Continuation<? super BranotoResponse<List<AvailablePaymentEntity>>> continuation);

    @POST("unsubscribe")
    Object unsubscribe(@Body RequestUnsubscribeEntity requestUnsubscribeEntity, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * This call shares the cmtrf path prefix with SubscriptionService and returns an amount model
     * from the subscription package.
     */
    @POST("cmtrf/amount")
    Object getSubscriptionAmount(@Body RequestPaymentAmountEntity requestPaymentAmountEntity, Continuation<? super BranotoResponse<RenvaRioPaymentAmountEntity>> continuation);

    /**
     * This is a parameterless GET; getCurrentPayment below reuses AvailablePaymentEntity, the item
     * type of both available-payments lists.
     */
    @GET("individual/amount")
    Object getIndividualAmount(Continuation<? super BranotoResponse<IndividualPaymentAmountEntity>> continuation);

    @GET("current")
    Object getCurrentPayment(Continuation<? super BranotoResponse<AvailablePaymentEntity>> continuation);
}
