package app.mainscreen;

import android.app.Application;

import app.dialog.BaseViewModel;
import app.request.RequestExecutor;
import app.session.DeviceInitUseCase;
import app.session.LoginAndSetTimezoneUseCase;
import app.support.ConfigStore;
import app.usecase.UseCaseProvider;

/**
 * The main screen's session-level view model, keyed "app.mainscreen.MainViewModel" in the
 * view-model factory. It keeps the use cases it is built with; the screens of the main shell read
 * their state through DeviceInfoViewModel, so nothing here runs on creation.
 */
public final class MainViewModel extends BaseViewModel {
    public final RequestExecutor userRequests;
    public final DeviceInitUseCase deviceInit;
    public final RequestExecutor settingsRequests;
    public final LoginAndSetTimezoneUseCase loginAndSetTimezone;
    public final DeviceInitUseCase deviceRefresh;
    public final RequestExecutor requestExecutor;
    public final RequestExecutor notificationRequests;
    public final UseCaseProvider useCaseProvider;

    public MainViewModel(Application application, ConfigStore effectHolder, ConfigStore effectFactory,
            RequestExecutor userRequests, DeviceInitUseCase deviceInit, RequestExecutor settingsRequests,
            LoginAndSetTimezoneUseCase loginAndSetTimezone, DeviceInitUseCase deviceRefresh,
            RequestExecutor requestExecutor, RequestExecutor notificationRequests, UseCaseProvider useCaseProvider) {
        // Bits 8 and 0x10 leave the clock provider and the component holder out of the base.
        super(application, effectHolder, effectFactory, null, null, 0x18);
        this.userRequests = userRequests;
        this.deviceInit = deviceInit;
        this.settingsRequests = settingsRequests;
        this.loginAndSetTimezone = loginAndSetTimezone;
        this.deviceRefresh = deviceRefresh;
        this.requestExecutor = requestExecutor;
        this.notificationRequests = notificationRequests;
        this.useCaseProvider = useCaseProvider;
    }
}
