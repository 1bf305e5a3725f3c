/*
 * Shows a payment history. The state flow starts in the PaymentHistoryLoading singleton, and
 * readers see it through a StateFlowHolder wrapping the same flow. The constructor then launches a
 * LoadPaymentsJob in this view model's scope, passing the view model itself so the job can reach
 * the repository and the mutable state.
 */
package ua.branoto.auto.presentation.features.settings.payment_history;

import android.app.Application;

import app.dialog.BaseViewModel;

import coroutines.CoroutineLauncher;

import app.coroutines.DispatcherProvider;

import handler.ErrorHandler;

import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;
import flow.ReadOnlyStateFlow;

import payments.LoadPaymentsJob;
import payments.PaymentHistoryLoading;

import repository.AppRepository;
import repository.PasswordRepository;

import scope.ScopeProvider;

public final class PaymentHistoryViewModel extends BaseViewModel {

    public final PasswordRepository repository;
    public final ReadOnlyStateFlow mutableState;
    public final StateFlowHolder state;

    public PaymentHistoryViewModel(
        final Application application,
        final DispatcherProvider dispatcherProvider,
        final ErrorHandler errorHandler,
        final AppRepository appRepository,
        final PasswordRepository repository
    ) {
        super(application, dispatcherProvider, errorHandler, appRepository, null, 16);
        this.repository = repository;
        // Starting in the loading singleton means the screen sees that state until something
        // replaces the flow's value.
        final ReadOnlyStateFlow stateFlow = MutableStateFlowHolder.create(PaymentHistoryLoading.INSTANCE);
        this.mutableState = stateFlow;
        this.state = new StateFlowHolder(stateFlow);
        // Инициализируем данные
        CoroutineLauncher.launch(
            ScopeProvider.scopeOf(this),
            null,
            new LoadPaymentsJob(this, null),
            3
        );
    }
}
