/*
 * Click listener whose action code picks one operation on the fragment's DevicesViewModel. Action
 * 0 turns loading on and rebuilds the device items. Action 1 turns loading off, rebuilds the items
 * and then starts observing device data. Any other code emits a subscription event.
 */
package devicelist;

import android.view.View;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

public final class DevicesSelectionListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all reach the subscription branch.
     */
    public final int action;
    public final DevicesPresentationFragment fragment;

    public DevicesSelectionListener(DevicesPresentationFragment devicesPresentationFragment, int i) {
        this.action = i;
        this.fragment = devicesPresentationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DevicesPresentationFragment devicesPresentationFragment = this.fragment;
                V4.i_2.g("this$0", devicesPresentationFragment);
                DevicesViewModel devicesViewModel = devicesPresentationFragment.getDevicesViewModel();
                Boolean value = Boolean.TRUE;
                // In both rebuild branches the loading flag is written before rebuildDeviceItems,
                // so the rebuild follows the new flag value.
                devicesViewModel.loadingState.i(null, value);
                devicesViewModel.rebuildDeviceItems();
                break;
            }
            case 1: {
                DevicesPresentationFragment devicesPresentationFragment = this.fragment;
                V4.i_2.g("this$0", devicesPresentationFragment);
                DevicesViewModel devicesViewModel = devicesPresentationFragment.getDevicesViewModel();
                Boolean value = Boolean.FALSE;
                devicesViewModel.loadingState.i(null, value);
                devicesViewModel.rebuildDeviceItems();
                // Only action 1 starts observation, and only after the rebuild has run.
                devicesViewModel.observeDeviceData();
                break;
            }
            default: {
                DevicesPresentationFragment devicesPresentationFragment = this.fragment;
                V4.i_2.g("this$0", devicesPresentationFragment);
                devicesPresentationFragment.getDevicesViewModel().emitSubscriptionEvent();
                break;
            }
        }
    }
}
