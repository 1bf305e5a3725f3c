/*
 * Row holder for the widget list. It keeps the inflated row binding, the adapter that created it
 * and the click callback, and uses the binding's root as its item view.
 */
package app.ui.widget;

import app.ui.bindings.ScreenService;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import U4.ItemCallback;

import V4.Intrinsics;

public final class WidgetItemViewHolder extends ViewHolder {
    public final WidgetListAdapter adapter;
    public final ScreenService binding;
    public final ItemCallback onItemClickListener;

    public WidgetItemViewHolder(WidgetListAdapter adapter, ScreenService binding, ItemCallback onClick) {
        super(binding.root);
        // Fails at construction when the callback is null; since the field is final, a built
        // holder always has one.
        Intrinsics.checkNotNullParameter("onClick", onClick);
        this.adapter = adapter;
        this.binding = binding;
        this.onItemClickListener = onClick;
    }
}
