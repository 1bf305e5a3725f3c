/*
 * An observer that routes each value to one of three view models, held as target, depending on
 * caseIndex. Case 0 treats the value as a ScreenModel for the custom settings view model. A loaded
 * core settings model copies its change time, items and buttons and refreshes, while an EmptyState
 * switches to the error state and starts a retry. Case 1 copies a loaded model's items into the
 * edit view model and refreshes only while an edit list exists. Other indices handle a timer state
 * for the car info view model.
 */
package app.devicesettings;

import app.car.info.CarInfoUiState;
import app.car.info.CarInfoViewModel;
import app.car.info.FetchDataCoroutine;
import app.device.CoreSettingsScreenModel;
import app.device.EmptyState;
import app.device.ScreenModel;
import app.device.state.DeviceTimerViewState;
import app.dialog.BaseViewModel;
import app.ui.buttons.TextButtonStyle;

public final class ScreenModelObserver implements devicesettings.SettingsStateObserver {
    public final int caseIndex;
    public final BaseViewModel target;

    public ScreenModelObserver(BaseViewModel baseViewModel, int i) {
        this.caseIndex = i;
        this.target = baseViewModel;
    }

    private void onCustomScreenModel(Object obj) {
        ScreenModel screenModel = (ScreenModel) obj;
        // target must be the type that matches caseIndex, otherwise this cast throws
        // ClassCastException.
        DeviceCoreSettingsCustomViewModel deviceCoreSettingsCustomViewModel = (DeviceCoreSettingsCustomViewModel) this.target;
        V4.i_2.g("this$0", deviceCoreSettingsCustomViewModel);
        V4.i_2.g("screenModel", screenModel);
        if (screenModel instanceof CoreSettingsScreenModel) {
            CoreSettingsScreenModel coreSettingsScreenModel = (CoreSettingsScreenModel) screenModel;
            deviceCoreSettingsCustomViewModel.lastUpdateTime = coreSettingsScreenModel.changedTime;
            // toMutableList copies the views into a new list, so later edits to items leave the
            // screen model's views unchanged.
            deviceCoreSettingsCustomViewModel.items = kotlin.collections.CollectionsKt.toMutableList(coreSettingsScreenModel.views);
            deviceCoreSettingsCustomViewModel.buttons = coreSettingsScreenModel.buttons;
            // refreshItems builds the screen state from items, buttons and lastUpdateTime, so it
            // must run after all three are set.
            deviceCoreSettingsCustomViewModel.refreshItems();
            return;
        }
        if (screenModel instanceof EmptyState) {
            // The button style changes first, then the screen shows ErrorState, then a retry
            // coroutine is launched. Any ScreenModel type other than the two checked here is
            // ignored.
            deviceCoreSettingsCustomViewModel.uiState.i(null, TextButtonStyle.INSTANCE);
            deviceCoreSettingsCustomViewModel.screenState.i(null, ErrorState.INSTANCE);
            f5.w_2.p(androidx.lifecycle.Y_2.h(deviceCoreSettingsCustomViewModel), null, new RetryCoreSettingsCoroutine(deviceCoreSettingsCustomViewModel, null), 3);
        }
    }

    private void onEditScreenModel(Object obj) {
        ScreenModel screenModel = (ScreenModel) obj;
        DeviceCoreSettingsEditViewModel deviceCoreSettingsEditViewModel = (DeviceCoreSettingsEditViewModel) this.target;
        V4.i_2.g("this$0", deviceCoreSettingsEditViewModel);
        V4.i_2.g("screenModel", screenModel);
        if (screenModel instanceof CoreSettingsScreenModel) {
            deviceCoreSettingsEditViewModel.items = kotlin.collections.CollectionsKt.toMutableList(((CoreSettingsScreenModel) screenModel).views);
            // While the edit list is null, as the cancel and apply callbacks leave it, the new
            // items are stored but not shown. They appear on the next refreshItems.
            if (((DeviceCoreSettingsEditUi) deviceCoreSettingsEditViewModel.editStateFlow.a.getValue()).list != null) {
                deviceCoreSettingsEditViewModel.refreshItems();
            }
        }
    }

    private void onTimerState(Object obj) {
        DeviceTimerViewState deviceTimerViewState = (DeviceTimerViewState) obj;
        CarInfoViewModel carInfoViewModel = (CarInfoViewModel) this.target;
        V4.i_2.g("this$0", carInfoViewModel);
        V4.i_2.g("it", deviceTimerViewState);
        // A blank duration, meaning empty or only whitespace, starts a data fetch instead of
        // changing the screen state.
        if (kotlin.text.StringsKt.isBlank(deviceTimerViewState.duration)) {
            f5.w_2.p(androidx.lifecycle.Y_2.h(carInfoViewModel), null, new FetchDataCoroutine(carInfoViewModel, null), 3);
            return;
        }
        // Retry until the state is replaced without a concurrent change in between.
        while (true) {
            // The value is read again on each pass, so the copy is always built from the latest
            // state.
            distinct.StateFlow mutableStateFlow = carInfoViewModel.screenState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.g(value, CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, false, false, false, false, false, false, 4607))) {
                return;
            }
        }
    }

    @Override
    public final void b(Object obj) {
        // The custom view model builds its observer with 0 and the edit view model with 1. Any
        // other index expects a CarInfoViewModel target and a DeviceTimerViewState value.
        switch (this.caseIndex) {
            case 0:
                onCustomScreenModel(obj);
                return;
            case 1:
                onEditScreenModel(obj);
                return;
            default:
                onTimerState(obj);
                return;
        }
    }
}
