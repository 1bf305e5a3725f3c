package app.mapper;

import java.util.Collections;
import java.util.List;

import app.device.BeaconStateModel;
import app.device.state.BeaconStateViewState;

/**
 * Turns a beacon's state, as the server reports it, into what its screen shows.
 */
public final class BeaconStateMapper {
    private BeaconStateMapper() {
    }

    /** time is the moment of the last position or event; null when neither is known. */
    public static BeaconStateViewState toBeaconState(BeaconStateModel state, Long time) {
        List indicators = state.indicators != null ? state.indicators : Collections.emptyList();
        List dashboard = state.dashboard != null ? state.dashboard : Collections.emptyList();
        return new BeaconStateViewState(state.deviceIdentifier, state.isConnected, indicators, dashboard, time);
    }
}
