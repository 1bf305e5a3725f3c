/*
 * A view model for the payment page whose own behaviour is choosing which navigation event a back
 * press fires. Everything else comes from AppViewModel through the constructor.
 */
package ua.branoto.auto.presentation.features.settings.subscription.payment;

import android.app.Application;

import base.AppViewModel;

import common.CommonDependencies;

import core.AppEnvironment;

import data.DataSource;

import usecase.FlowUseCase;

public final class PaymentPageViewModel extends AppViewModel {
    public boolean useAltState;

    /**
     * When useAltState is true a back press fires closeEvent instead of backEvent; the flag starts
     * false, so back is the default.
     */
    @Override
    public final void onBackPressed() {
        (this.useAltState ? this.closeEvent : this.backEvent).k(null);
    }

    public PaymentPageViewModel(Application application, AppEnvironment environment, CommonDependencies dependencies, FlowUseCase flowUseCase, DataSource dataSource, int flags) {
        super(application, environment, dependencies, flowUseCase, dataSource, flags);
    }
}
