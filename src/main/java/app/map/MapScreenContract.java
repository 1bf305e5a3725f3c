package app.map;

/**
 * What the map screen asks of its view model besides the payment commands: the device and
 * subscription state it observes, the update cycle it drives with its lifecycle, and the track
 * period picker.
 */
public interface MapScreenContract {
    androidx.lifecycle.E_2 getPickerEvents();

    void startUpdates();

    void stopUpdates();

    void release();

    void onAttach();

    androidx.lifecycle.F_2 getDeviceState();

    androidx.lifecycle.F_2 getLoadingState();

    androidx.lifecycle.F_2 getUiState();

    androidx.lifecycle.F_2 getStatusState();

    i5.u_2 getEventFlow();

    i5.o getRouteState();

    void openSubscription();

    void onNetworkState(boolean connected);

    void onLocationState(boolean enabled);

    void onPeriodPickerClosed();

    void applyFilters();
}
