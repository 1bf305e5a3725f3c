package app.sharedevice;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;
import app.failure.ServerState;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;

public final class ShareDeviceResponseViewModel extends BaseViewModel {
    public boolean needsRefresh;
    public final E_2 resultLiveData;
    public final E_2 errorLiveData;
    public boolean isPendingRequest;
    public final UseCaseProvider shareDeviceUseCase;
    public final DeviceEventsUseCase shareDeviceArgs;
    public String userDeviceIdValue;

    public ShareDeviceResponseViewModel(final Application application, final ConfigStore configStore, final ConfigStore secondaryProvider, final UseCaseProvider shareDeviceUseCase, final DeviceEventsUseCase shareDeviceArgs) {
        super(application, configStore, secondaryProvider, null, null, 24);
        this.shareDeviceUseCase = shareDeviceUseCase;
        this.shareDeviceArgs = shareDeviceArgs;
        this.resultLiveData = new E_2(1);
        this.errorLiveData = new E_2(1);
        // Starts as an empty string rather than null until a device id is set.
        this.userDeviceIdValue = "";
    }
    
    @Override
    public final void handleFailure2(final ServerState serverState) {
        V4.i_2.g("failure", serverState);
        final Boolean b = Boolean.FALSE;
        this.isLoading.k(b);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // needsRefresh is not cleared here, so every call re-fires refreshEvent while the flag
        // stays set.
        if (this.needsRefresh) {
            this.refreshEvent.k(null);
        }
    }
}
