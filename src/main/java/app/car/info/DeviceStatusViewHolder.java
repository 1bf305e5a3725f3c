/*
 * Binds a device-state row. bind casts the item to DeviceStateListWrapper and points row clicks at
 * the adapter with that wrapper. It then copies the arm flag, loading flag, door list, mode and
 * car icon onto the DeviceStatusView. The view is invalidated only when at least one of those five
 * values differs from what it already holds, so rebinding an unchanged state causes no redraw.
 */
package app.car.info;

import android.widget.LinearLayout;

import app.ui.bindings.SingleChildBinding;

import java.util.List;

import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import app.devices.ViewClickListener;
import ua.branoto.auto.presentation.features.ui.DeviceStatusView;
import V4.Intrinsics;

public final class DeviceStatusViewHolder extends BaseItemViewHolder {

    public final CarInfoAdapter host;
    public final SingleChildBinding binding;

    public DeviceStatusViewHolder(CarInfoAdapter carInfoAdapter, SingleChildBinding statusBinding) {
        super(requireRoot(statusBinding));
        this.host = carInfoAdapter;
        this.binding = statusBinding;
    }

    @Override
    public final void bind(DeviceIdentifierHolder deviceIdentifierHolder) {
        Intrinsics.checkNotNullParameter("wrapper", deviceIdentifierHolder);
        DeviceStateListWrapper deviceStateListWrapper = (DeviceStateListWrapper) deviceIdentifierHolder;

        SingleChildBinding statusBinding = this.binding;
        DeviceStatusView deviceStatusView = (DeviceStatusView) statusBinding.o;
        // A new listener carrying the current wrapper is set on each bind, so a recycled row
        // reports clicks for the item it now shows. The 13 is passed to ViewClickListener as
        // given.
        ViewClickListener clickListener = new ViewClickListener(this.host, 13, deviceStateListWrapper);
        deviceStatusView.setOnClickListener(clickListener);
        DeviceStateViewState deviceStateViewState = deviceStateListWrapper.state;
        boolean isArm = deviceStateViewState.isArm;
        List doors = deviceStateViewState.doors;
        DeviceMode deviceMode = deviceStateViewState.deviceMode;
        Integer onCarIcon = deviceStateViewState.onCarIcon;
        DeviceStatusView deviceStatusView2 = (DeviceStatusView) statusBinding.o;
        // getClass() only forces a null check on the view before its fields are read.
        deviceStatusView2.getClass();
        Intrinsics.checkNotNullParameter("doors", doors);
        Intrinsics.checkNotNullParameter("mode", deviceMode);
        boolean isCarLoading = deviceStateListWrapper.isCarLoading;
        // Doors are compared by content with equals, mode by reference with !=, and the icon with
        // Intrinsics.areEqual; any single difference triggers the update.
        if (isArm != deviceStatusView2.isArm ||
            isCarLoading != deviceStatusView2.isLoading ||
            !doors.equals(deviceStatusView2.doors) ||
            deviceMode != deviceStatusView2.mode ||
            !Intrinsics.areEqual(deviceStatusView2.carIcon, onCarIcon)) {
            deviceStatusView2.isArm = isArm;
            deviceStatusView2.isLoading = isCarLoading;
            deviceStatusView2.doors = doors;
            deviceStatusView2.mode = deviceMode;
            deviceStatusView2.carIcon = onCarIcon;
            // invalidate schedules a redraw so the view shows the values just assigned.
            deviceStatusView2.invalidate();
        }
    }

    private static LinearLayout requireRoot(SingleChildBinding statusBinding) {
        LinearLayout linearLayout = (LinearLayout) statusBinding.n;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        return linearLayout;
    }
}
