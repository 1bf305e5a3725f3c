/*
 * Holds one device row's inflated binding, with its root layout as the item view, together with
 * the adapter whose collection and callbacks the row's listeners use.
 */
package devicelist;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindings.OutputButtonsBinding;

import q0.e0_2;

public final class DeviceViewHolder extends e0_2 {

    public final DevicesAdapter adapter;
    public final OutputButtonsBinding binding;

    public DeviceViewHolder(DevicesAdapter devicesAdapter, OutputButtonsBinding outputButtonsBinding) {
        super((ConstraintLayout) outputButtonsBinding.root);
        this.adapter = devicesAdapter;
        this.binding = outputButtonsBinding;
    }
}
