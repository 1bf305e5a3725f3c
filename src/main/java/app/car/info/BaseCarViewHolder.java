/*
 * Base holder for the car rows. Each subclass must supply bind, and may override onAttach and
 * onDetach, which do nothing here.
 */
package app.car.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.state.DevicesViewModel;

public abstract class BaseCarViewHolder extends RecyclerView.ViewHolder {
   public BaseCarViewHolder(View itemView) {
      super(itemView);
   }

   public abstract void bind(DevicesViewModel model, boolean isSingle);

   public void onAttach() {
   }

   public void onDetach() {
   }
}
