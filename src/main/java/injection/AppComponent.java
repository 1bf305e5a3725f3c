package injection;

import javax.inject.Provider;

/**
 * The per-user component as the lazy holders see it through its MainEntryPoint: the repositories
 * it keeps (one each for the session) and a fresh repository on each createRepository call.
 */
public abstract class AppComponent implements components.MainEntryPoint {

    public final Provider deviceRepositoryProvider;
    public final Provider userRepositoryProvider;

    protected AppComponent(Provider deviceRepositoryProvider, Provider userRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public abstract Object createRepository();
}
