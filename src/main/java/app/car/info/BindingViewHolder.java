/*
 * Keeps a DualTextBinding for a RecyclerView row, using its firstLayout as the row's item view.
 */
package app.car.info;

import app.ui.bindings.DualTextBinding;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DualTextBinding binding;

    public BindingViewHolder(DualTextBinding dualTextBinding) {
        super(dualTextBinding.firstLayout);
        this.binding = dualTextBinding;
    }
}
