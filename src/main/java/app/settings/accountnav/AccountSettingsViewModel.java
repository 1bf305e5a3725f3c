package app.settings.accountnav;

import android.app.Application;

import app.dialog.BaseViewModel;
import app.network.LazyHolder;
import app.usecase.ClockProvider;
import app.support.ConfigStore;

/**
 * The account settings screen (AccountSettingsFragment): one entry that leads to deleting the
 * account. All it needs is the shared screen behaviour of BaseViewModel; defaults nulls out
 * arguments as BaseViewModel's own constructor does.
 */
public final class AccountSettingsViewModel extends BaseViewModel {

    public AccountSettingsViewModel(Application application, ConfigStore configStore, ConfigStore effectFactory,
            ClockProvider clockProvider, LazyHolder holder, int defaults) {
        super(application, configStore, effectFactory, clockProvider, holder, defaults);
    }
}
