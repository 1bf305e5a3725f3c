package app.devicesettings;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.auth.emailcode.CountdownTickTimer;
import app.device.event.DeviceEvent;
import app.device.convert.DeviceDataUtils;
import app.di2.RepositoryProvider;
import app.format.DateFormatUtils;
import app.network.LazyHolder;
import app.network.ManagerComponent;
import app.network.StreamCache;
import app.support.ConfigStore;
import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import app.ui.buttons.TextButtonStyle;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

/**
 * View model for the custom settings screen. It observes the manager's liveState through
 * screenModelObserver, case 0.
 */
public final class DeviceCoreSettingsCustomViewModel extends CoreSettingsBaseViewModel {
    public ArrayList cachedItems;
    public List buttons;
    public DeviceCoreSettingsCustomNavigationModel dataModel;
    public Long lastUpdateTime;
    public CountdownTickTimer pendingAction;
    /** Remaining countdown seconds per setting id (CountdownTickTimer kind 1 keeps it). */
    public final SettingTimers timerStore = SettingTimers.INSTANCE;
    /** The running countdown in seconds, set on every tick. */
    public final androidx.lifecycle.F_2 mutableCountdown = new androidx.lifecycle.F_2(0L);
    public final Object repository;
    public final ScreenModelObserver screenModelObserver;
    public final UseCaseProvider secondaryStateOwner;
    public final i5.w_2 screenState = i5.s_2.b(IdleState.INSTANCE);
    public final i5.o screenStateFlow = new i5.o(this.screenState);
    public final androidx.lifecycle.F_2 lastUpdateTimeState = new androidx.lifecycle.F_2(Long.valueOf(0L));
    public final androidx.lifecycle.F_2 lastUpdateTimeLive = this.lastUpdateTimeState;
    public final androidx.lifecycle.E_2 loadingState = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 loadingLive = this.loadingState;
    public final androidx.lifecycle.F_2 errorState = new androidx.lifecycle.F_2();
    public final androidx.lifecycle.F_2 errorLive = this.errorState;
    public final androidx.lifecycle.F_2 navigationState = new androidx.lifecycle.F_2();
    public final androidx.lifecycle.F_2 navigationLive = this.navigationState;
    public final UseCaseProvider primaryStateOwner;

    /** Builds the per-setting component the screen takes its settings manager from (getOrCreate by setting id). */
    public final StreamCache componentFactory;
    /** The navigation model the screen set this view model up with; null until the screen's first initViews. */
    public DeviceCoreSettingsCustomNavigationModel currentModel;
    /** The settings manager the screen set up; getSettingsManager() also makes it this view model's manager. */
    public DeviceCoreSettingsManager settingsManager;
    /** The observer the screen attaches to the manager's settingsState (the screenModelObserver). */
    public devicesettings.SettingsStateObserver settingsObserver;
    /** The remaining countdown seconds per setting id (the timerStore). */
    public final SettingTimers countdownStore = SettingTimers.INSTANCE;
    /** Publishes the countdown's remaining seconds. */
    public final CountdownSeconds countdownSeconds = new CountdownSeconds(this.mutableCountdown);
    /** The countdown the screen starts (one minute, or what was left of it). */
    public CountdownTickTimer countdownTimer;
    /** The countdown's seconds as the screen observes them. */
    public final androidx.lifecycle.F_2 countdownEvent = this.mutableCountdown;
    /** The screen state (IdleState, DeviceCoreSettingsData, ErrorState) as the screen collects it. */
    public final i5.o viewState = this.screenStateFlow;
    /** True while the edited items differ from the manager's: the save button is then shown. */
    public final U4.a_2 itemsHandler = () -> Boolean.valueOf(deviceCoreSettingsManager != null
            && !DeviceDataUtils.diffFormData(getDeviceCoreSettingsManager().listItems, this.items, false).isEmpty());
    /** Fires when the connection is lost while changes wait to be sent. */
    public final androidx.lifecycle.E_2 pendingRequest = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 navigateToChangeDataEvent = getDataChangeNavigation();
    public final androidx.lifecycle.E_2 wheelSelectorEvent = getListSelectorNavigation();
    public final androidx.lifecycle.E_2 pickerDialogEvent = getSelectorNavigation();
    public final androidx.lifecycle.E_2 innerScreenEvent = getCustomNavigation();
    /** A fragment result key the screen sets (is_result_ok) for the previous screen. */
    public final androidx.lifecycle.E_2 fragmentResultEvent = new androidx.lifecycle.E_2(1);
    /** A fragment result (key, data) the screen sets for the previous screen. */
    public final androidx.lifecycle.E_2 fragmentDataResultEvent = new androidx.lifecycle.E_2(1);
    /** An editable value to confirm before it is changed: (its list index, its DeviceEditableInfo), posted on resultLiveData. */
    public final androidx.lifecycle.E_2 confirmEditEvent = this.resultLiveData;

