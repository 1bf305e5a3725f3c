/*
 * View model for a list of device models. It holds a state flow seeded with an empty
 * AddDeviceListUi, an E_2 event holder built with 1, the chosen type id, and the loaded models.
 * checkAppState first runs the base check, then replaces a non-empty list state with a copy whose
 * flag is false.
 */
package addDevice;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.adddevice.AddDeviceListUi;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;

import distinct.w_2;

import java.util.Collection;
import java.util.List;

public final class AddDeviceModelsViewModel extends BaseViewModel {
    public final DeviceEventsUseCase repository;
    public Integer selectedTypeId;
    public List models;
    public final E_2 events;
    public final w_2 uiState;

    public AddDeviceModelsViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, DeviceEventsUseCase deviceEventsUseCase) {
        // The two ConfigStore arguments reach the base constructor in swapped order, configStore2
        // before configStore.
        super(application, configStore2, configStore, null, null, 24);
        this.repository = deviceEventsUseCase;
        this.uiState = i5.s_2.b(new AddDeviceListUi());
        this.events = new E_2(1);
        // Starts as an empty list rather than null, so a lookup before any load finds nothing.
        this.models = kotlin.collections.CollectionsKt.emptyList();
    }

    public final void checkAppState() {
        super.checkAppState();
        w_2 mutableStateFlow = this.uiState;
        // The state is rewritten only when the current list has items; an empty list is left
        // unchanged.
        if (!((Collection) ((AddDeviceListUi) mutableStateFlow.getValue()).list).isEmpty()) {
            Object value;
            // The loop reads the current value and retries until g accepts the copy built from
            // that same value, so the copy is always based on the latest state.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.g(value, AddDeviceListUi.copy((AddDeviceListUi) value, false)));
        }
    }

    /**
     * The loaded models: kept so a clicked item can be matched to its model, and shown with
     * loading off (DeviceActionCallback's handleModels branch).
     */
    public final void handleModels(List loadedModels) {
        // Builds a callback bound to this view model and invokes it with the list.
        new adddevice.DeviceActionCallback(1, this, AddDeviceModelsViewModel.class, "handleModels", "handleModels(Ljava/util/List;)V", 0, 22).invoke(loadedModels);
    }
}
