package app.dialog;

import android.app.Application;

import app.network.LazyHolder;
import app.support.ConfigStore;
import app.usecase.ClockProvider;

/**
 * Base of the view models of screens about one of the user's devices (shared device details,
 * widget data picker). They post connectionLostEvent when the device can't be reached.
 */
public abstract class DevicesViewModel extends BaseViewModel {

    public DevicesViewModel(Application application,
                            ConfigStore providerX,
                            ConfigStore providerY,
                            ClockProvider sharedPrefs,
                            LazyHolder clockGitRepo) {
        super(application, providerX, providerY, sharedPrefs, clockGitRepo);
    }

    /** Bits in defaults null out arguments as in BaseViewModel's constructor. */
    public DevicesViewModel(Application application,
                            ConfigStore providerX,
                            ConfigStore providerY,
                            ClockProvider sharedPrefs,
                            LazyHolder clockGitRepo,
                            int defaults) {
        super(application, providerX, providerY, sharedPrefs, clockGitRepo, defaults);
    }
}
