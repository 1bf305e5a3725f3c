/*
 * Immutable Data state of the device list screen: the entries to show and two pay-button flags.
 * withPayLoading returns a copy that differs only in isPayLoading. equals and hashCode use
 * devices, showPayButton and isPayLoading.
 */
package app.devices;

import java.util.List;

public final class DeviceListState implements DeviceListUiState.Data {
    public final List devices;
    public final boolean isPayLoading;
    public final boolean showPayButton;
    /** The devices under the name the list screen's collector reads. */
    public final List list;

    public DeviceListState(List devices, boolean showPayButton, boolean isPayLoading) {
        this.devices = devices;
        // list holds the same List reference as devices, so equals and hashCode need not look at
        // it separately.
        this.list = devices;
        this.showPayButton = showPayButton;
        this.isPayLoading = isPayLoading;
    }

    @Override
    public DeviceListState withPayLoading(boolean isPayLoading) {
        return copyWithPayLoading(this, isPayLoading);
    }

    public static DeviceListState copyWithPayLoading(DeviceListState deviceListState, boolean isPayLoading) {
        List devices = deviceListState.devices;
        V4.i_2.g("devices", devices);
        // The copy shares the same device list reference instead of duplicating it, and
        // showPayButton is carried over unchanged.
        return new DeviceListState(devices, deviceListState.showPayButton, isPayLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceListState)) {
            return false;
        }
        DeviceListState deviceListState = (DeviceListState) obj;
        if (!V4.i_2.b(this.devices, deviceListState.devices) || this.showPayButton != deviceListState.showPayButton || this.isPayLoading != deviceListState.isPayLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier combination. For example, a devices hash of 5 with showPayButton
        // true and isPayLoading false gives (5*31 + 1)*31 + 0 = 4836.
        int hashCode = this.devices.hashCode() * 31;
        int showPay = this.showPayButton ? 1 : 0;
        int result = (hashCode + (showPay != 0 ? 1 : showPay)) * 31;
        int payLoading = this.isPayLoading ? 1 : 0;
        return result + (payLoading == 0 ? payLoading : 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Data(devices=");
        sb.append(this.devices);
        sb.append(", showPayButton=");
        sb.append(this.showPayButton);
        sb.append(", isPayLoading=");
        return d1.a_2.o(sb, this.isPayLoading, ')');
    }
}
