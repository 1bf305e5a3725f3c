/*
 * Backs the add-device screen. It exposes the list state as a flow seeded with an empty, loading
 * state, and starts a load task in the view-model scope while it is being constructed. handleTypes
 * passes a list on through a callback adapter.
 */
package app.adddevice;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.BuildersKt;

import app.dialog.BaseViewModel;

import app.support.ConfigStore;

import distinct.MutableStateFlow;
import distinct.StateFlowKt;

import app.usecase.UseCaseProvider;

public final class AddDeviceViewModel extends BaseViewModel {
    public final E_2 events;
    public final MutableStateFlow listUi;
    public final UseCaseProvider repository;

    public AddDeviceViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, UseCaseProvider useCaseProvider) {
        super(application, configStore, configStore2, null, null, 24);
        this.repository = useCaseProvider;
        // Assigned before the task launches on the next line, so the task, which receives this
        // view model, finds the field already set.
        this.listUi = StateFlowKt.MutableStateFlow(new AddDeviceListUi());
        this.events = new E_2(1);
        BuildersKt.p(ViewModelKt.getViewModelScope(this), null, new LoadDevicesTask(this, null), 3);
    }

    /** The device types: shown as the list, with loading off (CallbackAdapter's handleTypes branch). */
    public final void handleTypes(java.util.List types) {
        new CallbackAdapter(1, this, AddDeviceViewModel.class, "handleTypes", "handleTypes(Ljava/util/List;)V", 0, 0).invoke(types);
    }
}
