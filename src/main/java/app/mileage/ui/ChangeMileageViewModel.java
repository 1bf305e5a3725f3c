package app.mileage.ui;

import android.app.Application;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.PrimaryButtonStyle;
import app.devicepush.SettingsActionsLambda;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;

import distinct.o;
import distinct.w_2;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

public final class ChangeMileageViewModel extends BaseViewModel {
    public DeviceDetailsModel deviceModel;
    public final w_2 deviceFlow;
    public final o deviceStateWrapper;
    public long mileage;
    public final F_2 resultLiveData;
    public final F_2 resultLiveDataView;
    public final F_2 errorLiveData;
    public final F_2 errorLiveDataView;
    public final SettingsActionsLambda saveCallback;
    public long savedTimestamp;
    public final DeviceEventsUseCase repository;
    /** Screen state event: gets null when the network is lost. */
    public final F_2 screenState = new F_2();

    public ChangeMileageViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, DeviceEventsUseCase repository) {
        super(application, configStore, configStore2, null, null, 24);
        this.repository = repository;
        // The flow starts in PrimaryButtonStyle, and deviceStateWrapper wraps this same flow.
        w_2 flow = i5.s_2.b(PrimaryButtonStyle.INSTANCE);
        this.deviceFlow = flow;
        this.deviceStateWrapper = new o(flow);
        this.resultLiveData = new F_2();
        // The view fields are the same objects as the backing fields, not copies.
        this.resultLiveDataView = this.resultLiveData;
        this.errorLiveData = new F_2();
        this.errorLiveDataView = this.errorLiveData;
        this.saveCallback = new SettingsActionsLambda(4, this);
    }

    @Override
    public U4.a_2 getDefaultProvider() {
        return this.saveCallback::invoke;
    }

    /**
     * Regaining the network starts a fresh load. Losing it sets screenState to null.
     */
    @Override
    public void onNetworkStateChanged(boolean z) {
        if (z) {
            startLoading();
        } else {
            this.screenState.k(null);
        }
    }

    /**
     * This runs on every reconnect, so each call sets OutlinedButtonStyle again and launches a new
     * load coroutine.
     */
    public final void startLoading() {
        this.deviceFlow.i(null, OutlinedButtonStyle.INSTANCE);
        f5.w_2.p(Y_2.h(this), null, new LoadMileageCoroutine(this, null), 3);
    }

    /** The confirm button: sends the edited mileage of the device. */
    public final void onConfirmClick() {
        f5.w_2.p(Y_2.h(this), null, new MileageSaveJob(this, null), 3);
    }

    /**
     * The mileage the screen opened with: the digits of deviceModel's mileage, 0 when they don't
     * parse. With no model or no stored mileage it is the current mileage, so nothing counts as
     * changed.
     */
    public final long getStartValue() {
        String stored = this.deviceModel != null ? this.deviceModel.getMileage() : null;
        if (stored == null) {
            return this.mileage;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < stored.length(); i++) {
            if (Character.isDigit(stored.charAt(i))) {
                digits.append(stored.charAt(i));
            }
        }
        try {
            return Long.parseLong(digits.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The mileage as edited on the screen. */
    public final long getEndValue() {
        return this.mileage;
    }
    /** The device whose mileage this screen edits (set by the screen from its arguments). */
    public final DeviceDetailsModel getDeviceDetailsModel() {
        return this.deviceModel;
    }

    /**
     * The backend took the new mileage: the button is usable again and the screen gets a true
     * result (setFragmentResult through errorLiveDataView).
     */
    public final void handleMileageChanged(Object response) {
        this.deviceFlow.i(null, PrimaryButtonStyle.INSTANCE);
        this.errorLiveData.k(Boolean.TRUE);
    }
}
