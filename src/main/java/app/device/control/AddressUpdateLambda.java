/*
 * A one-argument callback that records an address result in a DeviceStateHolder, and kind selects
 * what it accepts. Any nonzero kind takes a String address and stores the captured position as
 * lastAlarmState and the address as lastMessage. Kind 0 takes a DeviceEvent and clears both fields
 * instead. Both paths clear loading and, when the holder's state is non-null, push a copy of that
 * state through updateState.
 */
package app.device.control;

import app.device.DevicePosition;
import kotlin.Unit;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import app.device.event.DeviceEvent;
import app.device.state.BeaconStateListWrapper;

public final class AddressUpdateLambda extends LambdaBase implements ItemCallback {
    public final int kind;
    public final DevicePosition $address;
    public final DeviceStateHolder stateHolder;

    public AddressUpdateLambda(DeviceStateHolder deviceStateHolder, DevicePosition devicePosition, int kind) {
        super(1);
        this.kind = kind;
        this.stateHolder = deviceStateHolder;
        this.$address = devicePosition;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter("address", str);
            DeviceStateHolder deviceStateHolder = this.stateHolder;
            DevicePosition devicePosition = this.$address;
            deviceStateHolder.lastAlarmState = devicePosition;
            deviceStateHolder.lastMessage = str;
            deviceStateHolder.loading = false;
            BeaconStateListWrapper value = deviceStateHolder.state;
            if (value != null) {
                // If state is null, the fields above still change but no copy is published.
                deviceStateHolder.updateState(BeaconStateListWrapper.copy(value, null, devicePosition, str, false, null, false, null, false, false, 497));
            }
            return Unit.INSTANCE;
        }
        // Kind 0 ignores the event's content and only checks that it is non-null before resetting.
        Intrinsics.checkNotNullParameter("it", (DeviceEvent) obj);
        DeviceStateHolder deviceStateHolder2 = this.stateHolder;
        deviceStateHolder2.lastAlarmState = null;
        deviceStateHolder2.lastMessage = null;
        deviceStateHolder2.loading = false;
        BeaconStateListWrapper value2 = deviceStateHolder2.state;
        if (value2 != null) {
            // The copy still carries the captured position with an empty string, while
            // lastAlarmState and lastMessage were set to null, so the holder's fields and its
            // published state differ on this path.
            deviceStateHolder2.updateState(BeaconStateListWrapper.copy(value2, null, this.$address, "", false, null, false, null, false, false, 497));
        }
        return Unit.INSTANCE;
    }
}
