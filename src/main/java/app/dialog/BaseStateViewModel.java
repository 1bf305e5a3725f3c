package app.dialog;

import androidx.lifecycle.MutableLiveData;

import app.device.event.DeviceEvent;
import app.support.ConfigStore;

/**
 * Base of the screens that keep a button state of their own. Whether the screen may go on to the
 * signed-in flow is asked through isFeatureEnabled, which the screens before login turn off.
 */
public class BaseStateViewModel extends BaseViewModel2 {
    /**
     * Whether the screen's main button is enabled; it starts enabled.
     */
    public final MutableLiveData buttonState = new MutableLiveData(Boolean.TRUE);

    public BaseStateViewModel(ConfigStore resourceProvider) {
        super(resourceProvider);
    }

    /**
     * On by default, like isProceedAllowed in the base.
     */
    public boolean isFeatureEnabled() {
        return canProceed;
    }

    @Override
    public boolean isProceedAllowed() {
        return isFeatureEnabled();
    }

    /**
     * A failed call goes to the base failure handling (a dialog, or back for a notice).
     */
    public void onFailure(DeviceEvent failure) {
        handleFailure(failure);
    }
}
