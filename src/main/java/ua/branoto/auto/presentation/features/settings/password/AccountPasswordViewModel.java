/*
 * Holds the state of an account password form. The constructor stores the injected use cases,
 * navigator and repositories, reads a PasswordState once from the state use case, and creates four
 * g0_2 event objects and a form-state flow. Each event object is kept in two fields, a mutable one
 * and a public one, that refer to the same instance. The form flow is likewise wrapped in a
 * StateFlowHolder for readers. On failure, the form flags are cleared with a compare-and-set loop
 * before the base class handles the failure.
 */
package ua.branoto.auto.presentation.features.settings.password;

import android.app.Application;

import androidx.lifecycle.g0_2;

import app.dialog.BaseViewModel;

import app.coroutines.DispatcherProvider;

import handler.ErrorHandler;

import failure.FailureModel;

import flow.ReadOnlyStateFlow;
import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;

import session.PasswordState;

import interactor.UpdatePasswordUseCase;

import passwordform.PasswordFormState;

import repository.PasswordRepository;
import repository.PasswordNavigator;

import usecase.PasswordUseCase;

public final class AccountPasswordViewModel extends BaseViewModel {

    public final PasswordRepository passwordRepository;
    public final PasswordUseCase checkPasswordUseCase;
    public final PasswordNavigator passwordNavigator;
    public final PasswordRepository authRepository;
    public final PasswordUseCase validatePasswordUseCase;
    public final PasswordUseCase logoutUseCase;
    public final UpdatePasswordUseCase updatePasswordUseCase;
    /**
     * Taken from stateUseCase.getState() during construction; nothing in this class reads it again
     * or replaces it.
     */
    public final PasswordState passwordState;
    public final g0_2 mutableSuccessEvent;
    public final g0_2 successEvent;
    public final g0_2 mutableErrorEvent;
    public final g0_2 errorEvent;
    public final g0_2 mutableNavigateEvent;
    public final g0_2 navigateEvent;
    public final g0_2 mutableMessageEvent;
    public final g0_2 messageEvent;
    public final ReadOnlyStateFlow mutableFormState;
    public final StateFlowHolder formState;
    public String currentPassword;
    public String newPassword;
    public int attemptCount;

    public AccountPasswordViewModel(
        final Application application,
        final DispatcherProvider dispatcherProvider,
        final ErrorHandler errorHandler,
        final PasswordUseCase stateUseCase,
        final PasswordRepository passwordRepository,
        final PasswordUseCase checkPasswordUseCase,
        final PasswordNavigator passwordNavigator,
        final PasswordRepository authRepository,
        final PasswordUseCase validatePasswordUseCase,
        final PasswordUseCase logoutUseCase,
        final UpdatePasswordUseCase updatePasswordUseCase
    ) {
        super(application, dispatcherProvider, errorHandler, null, null, 24);
        this.passwordRepository = passwordRepository;
        this.checkPasswordUseCase = checkPasswordUseCase;
        this.passwordNavigator = passwordNavigator;
        this.authRepository = authRepository;
        this.validatePasswordUseCase = validatePasswordUseCase;
        this.logoutUseCase = logoutUseCase;
        this.updatePasswordUseCase = updatePasswordUseCase;
        this.passwordState = stateUseCase.getState();
        // Writer and reader fields share one instance, so anything put through the mutable field
        // is what observers of the public field see.
        final g0_2 successEvent = new g0_2(1);
        this.mutableSuccessEvent = successEvent;
        this.successEvent = successEvent;
        final g0_2 errorEvent = new g0_2(1);
        this.mutableErrorEvent = errorEvent;
        this.errorEvent = errorEvent;
        final g0_2 navigateEvent = new g0_2(1);
        this.mutableNavigateEvent = navigateEvent;
        this.navigateEvent = navigateEvent;
        final g0_2 messageEvent = new g0_2(1);
        this.mutableMessageEvent = messageEvent;
        this.messageEvent = messageEvent;
        // The form starts from the PasswordFormState built with the arguments shown, and the
        // StateFlowHolder below wraps this same flow.
        final ReadOnlyStateFlow formFlow = MutableStateFlowHolder.create(
            new PasswordFormState(0, 63)
        );
        this.mutableFormState = formFlow;
        this.formState = new StateFlowHolder(formFlow);
    }

    // При возникновении ошибки сбрасываем флаги состояния формы.
    @Override
    public void onFailure(final FailureModel failureModel) {
        final ReadOnlyStateFlow formFlow = this.mutableFormState;
        Object value;
        // Read-modify-write loop: if another thread changes the value between getValue and
        // compareAndSet, the compareAndSet fails and the copy is rebuilt from the fresh value, so
        // no concurrent update is lost. Each of the five flag arguments to copy is false.
        do {
            value = formFlow.getValue();
        } while (!formFlow.compareAndSet(
            value,
            PasswordFormState.copy((PasswordFormState)value, false, false, false, false, false, 60)
        ));
        // The base handler runs only after the form has been reset, so anything it triggers
        // already sees the cleared flags.
        super.onFailure(failureModel);
    }
}
