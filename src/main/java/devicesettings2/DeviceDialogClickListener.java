/*
 * Dialog button handler for the devices list screen that turns a click into a navigation through
 * the fragment's nav controller. The integer given at construction picks the destination. The
 * button index passed by the dialog is ignored, so every button of a dialog that uses one instance
 * navigates to the same place.
 */
package devicesettings2;

import android.content.DialogInterface;

import V4.Intrinsics;

import k0.NavAction;

import app.navigation.BooleanUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;

import w3.NavUtils;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    public final MyDevicesListFragment fragment;

    public DeviceDialogClickListener(MyDevicesListFragment fragment, int switching_field) {
        this.switching_field = switching_field;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Value 0 goes to the purchase action. Any other value, not only 1, falls through to the
        // add-device action.
        switch(this.switching_field) {
            case 0:
                MyDevicesListFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NavAction navDirections = new NavAction(R.id.actionDevicesToPurchase);
                NavUtils.navigate(BooleanUtils.findNavController(fragment), navDirections);
                return;
            default:
                MyDevicesListFragment listFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", listFragment);
                NavAction navDirection_ = new NavAction(R.id.actionDevicesListToAddDevice);
                NavUtils.navigate(BooleanUtils.findNavController(listFragment), navDirection_);
                return;
        }

    }
}
