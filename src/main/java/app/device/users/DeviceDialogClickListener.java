/*
 * Click listener for dialog buttons on the users screen. Its behaviour is fixed by kind at
 * construction, and the index of the pressed button is ignored.
 */
package app.device.users;

import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import V4.Intrinsics;

import ua.branoto.auto.R;

import w3.NavUtils;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DeviceUsersBaseFragment fragment;

    public DeviceDialogClickListener(DeviceUsersBaseFragment deviceUsersBaseFragment, int i) {
        this.kind = i;
        this.fragment = deviceUsersBaseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            // Kind 0 sends the owning fragment to its subscription change screen.
            case 0:
                DeviceUsersBaseFragment owner = this.fragment;
                Intrinsics.g("this$0", owner);
                owner.navigateToChangeSubscription();
                return;
            default:
                // Every other kind navigates to the actionCustomMax destination through an
                // ActionOnlyNavDirections that carries no arguments.
                DeviceUsersBaseFragment owner2 = this.fragment;
                Intrinsics.g("this$0", owner2);
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.actionCustomMax);
                NavUtils.navigate(T1.c.g(owner2), navAction);
                return;
        }
    }
}
