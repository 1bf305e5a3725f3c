/*
 * Makes payment calls on the client of a RemoteDataSource, which must be a PaymentService, or the
 * cast throws ClassCastException.
 */
package app.data.command

import api.PaymentService
import app.api.RemoteDataSource
import ua.branoto.auto.data.branoto.model.request.payment.RequestUnsubscribeEntity

// The "LIGHT" tariff type has its own payment list.
internal suspend fun paymentsByType(client: RemoteDataSource, type: String) =
    if (type == "LIGHT") (client.client as PaymentService).getAvailablePaymentsLight() else (client.client as PaymentService).getAvailablePaymentsDark()

/**
 * A null subscriptionKey passes null to unsubscribe instead of wrapping null in a
 * RequestUnsubscribeEntity.
 */
internal suspend fun unsubscribe(client: RemoteDataSource, subscriptionKey: String?) =
    (client.client as PaymentService).unsubscribe(subscriptionKey?.let { RequestUnsubscribeEntity(it) })
