/*
 * Callback taking a DeviceEvent that launches one coroutine on the owning CommandManager's scope,
 * with the coroutine class chosen by the action code. Code 0 launches SendCommandCoroutine and
 * code 1 launches DeviceEventCoroutine. Any other code first records "command" in SharedPool.pool
 * and calls Analytics.track, then launches DeviceStatusLoader. invoke returns whatever w_2.p
 * returns for the launch.
 */
package app.car.info;

import app.analytics.Analytics;
import app.cache.SharedPool;
import app.device.event.DeviceEvent;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommandCoroutineAction
extends Lambda
implements Function1 {
    public final int action;
    public final CommandManager owner;

    public CommandCoroutineAction(CommandManager commandManager, int n) {
        super(1);
        this.action = n;
        this.owner = commandManager;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.action;
        // The cast runs before the switch, so an argument that is not a DeviceEvent fails with
        // ClassCastException for every code.
        DeviceEvent deviceEvent = (DeviceEvent)object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter("it", deviceEvent);
                CommandManager commandManager = this.owner;
                kotlinx.coroutines.CoroutineScope coroutineScope = commandManager.coroutineScope;
                // CommandManager's coroutineScope must be set before this runs; while it is null
                // the call throws UninitializedPropertyAccessException instead of launching. The
                // same check guards every branch.
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new SendCommandCoroutine(commandManager, deviceEvent, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("it", deviceEvent);
                CommandManager commandManager = this.owner;
                kotlinx.coroutines.CoroutineScope coroutineScope = commandManager.coroutineScope;
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new DeviceEventCoroutine(commandManager, deviceEvent, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter("it", deviceEvent);
                SharedPool.pool.put("command");
                Analytics.track();
                CommandManager commandManager = this.owner;
                kotlinx.coroutines.CoroutineScope coroutineScope = commandManager.coroutineScope;
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new DeviceStatusLoader(commandManager, deviceEvent, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
        }
    }
}
