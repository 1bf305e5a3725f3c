/*
 * Compact list row for the add-a-device entry. bind fills the title from string resource
 * 2132017803 through the row's context and hides the icon with ViewFinder.hide, so every such row
 * looks the same whatever model or isSingle it receives.
 */
package app.car.info;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.state.DevicesViewModel;
import app.device.state.DeviceStateBase;
import kotlin.jvm.functions.Function0;
import V4.Intrinsics;
import layouts.SliderBinding;
import views.ViewFinder;

public final class CompactAddDeviceTabViewHolder extends BaseCarViewHolder {
   public final SliderBinding binding;

   public CompactAddDeviceTabViewHolder(SliderBinding binding, Function0 onClick) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }

   @Override
   public final void bind(DevicesViewModel deviceState, boolean isSingle) {
      DeviceStateBase model = (DeviceStateBase) deviceState;
      SliderBinding views = this.binding;
      ((TextView) views.tvTitle).setText(((LinearLayout) views.root).getContext().getString(2132017803));
      ImageView icon = (ImageView) views.ivIcon;
      ViewFinder.hide(icon);
   }
}
