/*
 * Holds the theme chosen on the settings screen and publishes it as a ThemeUiState flow. The
 * constructor reads the stored theme through SaveThemeTask.readTheme and starts with save hidden
 * and loading off. selectTheme records the choice, and dynamicColorProvider decides whether save
 * shows. saveTheme switches to loading and launches SaveThemeTask with the chosen theme.
 * handleFailure2 keeps the theme but turns save and loading off.
 */
package app.settings.theme;

import app.devicepush.SettingsActionsLambda;

import android.app.Application;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;
import app.device.event.DeviceEvent;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;

import app.coroutines.w_2;

import distinct.ReadonlyStateFlow;
import distinct.StateFlowImpl;
import distinct.StateFlowKt;


import app.request.RequestExecutor;

import kotlin.jvm.functions.Function0;

import V4.Intrinsics;

public final class ThemeSettingsViewModel extends BaseViewModel {
    public boolean isSaveRequested;
    public final ReadonlyStateFlow uiState;
    public final SettingsActionsLambda dynamicColorProvider;
    public final RequestExecutor getThemeUseCase;
    public final DeviceInitUseCase saveThemeUseCase;
    public final StateFlowImpl uiStateFlow;
    public final DeviceInitUseCase deviceInitUseCase;
    public ThemeMode selectedTheme;
    public ThemeMode initialTheme;
    /** Closes the screen (the base's closeEvents). */
    public final androidx.lifecycle.E_2 closeEvent;

    public ThemeSettingsViewModel(Application application, ConfigStore configDataStore, ConfigStore translationDataStore, RequestExecutor initialThemeUseCase, RequestExecutor getThemeUseCase, DeviceInitUseCase saveThemeUseCase, DeviceInitUseCase deviceInitUseCase) {
        super(application, configDataStore, translationDataStore, null, null, 24);
        this.getThemeUseCase = getThemeUseCase;
        this.saveThemeUseCase = saveThemeUseCase;
        this.deviceInitUseCase = deviceInitUseCase;
        ThemeMode deviceSubscriptionState = SaveThemeTask.readTheme(initialThemeUseCase);
        this.initialTheme = deviceSubscriptionState;
        // The first state is (initialTheme, showSave=false, showLoading=false), before any
        // selection exists.
        StateFlowImpl mutableStateFlowB = StateFlowKt.MutableStateFlow(new ThemeUiState(deviceSubscriptionState, false, false));
        this.uiStateFlow = mutableStateFlowB;
        // uiState wraps the same flow that uiStateFlow updates, so each change made here is
        // visible through uiState.
        this.uiState = new ReadonlyStateFlow(mutableStateFlowB);
        this.dynamicColorProvider = new SettingsActionsLambda(25, this);
        // closeEvent is the same object as the base class's closeEvents, not a copy.
        this.closeEvent = this.closeEvents;
    }

    @Override
    public final U4.a_2 getDefaultProvider() {
        // Each call delegates to dynamicColorProvider, so the answer reflects the view model's
        // state at call time.
        return () -> this.dynamicColorProvider.invoke();
    }

    @Override
    public final void handleFailure2(DeviceEvent deviceEvent) {
        Intrinsics.g("failure", deviceEvent);
        super.handleFailure2(deviceEvent);
        StateFlowImpl mutableStateFlow;
        Object value;
        // Compare-and-set loop: if another update lands between the read and the write, the loop
        // re-reads and retries, so neither change is lost. copy$default with mask 1 keeps the
        // theme and sets showSave and showLoading to false.
        do {
            mutableStateFlow = this.uiStateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ThemeUiState.copy$default((ThemeUiState) value, null, false, 1)));
    }

    @Override
    public final void onAppUpdated() {
        w_2.p(Y_2.h(this), null, new ClickListenerFactory(this, null), 3);
    }

    @Override
    public final void onNetworkStateChanged(boolean z) {
        // A true value marks the save as requested and saves immediately. A false value goes to
        // closeEvent instead of saving.
        if (z) {
            this.isSaveRequested = true;
            saveTheme();
        } else {
            closeEvent.k(null);
        }
    }

    public final void saveTheme() {
        ThemeMode deviceSubscriptionState = this.selectedTheme;
        // With no selection made yet, nothing happens and the state is left unchanged.
        if (deviceSubscriptionState != null) {
            // Overwrites the current state directly instead of using the compare-and-set loop,
            // showing save and loading for the chosen theme.
            ThemeUiState themeUiState = new ThemeUiState(deviceSubscriptionState, true, true);
            StateFlowImpl mutableStateFlow = this.uiStateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.updateState(null, themeUiState);
            // The theme value captured above is passed to SaveThemeTask, so a later selectTheme
            // does not change what this save uses.
            w_2.p(Y_2.h(this), null, new SaveThemeTask(this, deviceSubscriptionState, null), 3);
        }
    }

    public final void selectTheme(ThemeMode deviceSubscriptionState) {
        this.selectedTheme = deviceSubscriptionState;
        StateFlowImpl mutableStateFlow;
        Object value;
        // Mask 4 keeps the old showLoading. From (LIGHT, false, false), selecting DARK with the
        // provider returning true gives (DARK, true, false).
        do {
            mutableStateFlow = this.uiStateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ThemeUiState.copy$default((ThemeUiState) value, deviceSubscriptionState, ((Boolean) this.dynamicColorProvider.invoke()).booleanValue(), 4)));
    }
}
