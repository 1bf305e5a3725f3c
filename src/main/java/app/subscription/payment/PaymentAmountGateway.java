package app.subscription.payment;

import app.api.RemoteDataSource;

/** Where the individual payment amount is asked for: the user's remote data source. */
public final class PaymentAmountGateway {
    public final RemoteDataSource api;

    public PaymentAmountGateway(RemoteDataSource api) {
        this.api = api;
    }
}
