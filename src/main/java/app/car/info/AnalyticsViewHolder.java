package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.MultiHolder;

/** The analytics block of the car screen (one action row). */
public final class AnalyticsViewHolder extends RecyclerView.ViewHolder {
    public final MultiHolder binding;

    public AnalyticsViewHolder(MultiHolder binding) {
        super(binding.root);
        this.binding = binding;
    }
}
