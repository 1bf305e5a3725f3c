package swipe.unlock;

import app.device.event.DeviceEvent;
import app.subscription.model.SubscriptionMergedModel;

import distinct.GeozoneStateLiveData;
import distinct.ValueFlow;

/**
 * Receiver of the car screen's slider and contact actions; the car screen's view model is the
 * one implementation the callers accept. Besides the slider it answers the screen's lifecycle
 * (start, resume, pause, stop, retry, logout), the device switches (locked, ignition, visible)
 * and hands out the streams the screen shows: device list, loading, session, command errors,
 * notices, alerts and the car's location.
 */
public interface SliderListener {
    void updateDeviceState(boolean withLoading);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRetry();

    void onLogout();

    boolean isDeviceControlEnabled();

    void onUserSubscriptionChanged(SubscriptionMergedModel userSubscription);

    void onDeviceEvent(DeviceEvent event);

    void setIgnition(boolean isLocked);

    void setLocked(boolean isLocked);

    void setVisible(boolean visible);

    ValueFlow getDeviceList();

    androidx.lifecycle.F_2 getCommandErrors();

    androidx.lifecycle.F_2 getSessionState();

    androidx.lifecycle.F_2 getDeviceNotice();

    androidx.lifecycle.F_2 getLoadingState();

    androidx.lifecycle.F_2 getDeviceAlerts();

    GeozoneStateLiveData getCarLocationState();
}
