/*
 * Keeps one device row's binding, whose root is the item view, together with the owning adapter
 * for list lookups and a click callback that must not be null.
 */
package app.settings.push;

import q0.ViewHolder;

import app.ui.bindings.ScreenService;

import U4.ItemCallback;

import V4.Intrinsics;

public final class DeviceViewHolder extends ViewHolder {
    public final DeviceListAdapter adapter;
    public final ScreenService binding;
    public final kotlin.jvm.functions.Function1 onClick;

    public DeviceViewHolder(DeviceListAdapter adapter, ScreenService binding, kotlin.jvm.functions.Function1 onClick) {
        super(binding.root);
        // A null callback is rejected here, before any field is assigned.
        Intrinsics.checkNotNull("onClick", onClick);
        this.adapter = adapter;
        this.binding = binding;
        this.onClick = onClick;
    }
}
