/*
 * Wraps one row's ItemBinding, giving RecyclerView the binding's root, cast to LinearLayout, as
 * the item view while the row's children stay reachable through binding.
 */
package app.subscription;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import holders.ItemBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public DeviceViewHolder(ItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
