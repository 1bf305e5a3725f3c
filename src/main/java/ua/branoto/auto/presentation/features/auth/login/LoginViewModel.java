/*
 * Holds the login screen's fields and decides, once at construction, whether a password is already
 * available.
 */
package ua.branoto.auto.presentation.features.auth.login;

import androidx.lifecycle.ViewModel;

import credentials.StoredPassword;

import db.LocalStorage;

import session.SessionManager;

import settings.SettingsRepository;

public final class LoginViewModel extends ViewModel {

    public String username;
    public boolean keepSignedIn;
    public final boolean hasStoredPassword;

    public LoginViewModel(
        SettingsRepository dependencies,
        SessionManager session
    ) {
        // A password record read from local storage under "password" is checked first, so the
        // session is asked only when no record exists.
        this.hasStoredPassword =
            ((StoredPassword) ((LocalStorage) dependencies.storage).store.read(StoredPassword.class, "password")) != null
                || session.hasActiveSession();
    }
}
