package signin;

/** Options of a sign-in request; DEFAULT asks for nothing beyond the account itself. */
public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig(false, false);

    public final boolean offlineAccess;
    public final boolean idTokenRequested;

    public SignInConfig(boolean offlineAccess, boolean idTokenRequested) {
        this.offlineAccess = offlineAccess;
        this.idTokenRequested = idTokenRequested;
    }
}
