package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.DualTextBinding;

/** The location block of the car screen: the device's address and its subtitle. */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final DualTextBinding binding;

    public LocationViewHolder(DualTextBinding binding) {
        super(binding.firstLayout);
        this.binding = binding;
    }
}
