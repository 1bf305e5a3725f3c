package app.devices.state;

import androidx.lifecycle.Y_2;

import app.car.info.CarInfoViewModel;
import app.car.info.LoadDeviceCoroutine;
import app.car.info.ViewStateUpdater;
import app.device.control.DeviceDataCollector;
import app.deviceevents.DeviceEventsViewModel;
import app.deviceevents.DeviceHistoryUiState;
import app.dialog.BaseViewModel;
import app.map.TrackViewModel;
import app.subscription.model.SubscriptionMergedModel;

import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Dispatches on kind to one of several view model types. Kind 0 expects DeviceInfoViewModel, 1
 * CarInfoViewModel, 2 DeviceEventsViewModel, and any other value TrackViewModel. A target of the
 * wrong type fails with ClassCastException when the cast runs.
 */
public final class DeviceActionHandler {
    public final int kind;
    public final BaseViewModel target;

    public DeviceActionHandler(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.target = baseViewModel;
    }

    /**
     * Only kind 1 acts here; every other kind returns without effect. When the collector has no
     * current device, nothing is reselected.
     */
    public void reloadCurrentDevice() {
        switch (this.kind) {
            case 1:
                CarInfoViewModel carInfoViewModel = (CarInfoViewModel) this.target;
                DeviceIdentifierModel currentDeviceIdentifier = ((DeviceDataCollector) carInfoViewModel.deviceDataCollector).getCurrentDeviceIdentifier();
                if (currentDeviceIdentifier != null) {
                    CarInfoViewModel.selectDevice(carInfoViewModel, currentDeviceIdentifier);
                    return;
                }
                return;
        }
    }

    public final void doNothing() {
    }

    /**
     * Every branch dereferences to, so it must not be null. The from argument may be null, and its
     * id is then compared as null.
     */
    public final void onDeviceChanged(DeviceIdentifierModel from, DeviceIdentifierModel to) {
        Object obj;
        V4.i_2.g("to", to);
        switch (this.kind) {
            case 0:
                DeviceInfoViewModel deviceInfoViewModel = (DeviceInfoViewModel) this.target;
                // Tabs are rebuilt for the new device before the previous one is looked up.
                deviceInfoViewModel.rebuildTabs(to.getId());
                Iterator it = ((Iterable) deviceInfoViewModel.getDeviceState().devices).iterator();
                // Look up the previously selected device
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (!V4.i_2.b(((DeviceDataModel) obj).getId(), from != null ? from.getId() : null)) {
                            continue;
                        }
                    } else {
                        obj = null;
                    }
                    break;
                }
                DeviceDataModel previousDevice = (DeviceDataModel) obj;
                // An update is launched only for a previous device that is still in the list and
                // marked force-visible.
                if (previousDevice != null && previousDevice.isForceVisible()) {
                    f5.w_2.p(Y_2.h(deviceInfoViewModel), null, new DeviceUpdater(deviceInfoViewModel, previousDevice, null), 3);
                    return;
                }
                return;
            case 1:
                CarInfoViewModel carInfoViewModel = (CarInfoViewModel) this.target;
                ViewStateUpdater viewStateUpdater = new ViewStateUpdater(carInfoViewModel, 0);
                carInfoViewModel.getClass();
                // Settings are cached by device id. On a miss, a load is launched that later hands
                // its result to the same updater.
                List list = (List) carInfoViewModel.deviceSettingsCache.get(to.getId());
                // Use cached settings when present, otherwise load them
                if (list != null) {
                    viewStateUpdater.update(list);
                } else {
                    f5.w_2.p(Y_2.h(carInfoViewModel), null, new LoadDeviceCoroutine(carInfoViewModel, to, viewStateUpdater, null), 3);
                }
                // Selection happens immediately and does not wait for the asynchronous load above.
                CarInfoViewModel.selectDevice(carInfoViewModel, to);
                return;
            case 2:
                DeviceEventsViewModel deviceEventsViewModel = (DeviceEventsViewModel) this.target;
                deviceEventsViewModel.selectDevice(to);
                Iterator it2 = ((Iterable) ((SubscriptionMergedModel) deviceEventsViewModel.userSubscriptionState.state.getValue()).devices).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (!V4.i_2.b(((DeviceDataModel) obj).getId(), to.getId())) {
                            continue;
                        }
                    } else {
                        obj = null;
                    }
                    break;
                }
                DeviceDataModel selectedDevice = (DeviceDataModel) obj;
                // A device missing from the subscription list still changes the selection, but the
                // source keeps its old device.
                if (selectedDevice != null) {
                    deviceEventsViewModel.deviceSource.setDevice(selectedDevice);
                    return;
                }
                return;
            default:
                TrackViewModel trackViewModel = (TrackViewModel) this.target;
                trackViewModel.selectDevice(to);
                Iterator it3 = ((Iterable) ((SubscriptionMergedModel) trackViewModel.userSubscriptionState.state.getValue()).devices).iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (!V4.i_2.b(((DeviceDataModel) obj).getId(), to.getId())) {
                            continue;
                        }
                    } else {
                        obj = null;
                    }
                    break;
                }
                DeviceDataModel trackedDevice = (DeviceDataModel) obj;
                if (trackedDevice != null) {
                    trackViewModel.mapDelegate.setDevice(trackedDevice);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 clears the loading flag, kind 2 rewrites the UI state, and other kinds do nothing.
     */
    public void refreshState() {
        switch (this.kind) {
            case 1:
                ((CarInfoViewModel) this.target).setLoading(false);
                return;
            case 2:
                // Retry until the state flow accepts the updated value
                while (true) {
                    // The value is re-read on every pass, so a concurrent writer's change is not
                    // overwritten by a stale copy.
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ((DeviceEventsViewModel) this.target).uiState;
                    Object value = mutableStateFlow.getValue();
                    Object copy$default = DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, null, false, null, 0, false, 1021);
                    if (mutableStateFlow.compareAndSet(value, copy$default)) {
                        return;
                    }
                }
        }
    }

    public final void clearPending() {
    }
}
