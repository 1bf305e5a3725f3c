/*
 * Immutable snapshot of a beacon's view: its device identifier, a connection flag, top indicator
 * and dashboard lists, and an optional lastEvent Long. BeaconStateListWrapper takes its holder
 * identity from deviceModel. equals and hashCode cover all five fields.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class BeaconStateViewState {
    public final DeviceIdentifierModel deviceModel;
    public final List dashboard;
    public final boolean isConnected;
    public final Long lastEvent;
    public final List topIndicators;

    /**
     * deviceModel and both lists go through i_2.g; isConnected and lastEvent are stored unchecked,
     * and lastEvent may be null.
     */
    public BeaconStateViewState(DeviceIdentifierModel deviceModel, boolean isConnected, List topIndicators, List dashboard, Long lastEvent) {
        i_2.g("deviceModel", deviceModel);
        i_2.g("topIndicators", topIndicators);
        i_2.g("dashboard", dashboard);
        this.deviceModel = deviceModel;
        this.isConnected = isConnected;
        this.topIndicators = topIndicators;
        this.dashboard = dashboard;
        this.lastEvent = lastEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconStateViewState)) {
            return false;
        }
        BeaconStateViewState other = (BeaconStateViewState) obj;
        return i_2.b(this.deviceModel, other.deviceModel) && this.isConnected == other.isConnected && i_2.b(this.topIndicators, other.topIndicators) && i_2.b(this.dashboard, other.dashboard) && i_2.b(this.lastEvent, other.lastEvent);
    }

    @Override
    public final int hashCode() {
        // Order is deviceModel, isConnected, topIndicators, dashboard, lastEvent; the two lists
        // are folded in with HashUtils.mixListHash, and lastEvent is added last, counting 0 when
        // null, with no final multiply.
        int result = this.deviceModel.hashCode() * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        result = HashUtils.mixListHash(this.topIndicators, result, 31);
        result = HashUtils.mixListHash(this.dashboard, result, 31);
        Long lastEvent = this.lastEvent;
        return result + (lastEvent == null ? 0 : lastEvent.hashCode());
    }

    @Override
    public final String toString() {
        return "BeaconStateViewState(deviceModel=" + this.deviceModel + ", isConnected=" + this.isConnected + ", topIndicators=" + this.topIndicators + ", dashboard="
                + this.dashboard + ", lastEvent=" + this.lastEvent + ")";
    }
}
