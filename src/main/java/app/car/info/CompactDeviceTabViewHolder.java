/*
 * Compact list row for one device. bind copies the DeviceTabModel and its alarm and expired flags
 * into fields, then sets the title, icon, tints, divider, background and click listener from them,
 * with the background chosen by selectBackgroundRes. onAttach and onDetach, driven by the
 * adapter's window callbacks, start and cancel a CarBackgroundAnimator in updateJob for rows whose
 * model is in alarm.
 */
package app.car.info;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import app.device.state.DevicesViewModel;
import app.device.state.DeviceTabModel;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import layouts.SliderBinding;
import app.car.info.ClickHandler;

public final class CompactDeviceTabViewHolder extends BaseCarViewHolder {
   /**
    * Null until the first bind; onAttach and onDetach do nothing while it is null.
    */
   public DeviceTabModel carModel;
   public boolean isSingle;
   public boolean isAlarm;
   public boolean blocked;
   /**
    * Scope of the running background animator, or null when none runs; it is replaced on each
    * alarm attach and cleared on detach.
    */
   public kotlinx.coroutines.CoroutineScope updateJob;
   public final SliderBinding binding;
   public final Function1 onClick;

   public CompactDeviceTabViewHolder(SliderBinding binding, Function1 onClick) {
      super((LinearLayout) binding.root);
      this.binding = binding;
      this.onClick = onClick;
   }

   // Picks the row background from the list position, the alarm/blocked state and the active flag.
   public static int selectBackgroundRes(DeviceTabModel model, boolean isSingle, boolean isAlarm, boolean isBlocked) {
      int res;
      // An alarm or blocked row takes its own background for positions 0, 1 and 2, then 2131230927
      // if isSingle, and otherwise falls through to the normal choice. For example, an alarm at
      // position 3 with isSingle false gets the same background as a normal row.
      if (!isAlarm && !isBlocked || model.listPosition != 0) {
         if (!isAlarm && !isBlocked || model.listPosition != 1) {
            if (!isAlarm && !isBlocked || model.listPosition != 2) {
               if (!isAlarm && !isBlocked || !isSingle) {
                  boolean active = model.isActive;
                  // For normal rows, an active single row wins first. Otherwise active positions 0
                  // to 2 have their own backgrounds, and an inactive row gets 2131230889 at
                  // position 0, 2131230887 at position 2, and 2131230885 at any other position,
                  // including 1.
                  if (active && isSingle) {
                     res = 2131230930;
                  } else {
                     int position = model.listPosition;
                     res = active && position == 0 ? 2131230932
                           : active && position == 1 ? 2131230928
                           : active && position == 2 ? 2131230929 : position == 0 ? 2131230889 : position == 2 ? 2131230887 : 2131230885;
                  }
               } else {
                  res = 2131230927;
               }
            } else {
               res = 2131230866;
            }
         } else {
            res = 2131230865;
         }
      } else {
         res = 2131230867;
      }
      return res;
   }

   @Override
   public final void bind(DevicesViewModel deviceState, boolean isSingle) {
      DeviceTabModel model = (DeviceTabModel) deviceState;
      this.carModel = model;
      this.isSingle = isSingle;
      this.isAlarm = model.isAlarm;
      this.blocked = model.isExpired;
      SliderBinding views = this.binding;
      ((TextView) views.tvTitle).setText(model.name);
      DeviceTabModel current = this.carModel;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carModel");
         throw null;
      }

      int visible = 0;
      int modelViewType = current.viewType;
      // View types 1 and 6 take glyph 2131231296 with 6 dp padding; any other type takes
      // 2131231270 with 1 dp padding.
      int largeIcon = modelViewType != 1 && modelViewType != 6 ? 0 : 1;
      ImageView icon = (ImageView) views.ivIcon;
      int iconRes;
      if (largeIcon != 0) {
         int padding = com.google.android.gms.internal.measurement.DisplayUtils.dpToPx(6);
         icon.setPadding(padding, padding, padding, padding);
         iconRes = 2131231296;
      } else {
         int padding = com.google.android.gms.internal.measurement.DisplayUtils.dpToPx(1);
         icon.setPadding(padding, padding, padding, padding);
         iconRes = 2131231270;
      }

      icon.setImageResource(iconRes);
      View root = (LinearLayout) views.root;
      Context context = root.getContext();
      boolean alarm = this.isAlarm;
      int alertColor = 2131100501;
      int backgroundColor;
      // Alarm or blocked rows get background tint 2131100501; other rows get 2131100467 when
      // online and 2131099791 when offline.
      if (!alarm && !this.blocked) {
         DeviceTabModel state = this.carModel;
         if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carModel");
            throw null;
         }

         backgroundColor = state.isOnline ? 2131100467 : 2131099791;
      } else {
         backgroundColor = 2131100501;
      }

      icon.setBackgroundTintList(ColorStateList.valueOf(context.getColor(backgroundColor)));
      // The glyph tint swaps with the alarm background: alarm or blocked rows use 2131099791, all
      // others 2131100501.
      icon.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(this.isAlarm || this.blocked ? 2131099791 : alertColor)));
      View divider = (MaterialDivider) views.divider;
      DeviceTabModel dividerModel = this.carModel;
      if (dividerModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carModel");
         throw null;
      }

      // 8 is View.GONE, so the divider shows only when hasDivider is set.
      divider.setVisibility(!dividerModel.hasDivider ? 8 : visible);
      DeviceTabModel backgroundModel = this.carModel;
      if (backgroundModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carModel");
         throw null;
      }

      root.setBackgroundResource(selectBackgroundRes(backgroundModel, this.isSingle, this.isAlarm, this.blocked));
      // The listener reads carModel at click time, so it passes whichever model was bound last.
      root.setOnClickListener(clicked -> this.onClick.invoke(this.carModel));
   }

   @Override
   public final void onAttach() {
      DeviceTabModel model = this.carModel;
      // Only alarm rows animate. Any previous scope is cancelled first, so a repeated attach
      // doesn't leave the earlier scope active.
      if (model != null && model.isAlarm) {
         kotlinx.coroutines.CoroutineScope job = this.updateJob;
         if (job != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(job, null);
         }

         // A fresh Job is needed each time because a cancelled scope cannot start new coroutines.
         // The scope runs on the main dispatcher and is stored in updateJob before being handed to
         // f5.w_2.p.
         kotlinx.coroutines.Job parentJob = kotlinx.coroutines.JobKt.Job(null);
         kotlinx.coroutines.CoroutineDispatcher dispatcher = app.coroutines.E_2.a;
         f5.w_2.p(this.updateJob = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(parentJob.plus(kotlinx.coroutines.Dispatchers.getMain())), null, new CarBackgroundAnimator(this, null), 3);
      }
   }

   @Override
   public final void onDetach() {
      DeviceTabModel model = this.carModel;
      // Cancels any running updateJob, even if the row was rebound without an alarm, and clears
      // it, so the next attach starts from null.
      if (model != null) {
         kotlinx.coroutines.CoroutineScope job = this.updateJob;
         if (job != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(job, null);
         }

         this.updateJob = null;
      }
   }
}
