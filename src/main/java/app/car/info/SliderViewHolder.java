package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.SliderBinding;

/** The slider block of the car screen: its commands list and the swipe slider. */
public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final SliderBinding binding;

    public SliderViewHolder(SliderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
