/*
 * Holds the state for a device list: a MutableStateFlow of AddDeviceListUi, the cached
 * manufacturers list and the last selected manufacture id. Two DeviceEventsUseCase sources are
 * stored for loading. handleFailure lets the base class react first and then atomically replaces
 * the UI state with a copy made with false. handleManufactures hands the loaded list to a
 * DeviceActionCallback built for this view model.
 */
package app.adddevice.manufacture;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.adddevice.AddDeviceListUi;
import collections.EmptyList;
import collections.MapUtils;
import H4.ButtonCommandPair;
import app.dialog.BaseViewModel;
import app.usecase.DeviceEventsUseCase;
import app.device.event.DeviceEvent;
import V4.Intrinsics;
import app.support.ConfigStore;

import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AddDeviceModelsViewModel extends BaseViewModel {
    /**
     * Built once at class load from three ButtonCommandPair entries and shared by every instance.
     */
    public static final Map DEFAULT_DEMO_VALUES;
    public final E_2 events;
    public final DeviceEventsUseCase manufacturesSource;
    public final DeviceEventsUseCase modelsSource;
    public Integer selectedManufactureId;
    /**
     * Starts as the shared EmptyList, so readers get an empty list rather than null before
     * anything loads.
     */
    public List manufactures = EmptyList.INSTANCE;
    /**
     * Starts from a freshly built AddDeviceListUi, so collectors always have a value.
     */
    public final MutableStateFlow uiState = SharedFlowKt.stateOf(new AddDeviceListUi());

    static {
        ButtonCommandPair[] buttonCommandPairArr = {new ButtonCommandPair("device_identifier", "DEMODEMO"), new ButtonCommandPair("device_name", "DEMO"), new ButtonCommandPair("device_phone", "")};
        DEFAULT_DEMO_VALUES = MapUtils.mapOf((ButtonCommandPair[]) Arrays.copyOf(buttonCommandPairArr, buttonCommandPairArr.length));
    }

    public AddDeviceModelsViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore, DeviceEventsUseCase hubCountDto, DeviceEventsUseCase hubCountDto2) {
        super(application, configStore, secondConfigStore, null, null, 24);
        this.manufacturesSource = hubCountDto;
        this.modelsSource = hubCountDto2;
        this.events = new E_2(1);
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        MutableStateFlow state;
        Object value;
        Intrinsics.checkNotNullParameter("failure", failure);
        super.handleFailure(failure);
        // Compare-and-set loop: it reads the current state, builds the copy and retries if another
        // writer changed the state in between, so no concurrent update is overwritten.
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(), AddDeviceListUi.copy((AddDeviceListUi) value, false)));
    }

    /** The loaded manufacturers: kept for item clicks and shown with loading off (DeviceActionCallback's branch). */
    public final void handleManufactures(List loaded) {
        new adddevice.DeviceActionCallback(1, this, AddDeviceModelsViewModel.class, "handleManufactures", "handleManufactures(Ljava/util/List;)V", 0, 18).invoke(loaded);
    }
}
