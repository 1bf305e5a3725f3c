package app.car.info;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import devices.DeviceState;
import app.device.state.DeviceStateBase;
import kotlin.jvm.functions.Function0;
import V4.Intrinsics;
import app.bindings.SliderBinding;

/**
 * Add-entry row in the slider layout. ItemAdapter creates it in mode 1 for every view type except
 * 0.
 */
public final class CarItemViewHolder2 extends BaseCarViewHolder {
   public final SliderBinding binding;

   public CarItemViewHolder2(SliderBinding binding, Function0 onClick) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }

   @Override
   public final void bind(DeviceState deviceState, boolean isSingle) {
      DeviceStateBase model = (DeviceStateBase) deviceState;
      // The title comes from a string resource, not from the bound model.
      SliderBinding views = this.binding;
      ((TextView) views.tvTitle).setText(((LinearLayout) views.root).getContext().getString(2132017803));
      ImageView icon = (ImageView) views.ivIcon;
      H1.g_2.k(icon);
      Intrinsics.throwUninitializedPropertyAccessException("carModel");
      throw null;
   }
}
