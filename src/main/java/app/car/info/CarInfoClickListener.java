/*
 * Click listener that reports a chosen device to the fragment's view model, with kind deciding how
 * the item is read. Kind 0 treats the item as a beacon and always passes false. Any other kind
 * treats it as a device and passes whether its status mode is NO_CONNECTION.
 */
package app.car.info;

import android.view.View;

import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

public final class CarInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final CarInfoFragment fragment;
    public final DeviceIdentifierHolder item;

    public  CarInfoClickListener(CarInfoFragment fragment, DeviceIdentifierHolder item, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CarInfoFragment fragment = this.fragment;
                V4.i_2.g("this$0", fragment);
                // With kind 0 the item must be a BeaconStateListWrapper, or the cast throws
                // ClassCastException. The same holds for DeviceStateListWrapper in the other case.
                fragment.getCarDeviceViewModel().onDeviceSelected(((BeaconStateListWrapper) this.item).deviceIdentifier, false);
                return;
            }
            default: {
                CarInfoFragment fragment2 = this.fragment;
                V4.i_2.g("this$0", fragment2);
                CarInfoViewModel viewModel = fragment2.getCarDeviceViewModel();
                DeviceStateListWrapper deviceState = (DeviceStateListWrapper) this.item;
                // A device whose status mode is NO_CONNECTION is selected with true; every other
                // mode passes false.
                viewModel.onDeviceSelected(deviceState.deviceIdentifier, deviceState.status.mode == DeviceMode.NO_CONNECTION);
                return;
            }
        }
    }
}
