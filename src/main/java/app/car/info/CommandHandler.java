/*
 * Kotlin one-argument callback that finishes a pending command once its DeviceEvent arrives. It
 * drops the command from the manager's pendingCommands. It then hands a new CarInfoPublisher (kind
 * 0) or CarInfoSubmitter (any other kind), built with the manager and the event, to f5.w_2.p on
 * the manager's coroutineScope, and returns that call's result.
 */
package app.car.info;

import app.devices.model.DeviceInnerCommandModel;
import app.device.event.DeviceEvent;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommandHandler extends Lambda implements Function1 {
   public final int kind;
   public final CommandManager manager;
   public final DeviceInnerCommandModel command;

   public CommandHandler(CommandManager manager, DeviceInnerCommandModel command, int kind) {
      super(1);
      this.kind = kind;
      this.manager = manager;
      this.command = command;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      DeviceEvent event = (DeviceEvent) value;
      switch(kind) {
      case 0: {
         timber.log.Timber.tag("command");
         CommandManager manager = this.manager;
         // Removal happens first, so the command is already gone from pendingCommands even when a
         // missing coroutineScope then ends the call with an exception.
         manager.pendingCommands.remove(this.command);
         kotlinx.coroutines.CoroutineScope scope = manager.coroutineScope;
         if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
         }
         return f5.w_2.p(scope, null, new CarInfoPublisher(manager, event, null), 3);
      }
      default: {
         timber.log.Timber.tag("command");
         CommandManager manager = this.manager;
         manager.pendingCommands.remove(this.command);
         kotlinx.coroutines.CoroutineScope scope = manager.coroutineScope;
         if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
         }
         return f5.w_2.p(scope, null, new CarInfoSubmitter(manager, event, null), 3);
      }
      }
   }
}
