package app.session;

import app.device.remote.AuthRepository;

import V4.NullChecks;

/**
 * One authentication call over the retained AuthRepository; variant (0 to 8) picks which one:
 * 0 checks a phone number (login, sharing), 2 requests an email code, 7 requests an SMS code,
 * 8 confirms the phone with it; the password-recovery, password and email-code screens get the
 * others. api is the repository itself, for the callers that call it directly (register).
 */
public final class ClientProvider {
    public final int variant;
    public final AuthRepository api;

    public ClientProvider(AuthRepository authRepository, int variant) {
        NullChecks.checkNotNullParameter("authRepository", authRepository);
        this.variant = variant;
        this.api = authRepository;
    }
}
