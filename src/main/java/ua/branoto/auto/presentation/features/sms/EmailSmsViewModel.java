/*
 * A code-confirmation view model for email. It holds the model the fragment gives it, and sendCode
 * and confirmCode each launch a task in its scope with this instance. Accepting a code fires the
 * success event with true.
 */
package ua.branoto.auto.presentation.features.sms;

import code.CodeViewModel;

import config.CodeConfig;

import coroutines.Coroutines;

import scope.ScopeProvider;

import settings.AppSettings;

import smscode.ConfirmCodeTask;
import smscode.SendCodeTask;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;

import usecase.ParamUseCase;
import usecase.UseCase;

public final class EmailSmsViewModel extends CodeViewModel {
    /**
     * Null until EmailSmsCodeFragment fills it on its first setup; a non-null value is what stops
     * it being set again.
     */
    public ConfirmEmailModel confirmEmailModel;
    public final ParamUseCase sendCodeUseCase;
    public final ParamUseCase confirmCodeUseCase;
    public final CodeConfig codeConfig;
    public final UseCase primaryUseCase;
    public final UseCase secondaryUseCase;
    public final AppSettings settings;
    public final AppSettings secondarySettings;

    public EmailSmsViewModel(ParamUseCase sendCodeUseCase, ParamUseCase confirmCodeUseCase, UseCase primaryUseCase, UseCase secondaryUseCase, AppSettings settings, AppSettings secondarySettings) {
        super();
        // The shared CodeConfig instance is always used; it is not a constructor argument.
        CodeConfig config = CodeConfig.INSTANCE;
        this.sendCodeUseCase = sendCodeUseCase;
        this.confirmCodeUseCase = confirmCodeUseCase;
        this.codeConfig = config;
        this.primaryUseCase = primaryUseCase;
        this.secondaryUseCase = secondaryUseCase;
        this.settings = settings;
        this.secondarySettings = secondarySettings;
    }

    @Override
    public final void onCodeAccepted() {
        this.successEvent.k(Boolean.TRUE);
    }

    @Override
    public final void sendCode() {
        Coroutines.launch(ScopeProvider.scopeOf(this), null, new SendCodeTask(this, null), 3);
    }

    @Override
    public final int getCodeLength() {
        // Must match the four input cells the fragment configures.
        return 4;
    }

    /**
     * Confirmation runs in the view model's scope, so it ends if the view model is cleared.
     */
    @Override
    public final void confirmCode() {
        Coroutines.launch(ScopeProvider.scopeOf(this), null, new ConfirmCodeTask(this, null), 3);
    }
}
