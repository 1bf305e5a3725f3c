/*
 * Backs a list screen with two use cases, a list UI state held in a MutableStateFlow, a one-shot
 * event, the loaded items and a selected id. A static map of demo parameters is built once, when
 * the class loads. On a failure the base handler runs first, and then only the loading flag in the
 * UI state is cleared.
 */
package ua.branoto.auto.presentation.features.add_device.manufacture;

import android.app.Application;

import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import java.util.LinkedHashMap;
import java.util.List;

import collections.Utils;

import kc.ListUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import s8.DemoParam;

import collections.EmptyList;

import vb.UseCase;

import zb.Failure;

public final class AddDeviceManufacturesViewModel extends BaseViewModel {
    // Parameters of the demo device
    public static final LinkedHashMap DEMO_PARAMS;
    public Integer selectedId;
    public final UseCase manufacturersUseCase;
    public final UseCase deviceUseCase;
    public final MutableStateFlow uiState;
    public final SingleLiveEvent event;
    public List items;

    static {
        // These are three fixed key-value pairs, and the LinkedHashMap keeps them in this order.
        DemoParam[] demoParamArr = {new DemoParam("device_identifier", "DEMODEMO"), new DemoParam("device_name", "DEMO"), new DemoParam("device_phone", "")};
        LinkedHashMap linkedHashMap = new LinkedHashMap(Utils.mapCapacity(3));
        // The bound of 3 matches the array length, so adding another DemoParam means raising this
        // bound as well, or the new pair is silently skipped.
        for (int i2 = 0; i2 < 3; i2++) {
            DemoParam demoParam = demoParamArr[i2];
            linkedHashMap.put(demoParam.key, demoParam.value);
        }
        DEMO_PARAMS = linkedHashMap;
    }

    public AddDeviceManufacturesViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, UseCase manufacturersUseCase, UseCase deviceUseCase) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.manufacturersUseCase = manufacturersUseCase;
        this.deviceUseCase = deviceUseCase;
        // Starts from a default ListUiState; onFailure later changes only its loading flag.
        this.uiState = StateFlowKt.MutableStateFlow(new ListUiState());
        this.event = new SingleLiveEvent(1);
        // Empty, not null, until items are assigned.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onFailure(Failure failure) {
        super.onFailure(failure);
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries until the loading flag is cleared atomically
        do {
            // compareAndSet fails if another writer changed the value after getValue; the loop
            // then rebuilds from the newer value, so those other changes are kept.
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ListUiState.withLoading((ListUiState) value, false)));
    }
}
