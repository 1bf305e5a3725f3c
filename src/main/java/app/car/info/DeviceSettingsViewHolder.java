package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.MultiHolder;

/** The device settings block of the car screen (one action row). */
public final class DeviceSettingsViewHolder extends RecyclerView.ViewHolder {
    public final MultiHolder binding;

    public DeviceSettingsViewHolder(MultiHolder binding) {
        super(binding.root);
        this.binding = binding;
    }
}
