/*
 * View model for the TorraTix screen. It holds the screen state that TorraTixClickListener reads,
 * along with event holders for closing and for the SMS code, and a pending-events holder. The two
 * event holders are built the same way.
 */
package app.torratix;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel;

import app.support.ConfigStore;

import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;

public final class TorraTixViewModel extends BaseViewModel {
    public final F_2 pendingEvents;
    public TorraTixScreenViewState currentState;
    public final E_2 smsCodeEvent;
    public final E_2 closeEvent;

    public TorraTixViewModel(Application application, ConfigStore configStore, ConfigStore configStore2) {
        super(application, configStore, configStore2, null, null, 24);
        this.pendingEvents = new F_2();
        this.closeEvent = new E_2(1);
        this.smsCodeEvent = new E_2(1);
    }
}
