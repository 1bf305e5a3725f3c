/*
 * One-argument callback that turns an id chosen on the device-list screen into a selection in its
 * view model. With index 0, the argument is a device id that is looked up among the devices of the
 * current merged subscription model. Any other index treats the argument as a slot id and stores
 * it directly as the selected id.
 */
package app.devices;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscription.model.SubscriptionMergedModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;

public final class DeviceSelectCallback extends Lambda implements Function1 {
   public final int index;
   public final DeviceListFragment fragment;

   public DeviceSelectCallback(DeviceListFragment fragment, int index) {
      super(1);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      DeviceListFragment fragment = this.fragment;
      Iterator iterator;
      if (index != 0) {
         // The argument must be a String; any other type throws ClassCastException here.
         String slotId = (String)value;
         Intrinsics.g("it", slotId);
         DeviceListViewModel viewModel = fragment.getViewModel();
         viewModel.getClass();
         viewModel.selectedDeviceId.k(slotId);
      } else {
         String deviceId = (String)value;
         Intrinsics.g("it", deviceId);
         DeviceListViewModel viewModel = fragment.getViewModel();
         // Searches the devices list of the latest merged subscription value, in list order.
         iterator = ((Iterable)((SubscriptionMergedModel)viewModel.userSubscriptionState.a.getValue()).devices).iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object candidate = iterator.next();
               // The first device whose getId equals the argument wins; with devices [x, y] and
               // the id of y, y is chosen.
               if (!Intrinsics.areEqual(((DeviceDataModel)candidate).getId(), deviceId)) {
                  continue;
               }

               found = candidate;
               break;
            }

            found = null;
            break;
         }

         DeviceDataModel device = (DeviceDataModel)found;
         // An id with no matching device leaves selectedDevice unchanged.
         if (device != null) {
            viewModel.selectedDevice.k(device);
         }
      }

      return Unit.INSTANCE;
   }
}
