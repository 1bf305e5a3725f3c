package app.session;

import app.device.remote.AuthRepository;

import V4.NullChecks;

/**
 * One authentication call over the retained AuthRepository; variant picks which one (the DI
 * passes 0 check phone, 1 validate, 2 request email code, 3 confirm email, 4 confirm recovery
 * codes, 5 request recovery codes, 6 register, 7 request SMS code, 8 confirm phone). api is the
 * repository itself, for the callers that call it directly (register).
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
