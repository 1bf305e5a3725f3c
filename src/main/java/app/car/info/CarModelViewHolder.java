/*
 * Base holder for device-list rows: subclasses must implement bind, and may override the onAttach
 * and onDetach hooks, which do nothing by default.
 */
package app.car.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.state.DevicesViewModel;

public abstract class CarModelViewHolder
extends RecyclerView.ViewHolder {
    public CarModelViewHolder(View view) {
        super(view);
    }

    public abstract void bind(DevicesViewModel carModel, boolean selected);

    public void onAttach() {
    }

    public void onDetach() {
    }
}