    /** The screen's dialog of a notification button (null closes it). */
    public final androidx.lifecycle.E_2 dialogEvent = new androidx.lifecycle.E_2(1);

    /** The countdown's seconds, set through update(...). */
    public static final class CountdownSeconds {
        public final androidx.lifecycle.F_2 target;

        public CountdownSeconds(androidx.lifecycle.F_2 target) {
            this.target = target;
        }

        public void update(long seconds) {
            target.k(Long.valueOf(seconds));
        }
    }

    /**
     * The manager the screen set up. It becomes this view model's manager, and its navigation
     * model this view model's, so the view model's own calls reach it.
     */
    public final DeviceCoreSettingsManager getSettingsManager() {
        DeviceCoreSettingsManager manager = this.settingsManager;
        if (manager != null) {
            setDeviceCoreSettingsManager(manager);
            if (this.dataModel == null) {
                this.dataModel = manager.model != null ? manager.model : manager.dataModel;
            }
            if (this.dataModel != null) {
                OpenSettingsRegistry.openSettingIds.add(Integer.valueOf(this.dataModel.getSettingId()));
            }
        }
        return manager;
    }

    public DeviceCoreSettingsCustomViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, LazyHolder lazyHolder, StreamCache streamCache, DeviceEventsUseCase deviceEventsUseCase, UseCaseProvider primaryUseCaseProvider, UseCaseProvider useCaseProvider) {
        super(application, configStore, configStore2, clockProvider, streamCache, deviceEventsUseCase);
        V4.i_2.g("mainComponentManager", lazyHolder);
        V4.i_2.g("coreSettingsComponentManager", streamCache);
        this.primaryStateOwner = primaryUseCaseProvider;
        this.secondaryStateOwner = useCaseProvider;
        this.repository = ((RepositoryProvider) (ManagerComponent) T1.c.i(ManagerComponent.class, lazyHolder.getInstance())).authProvider.get();
        this.screenModelObserver = new ScreenModelObserver(this, 0);
        this.settingsObserver = this.screenModelObserver;
        this.componentFactory = streamCache;
        // Starts empty so the first buildDisplayItems call always has a previous list to work
        // from.
        this.cachedItems = new ArrayList<>();
    }

    @Override
    public final void T() {
        // The observer is detached only when the manager field is set. The setting id is removed
        // from OpenSettingsRegistry either way.
        if (deviceCoreSettingsManager != null) {
            getDeviceCoreSettingsManager().liveState.j(this.screenModelObserver);
        }
        DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = this.dataModel;
        if (deviceCoreSettingsCustomNavigationModel == null) {
            V4.i_2.m("dataModel");
            deviceCoreSettingsCustomNavigationModel = null;
        }
        OpenSettingsRegistry.openSettingIds.remove(Integer.valueOf(deviceCoreSettingsCustomNavigationModel.getSettingId()));
    }

    @Override
    public final void handleFailure2(DeviceEvent deviceEvent) {
        ButtonState buttonState;
        V4.i_2.g("failure", deviceEvent);
        super.handleFailure2(deviceEvent);
        i5.w_2 mutableStateFlow = this.uiState;
        // The button style follows itemsHandler: true gives SecondaryButtonStyle and false gives
        // TextButtonStyle. refreshItems uses the same rule.
        if (((Boolean) itemsHandler.b()).booleanValue()) {
            buttonState = SecondaryButtonStyle.INSTANCE;
        } else {
            buttonState = TextButtonStyle.INSTANCE;
        }
        mutableStateFlow.i(null, buttonState);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        refreshItems();
    }

    @Override
    public final void onNetworkStateChanged(boolean z) {
        ButtonState buttonState;
        // When the network returns, the items are pushed again. On loss, only pendingRequest is
        // affected.
        if (z) {
            i5.w_2 mutableStateFlow = this.uiState;
            buttonState = OutlinedButtonStyle.INSTANCE;
            mutableStateFlow.i(null, buttonState);
            updateItemsInManager();
            return;
        }
        pendingRequest.k(null);
    }

    @Override
    public final DeviceCoreSettingsCustomNavigationModel getSettingsNavigationModel() {
        DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = this.dataModel;
        if (deviceCoreSettingsCustomNavigationModel != null) {
            return deviceCoreSettingsCustomNavigationModel;
        }
        // If V4.i_2.m returns, callers receive null.
        V4.i_2.m("dataModel");
        return null;
    }

    @Override
    public final void refreshItems() {
        ButtonState buttonState;
        // The previous cachedItems is passed in as the third argument, and the result replaces it.
        this.cachedItems = DeviceDataUtils.buildDisplayItems(V(), this.items, this.cachedItems);
        boolean z = false;
        DeviceCoreSettingsState deviceCoreSettingsState = (DeviceCoreSettingsState) this.screenStateFlow.a.getValue();
        if (deviceCoreSettingsState instanceof DeviceCoreSettingsData) {
            z = ((DeviceCoreSettingsData) deviceCoreSettingsState).forceUpdate;
        }
        i5.w_2 mutableStateFlow = this.screenState;
        ArrayList arrayList = this.cachedItems;
        String str = null;
        // With no lastUpdateTime, changedText stays null.
        if (this.lastUpdateTime != null) {
            str = V().getString(2132017549, DateFormatUtils.formatTimestamp(2, this.lastUpdateTime.longValue(), "dd.MM.yyyy \u043e HH:mm"));
        }
        // Flipping forceUpdate means the new state never equals the current
        // DeviceCoreSettingsData, even when list, text and buttons are unchanged.
        mutableStateFlow.i(null, new DeviceCoreSettingsData(str, arrayList, this.buttons, !z));
        i5.w_2 mutableStateFlow2 = this.uiState;
        if (((Boolean) itemsHandler.b()).booleanValue()) {
            buttonState = SecondaryButtonStyle.INSTANCE;
        } else {
            buttonState = TextButtonStyle.INSTANCE;
        }
        mutableStateFlow2.i(null, buttonState);
    }

    /** An error of the settings save: handled like any failure of the screen. */
    public final void collect(Object error) {
        if (error instanceof DeviceEvent) {
            handleFailure2((DeviceEvent) error);
        }
    }

    /** A button's command went through: the settings are loaded again to show its effect. */
    public final void collectDataFlow(ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel button, Object result) {
        if (this.dataModel != null && deviceCoreSettingsManager != null) {
            getDeviceCoreSettingsManager().loadSettings(this.dataModel);
        }
    }

    /** A failure of the screen's calls, by the name the merged callbacks use. */
    public final void onFailure(DeviceEvent failure) {
        handleFailure2(failure);
    }

    /** A click on a settings row, by the name the merged callbacks use. */
    public final void onItemClick(app.ui.items.BaseItem item) {
        onItemClicked(item);
    }
}
