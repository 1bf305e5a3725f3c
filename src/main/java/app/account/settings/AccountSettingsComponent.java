/*
 * View model built from a ConfigStore through BaseViewModel2, holding one stateHolder that is
 * created once in the constructor.
 */
package app.account.settings;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel2;
import app.support.ConfigStore;

public final class AccountSettingsComponent extends BaseViewModel2 {
    public final E_2 stateHolder;

    public AccountSettingsComponent(ConfigStore configStore) {
        super(configStore);
        this.stateHolder = new E_2(1);
    }
}
