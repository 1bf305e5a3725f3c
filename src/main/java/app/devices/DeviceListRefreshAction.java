/*
 * Zero-argument callback bound to a device-list fragment; it asks the fragment's view model to
 * update the device count and returns Unit. Both index values run the same call, so index does not
 * change the outcome.
 */
package app.devices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;

public final class DeviceListRefreshAction extends Lambda implements Function0 {
   public final int index;
   public final DeviceListFragment fragment;

   public DeviceListRefreshAction(DeviceListFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // getViewModel is called on each invoke, so the call uses whatever view model the
            // fragment returns at that moment.
            DeviceListViewModel viewModel = this.fragment.getViewModel();
            viewModel.updateDeviceCount();
            return Unit.INSTANCE;
         default:
            DeviceListViewModel otherViewModel = this.fragment.getViewModel();
            otherViewModel.updateDeviceCount();
            return Unit.INSTANCE;
      }
   }
}
