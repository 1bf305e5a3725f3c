/*
 * Handles dialog button presses for the all-commands fragment, with the action chosen by kind.
 * Kind 0 opens AccountSettingsActivity with a "navigation" extra of 3. Kind 1 asks the fragment's
 * view model to send its pending command. Any other kind clears the pending command by setting it
 * to null.
 */
package app.device2;

import android.content.DialogInterface;

import util.HashUtils;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AllCommandsFragment fragment;

    public DialogClickListener(AllCommandsFragment allCommandsFragment, int i9) {
        this.kind = i9;
        this.fragment = allCommandsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i9) {
        int i10 = this.kind;
        switch (i10) {
            case 0:
                androidx.fragment.app.t_2 hostFragment = this.fragment;
                Intrinsics.g("this$0", hostFragment);
                HashUtils.startActivityWithExtra(hostFragment.b0(), AccountSettingsActivity.class, "navigation", 3);
                break;
            case 1:
                AllCommandsFragment allCommandsFragment = this.fragment;
                Intrinsics.g("this$0", allCommandsFragment);
                // Sending and clearing both act on the pending command held by the fragment's view
                // model, so they are the two outcomes for that one command.
                allCommandsFragment.getViewModel().sendPendingCommand();
                break;
            default:
                AllCommandsFragment allCommandsFragment2 = this.fragment;
                Intrinsics.g("this$0", allCommandsFragment2);
                allCommandsFragment2.getViewModel().setPendingCommand(null);
                break;
        }
    }
}
