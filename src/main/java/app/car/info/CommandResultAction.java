/*
 * Callback that turns its invocation into a coroutine launch for a stored command string on a
 * CommandManager's scope. Only the default branch does work before launching: it records "command"
 * in SharedPool.pool and calls Analytics.track.
 */
package app.car.info;

import app.analytics.Analytics;
import app.cache.SharedPool;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 whose argument (the request's answer) is only null-checked. Action 0 passes
 * SendRequestCoroutine, 1 passes ObserveSettingsCoroutine, and any other code passes
 * DeviceNameLoader. Each is built with the stored command and given to w_2.p on the owner's scope.
 */
public final class CommandResultAction
extends Lambda
implements Function1 {
    public final int action;
    public final CommandManager owner;
    /**
     * Captured at construction and handed unchanged to whichever coroutine the action picks.
     */
    public final String command;

    public CommandResultAction(CommandManager commandManager, String string2, int n) {
        super(1);
        this.action = n;
        this.owner = commandManager;
        this.command = string2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.action;
        // The command's answer (a DeviceCommandResultModel for a sent command) is only null-checked.
        Object emptyModel = object;
        CommandManager commandManager;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", emptyModel);
                commandManager = this.owner;
                coroutineScope = commandManager.coroutineScope;
                // Requires the manager's coroutineScope to be set first; otherwise
                // UninitializedPropertyAccessException is thrown and nothing launches. The other
                // branches guard the same way.
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new SendRequestCoroutine(commandManager, this.command, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", emptyModel);
                commandManager = this.owner;
                coroutineScope = commandManager.coroutineScope;
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new ObserveSettingsCoroutine(commandManager, this.command, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", emptyModel);
                // These two calls come before the scope check, so they still happen when the
                // launch then throws because coroutineScope is unset.
                SharedPool.pool.put("command");
                Analytics.track();
                commandManager = this.owner;
                coroutineScope = commandManager.coroutineScope;
                if (coroutineScope != null) {
                    return f5.w_2.p(coroutineScope, null, new DeviceNameLoader(commandManager, this.command, null), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
        }
    }
}
