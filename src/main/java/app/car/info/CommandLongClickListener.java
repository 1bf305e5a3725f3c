/*
 * Long-click listener whose action code decides how its two stored objects are cast and used. Code
 * 0 passes the DeviceMainCommand to a Function1 callback. Code 1 calls the CommandItemViewHolder's
 * commandListener with the DeviceCommandViewWrapper and true. Any other code hands the
 * DeviceViewHolder to the DevicesAdapter's onItemLongClick. Every branch returns true, which tells
 * Android the long click was consumed.
 */
package app.car.info;

import android.view.View;

import devicecommands.DeviceCommandViewWrapper;
import app.device.command.DeviceMainCommand;
import app.device2.CommandItemViewHolder;
import devicelist.DeviceViewHolder;
import devicelist.DevicesAdapter;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;

public final class CommandLongClickListener
implements View.OnLongClickListener {

    public final int action;
    /**
     * The meaning of receiver and argument depends on action (callback and command, item holder
     * and wrapper, or adapter and row holder); objects of the wrong type for the code fail their
     * cast.
     */
    public final Object receiver;
    public final Object argument;

    public CommandLongClickListener(Object object, int n, Object object2) {
        this.action = n;
        this.receiver = object;
        this.argument = object2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            default: {
                DevicesAdapter devicesAdapter = (DevicesAdapter)this.receiver;
                Intrinsics.checkNotNullParameter("this$0", devicesAdapter);
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder)this.argument;
                Intrinsics.checkNotNullParameter("this$1", deviceViewHolder);
                devicesAdapter.onItemLongClick.invoke(deviceViewHolder);
                return true;
            }
            case 1: {
                CommandItemViewHolder commandItemViewHolder = (CommandItemViewHolder)this.receiver;
                Intrinsics.checkNotNullParameter("this$0", commandItemViewHolder);
                DeviceCommandViewWrapper deviceCommandViewWrapper = (DeviceCommandViewWrapper)this.argument;
                Intrinsics.checkNotNullParameter("$command", deviceCommandViewWrapper);
                Boolean bl = Boolean.TRUE;
                commandItemViewHolder.commandListener.f(deviceCommandViewWrapper, bl);
                return true;
            }
            // Code 0 has no body and falls out of the switch to the Function1 branch below.
            case 0: 
        }
        Function1 itemCallback = (Function1)this.receiver;
        Intrinsics.checkNotNullParameter("$onClick", itemCallback);
        DeviceMainCommand deviceMainCommand = (DeviceMainCommand)this.argument;
        Intrinsics.checkNotNullParameter("$commandModel", deviceMainCommand);
        itemCallback.invoke(deviceMainCommand);
        return true;
    }
}
