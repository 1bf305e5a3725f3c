package app.subscription;

/**
 * The repositories the devices-select screen reaches the user service through: signupRepository
 * is the signed-in user's session repository (SubscriptionResetCoroutine resets the tariff plan
 * through its remote data source).
 */
public final class ApiProvider {
    public final Object signupRepository;

    public ApiProvider(Object signupRepository) {
        this.signupRepository = signupRepository;
    }
}
