/*
 * Forwards every constructor argument, including the caller's flags and the account repository,
 * unchanged to BaseAppViewModel. It adds no fields or methods of its own.
 */
package ua.branoto.auto.presentation.features.settings.account_settings;

import android.app.Application;

import base.BaseAppViewModel;

import components.MainComponentManager;

import core.AppEnvironment;

import handler.ErrorHandler;

import repository.AccountRepository;

public final class AccountSettingsViewModel extends BaseAppViewModel {

    public AccountSettingsViewModel(Application application, AppEnvironment environment, ErrorHandler errorHandler, AccountRepository repository, MainComponentManager mainComponentManager, int flags) {
        super(application, environment, errorHandler, repository, mainComponentManager, flags);
    }
}
