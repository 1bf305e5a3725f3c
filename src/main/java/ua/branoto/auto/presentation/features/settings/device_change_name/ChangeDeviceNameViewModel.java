/*
 * Holds the state of a device rename screen: the repository, a state value seeded with IdleState
 * and read through state, an event object, a loading object, and the device and name being edited.
 * A failure resets the state to IdleState before the base class handles it, and navigateBack
 * signals navigateBackEvent with null.
 */
package ua.branoto.auto.presentation.features.settings.device_change_name;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import cc.BaseViewModel;

import f7.ResourceProvider;

import je.IdleState;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

import vb.DeviceRepository;

import zb.Failure;

public final class ChangeDeviceNameViewModel extends BaseViewModel {
    public final DeviceRepository repository;

    public final q_2 stateFlow;
    public final h_2 state;

    public final i0_2 event;
    public final g0_2 isLoading;

    public DeviceDataModel device;
    public String deviceName;

    public ChangeDeviceNameViewModel(ResourceProvider dependencies, DeviceRepository repository) {
        super(dependencies);
        this.repository = repository;

        stateFlow = m_2.b(IdleState.INSTANCE);
        // state is built over stateFlow itself rather than a separate value, so the reset done in
        // onFailure is the state it carries.
        state = new h_2(stateFlow);

        event = new i0_2();
        isLoading = new g0_2(1);
    }

    @Override
    public final void onFailure(Failure failure) {
        k7.a_2.s("failure", failure);
        // The reset comes first, so the idle state is already set when the base class handles the
        // failure.
        stateFlow.h(IdleState.INSTANCE);
        super.onFailure(failure);
    }

    @Override
    public final void navigateBack() {
        navigateBackEvent.k(null);
    }
}
