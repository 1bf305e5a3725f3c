package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.SliderBinding;

/** The indicators block of the car screen: its title and the indicators' grid. */
public final class IndicatorsViewHolder extends RecyclerView.ViewHolder {
    public final SliderBinding binding;

    public IndicatorsViewHolder(SliderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
