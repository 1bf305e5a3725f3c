/*
 * Handles the buttons of a device-list dialog. Action 0 selects the first subscription slot that
 * has no device, and any other action clears the selected id. The which argument is ignored, so
 * the action fixed at construction decides what a button does.
 */
package app.devices;

import android.content.DialogInterface;

import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;

import java.util.Iterator;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final DeviceListFragment fragment;

   public DeviceDialogClickListener(DeviceListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
         case 0: {
            DeviceListFragment fragment = this.fragment;
            Intrinsics.g("this$0", fragment);
            DeviceListViewModel viewModel = fragment.getViewModel();
            // Reads the current merged subscription model and walks its slots in list order.
            Iterator iterator = ((Iterable)((SubscriptionMergedModel)viewModel.userSubscriptionState.a.getValue()).slotWithDevices).iterator();
            // Pick the first slot without an attached device
            Object found;
            // Stops at the first slot whose device is null. With slots [A with a device, B empty,
            // C empty] it picks B. If every slot is taken or the list is empty, found ends as
            // null.
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (((SubscriptionDeviceSlotModel)found).device != null);

            SubscriptionDeviceSlotModel slot = (SubscriptionDeviceSlotModel)found;
            // When no slot is free, the selected id is left unchanged.
            if (slot != null) {
               viewModel.selectedDeviceId.k(slot.id);
            }
            return;
         }
         default: {
            DeviceListFragment fragment = this.fragment;
            Intrinsics.g("this$0", fragment);
            // Writes null to the selected id, whatever button was pressed.
            fragment.getViewModel().selectedDeviceId.k(null);
            return;
         }
      }
   }
}
