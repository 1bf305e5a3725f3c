/*
 * Adds a single messages holder on top of BaseViewModel, which receives the error handler.
 */
package ua.branoto.auto.presentation.features.settings;

import androidx.lifecycle.g0_2;

import app.dialog.BaseViewModel;

import handler.ErrorHandler;

public final class AccountSettingsViewModel extends BaseViewModel {

    public final g0_2 messages;

    public AccountSettingsViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        this.messages = new g0_2(1);
    }
}
