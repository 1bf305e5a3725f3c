/*
 * Holds the locals of CommandManager.sendCommand across suspensions and re-enters that method when
 * resumed.
 */
package app.car.info;

import app.devices.model.DeviceInnerCommandModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

// Suspension state of CommandManager.sendCommand.
public final class DeviceSyncContinuation extends ContinuationImpl {
   public CommandManager savedManager;
   public DeviceIdentifierModel deviceModel;
   public String deviceName;
   public DeviceInnerCommandModel command;
   public long delayMillis;
   public Object result;
   public int label;
   public final CommandManager manager;

   public DeviceSyncContinuation(CommandManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumed call, so sendCommand reads its state from this
      // object rather than from the null arguments passed here.
      this.label |= Integer.MIN_VALUE;
      return this.manager.sendCommand(null, null, null, null, null, this);
   }
}
