package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import ui.compat.PreferencesStorage;

/**
 * Whether a user is signed in, read from the session store: sign-in (AuthRepository.saveToken)
 * saves the user's token in the session preferences under "token", and signing out
 * (RequestExecutor.clear) removes it. A token that is missing or empty means nobody is signed in.
 */
public final class AuthState {
    public static final String TOKEN_KEY = "token";

    public final String token;

    public AuthState(String token) {
        this.token = token;
    }

    /** The state of the session store the app's context holds. */
    public static AuthState of(Context context) {
        SharedPreferences preferences = new PreferencesStorage(context).sharedPreferences;
        return new AuthState(preferences.getString(TOKEN_KEY, null));
    }

    /** True only while a signed-in user's token is stored. */
    public boolean isAuthorized() {
        return this.token != null && !this.token.isEmpty();
    }
}
