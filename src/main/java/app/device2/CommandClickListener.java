/*
 * Click handler for a command row that dispatches by kind. Kind 0 sends the command through the
 * holder's command listener; any other kind passes it to the holder's SMS listener. The listeners
 * are read from the holder at click time and are the ones given when the holder was built.
 */
package app.device2;

import android.view.View;

import devicecommands.DeviceCommandViewWrapper;

import V4.Intrinsics;

public final class CommandClickListener implements View.OnClickListener {
    public final int kind;
    public final CommandItemViewHolder holder;
    public final DeviceCommandViewWrapper command;

    public CommandClickListener(CommandItemViewHolder commandItemViewHolder, DeviceCommandViewWrapper deviceCommandViewWrapper, int i9) {
        this.kind = i9;
        this.holder = commandItemViewHolder;
        this.command = deviceCommandViewWrapper;
    }

    @Override
    public final void onClick(View view) {
        int i9 = this.kind;
        DeviceCommandViewWrapper deviceCommandViewWrapper2 = this.command;
        CommandItemViewHolder commandItemViewHolder2 = this.holder;
        switch (i9) {
            case 0:
                Intrinsics.g("this$0", commandItemViewHolder2);
                Intrinsics.g("$command", deviceCommandViewWrapper2);
                // A plain row click always sends FALSE as the second argument.
                commandItemViewHolder2.commandListener.invoke(deviceCommandViewWrapper2, Boolean.FALSE);
                break;
            default:
                Intrinsics.g("this$0", commandItemViewHolder2);
                Intrinsics.g("$command", deviceCommandViewWrapper2);
                commandItemViewHolder2.smsClickListener.invoke(deviceCommandViewWrapper2);
                break;
        }
    }
}
