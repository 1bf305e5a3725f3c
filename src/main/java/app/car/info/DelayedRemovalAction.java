/*
 * One-argument callback that ignores its argument. On each call it passes a CarInfoTextSender for
 * deviceName to f5.w_2.p on the manager's coroutineScope, then schedules a RemovalTask for the
 * device's id on the main thread after delayMillis.
 */
package app.car.info;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.RemovalTask;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DelayedRemovalAction extends Lambda implements Function1 {
   public final long delayMillis;
   public final DeviceIdentifierModel deviceModel;
   public final String deviceName;
   public final CommandManager manager;

   public DelayedRemovalAction(CommandManager manager, DeviceIdentifierModel deviceModel, long delayMillis, String deviceName) {
      super(1);
      this.manager = manager;
      this.deviceModel = deviceModel;
      this.delayMillis = delayMillis;
      this.deviceName = deviceName;
   }

   @Override
   public final Object invoke(Object value) {
      timber.log.Timber.tag("command");
      CommandManager manager = this.manager;
      kotlinx.coroutines.CoroutineScope scope = manager.coroutineScope;
      if (scope == null) {
         Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
         throw null;
      }

      f5.w_2.p(scope, null, new CarInfoTextSender(manager, this.deviceName, null), 3);
      String id = this.deviceModel.getId();
      // Each call makes its own main-looper Handler and adds it to manager.queue, so the pending
      // removal stays reachable from the manager after invoke returns.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new RemovalTask(manager, id, handler, 1), this.delayMillis);
      manager.queue.add(handler);
      return Unit.INSTANCE;
   }
}
