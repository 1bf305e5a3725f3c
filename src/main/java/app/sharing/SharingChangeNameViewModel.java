/*
 * Name-change view model that starts its state flow at DefaultTransition.INSTANCE and wraps that
 * flow in stateHolder. It also keeps two F_2 fields for navigation and message events, plus the
 * current and new device names.
 */
package app.sharing;

import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel2;

import app.support.ConfigStore;

import distinct.o;
import distinct.s_2;
import distinct.w_2;

public final class SharingChangeNameViewModel extends BaseViewModel2 {
    public final w_2 stateFlow;
    public final o stateHolder;
    public final F_2 navigationEvents = new F_2();
    public final F_2 messageEvents = new F_2();
    public String deviceName;
    public String newDeviceName;

    public SharingChangeNameViewModel(ConfigStore configStore) {
        super(configStore);
        this.stateFlow = s_2.b(DefaultTransition.INSTANCE);
        this.stateHolder = new o(this.stateFlow);
    }
}
