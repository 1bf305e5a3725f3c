/*
 * A predicate over DeviceMainCommand that returns whether the command's id appears in the captured
 * CommandState's ids collection. Every kind value, including ones other than 0 and 1, reaches the
 * same check, so kind never changes the result.
 */
package app.device.control;

import app.car.info.CommandState;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import app.device.command.DeviceMainCommand;

public final class ContainsFilter extends LambdaBase implements ItemCallback {
    public final int kind;
    public final CommandState $state;

    public ContainsFilter(CommandState deviceCommandBundle, int kind) {
        super(1);
        this.kind = kind;
        this.$state = deviceCommandBundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DeviceMainCommand deviceMainCommand = (DeviceMainCommand) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("it", deviceMainCommand);
                // A null argument fails the parameter check, and the boolean result is boxed to
                // fit the Object return type.
                return this.$state.ids.contains(deviceMainCommand.id);
            case 1:
                Intrinsics.checkNotNullParameter("it", deviceMainCommand);
                return this.$state.ids.contains(deviceMainCommand.id);
            default:
                Intrinsics.checkNotNullParameter("it", deviceMainCommand);
                return this.$state.ids.contains(deviceMainCommand.id);
        }
    }
}
