/*
 * Holds the state of a screen that changes a device's SIM: the repository, the chosen
 * ChangeSimModel and its name, an event object, a loading object, and a state value seeded with
 * IdleState and read through state, which is built over the same stateFlow.
 */
package ua.branoto.auto.presentation.features.settings.device_change_sim;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import cc.BaseViewModel;

import f7.ResourceProvider;

import je.IdleState;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import ua.branoto.auto.presentation.features.model.ChangeSimModel;

import vb.DeviceRepository;

import zb.Failure;

public final class ChangeDeviceSimViewModel extends BaseViewModel {
    public final DeviceRepository repository;

    public final q_2 stateFlow;
    public final h_2 state;

    public final i0_2 event;
    public final g0_2 isLoading;

    public ChangeSimModel sim;
    public String simName;

    public ChangeDeviceSimViewModel(ResourceProvider dependencies, DeviceRepository repository) {
        super(dependencies);
        this.repository = repository;

        stateFlow = m_2.b(IdleState.INSTANCE);
        state = new h_2(stateFlow);

        event = new i0_2();
        isLoading = new g0_2(1);
    }

    @Override
    public final void onFailure(Failure failure) {
        k7.a_2.s("failure", failure);
        // onFailure puts the state back to IdleState before passing the failure on to the base
        // class.
        stateFlow.h(IdleState.INSTANCE);
        super.onFailure(failure);
    }

    @Override
    public final void navigateBack() {
        navigateBackEvent.k(null);
    }
}
