package app.devices.fetch;

import android.app.Application;

import androidx.lifecycle.EventLiveData;
import androidx.lifecycle.StateLiveData;
import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.IndexUtils;
import app.coroutines.BuildersKt;
import app.dialog.BaseViewModel;
import app.device.event.DeviceEvent;
import app.di.ComponentHolder;
import app.usecase.DeviceEventsUseCase;
import V4.Intrinsics;
import app.support.ConfigStore;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Walks a list of add-device steps. currentIndex points into steps, which starts empty.
 */
public final class AddDeviceViewModel extends BaseViewModel {
    public final DeviceEventsUseCase addDeviceUseCase;
    public final ComponentHolder deviceRepository;
    public final LinkedHashMap fieldValues;
    public String inputMask;
    public final StateLiveData stepLiveData;
    public final EventLiveData nextStepLiveData;
    public final EventLiveData errorLiveData;
    public final EventLiveData loadingLiveData;
    /** Posted with true while a request of the flow runs, false when it ends. */
    public final EventLiveData loading = new EventLiveData(1);
    /** Posted with true while the next step is loaded, false when it is shown. */
    public final EventLiveData stepLoading = new EventLiveData(1);
    /** Posted once when the flow finishes: true when the device was added. */
    public final EventLiveData finishLiveData = new EventLiveData(1);
    /** Posted with the failure of a request of the flow. */
    public final EventLiveData failureLiveData = new EventLiveData(1);
    /** The device type picked on the models screen; the flow is reloaded only when it changes. */
    public Integer deviceType;
    public int currentIndex;
    public Integer maxLength;
    public String title;
    public List steps;
    public final DeviceEventsUseCase submitDeviceUseCase;

    public AddDeviceViewModel(Application application, ConfigStore preferencesProvider, ConfigStore preferencesProvider2, DeviceEventsUseCase addDeviceUseCase, DeviceEventsUseCase submitDeviceUseCase, ComponentHolder deviceRepository) {
        super(application, preferencesProvider, preferencesProvider2, null, null, 24);
        this.addDeviceUseCase = addDeviceUseCase;
        this.submitDeviceUseCase = submitDeviceUseCase;
        this.deviceRepository = deviceRepository;
        // While steps is empty, advanceStep finds no step at currentIndex and returns without
        // effect.
        this.steps = EmptyList.INSTANCE;
        this.stepLiveData = new StateLiveData();
        this.nextStepLiveData = new EventLiveData(1);
        this.errorLiveData = new EventLiveData(1);
        this.loadingLiveData = new EventLiveData(1);
        this.fieldValues = new LinkedHashMap();
    }

    @Override
    public final void handleFailure2(DeviceEvent failure) {
        Intrinsics.checkNotNullParameter("failure", failure);
        // Loading is switched off after the base handling, so a failure does not leave
        // loadingState true.
        super.handleFailure2(failure);
        loadingLiveData.setValue(Boolean.FALSE);
        failureLiveData.setValue(failure);
    }

    public final void advanceStep() {
        AddDeviceFlowModel step = (AddDeviceFlowModel) CollectionUtils.getOrNull(currentIndex, this.steps);
        if (step == null) {
            return;
        }
        // Before the last step, only the next index is published and currentIndex itself is not
        // advanced. With three steps, index 1 publishes 2 and index 2 submits.
        if (currentIndex < IndexUtils.lastIndex(this.steps)) {
            loadingLiveData.setValue(Boolean.FALSE);
            Integer n = currentIndex + 1;
            this.nextStepLiveData.setValue(n);
        } else {
            submitDevice();
        }
    }

    public final void submitDevice() {
        // Runs in the view model scope, so submission is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new FetchSessionState(this, null), 3);
    }
}
