package carinfo;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The items property of the car screen's small adapters (Delegates.observable over a list): every
 * new list redraws the adapter's rows.
 */
public final class ItemsDelegate extends C.ObservedProperty {
    public final RecyclerView.Adapter adapter;

    public ItemsDelegate(RecyclerView.Adapter adapter) {
        super(0, kotlin.collections.CollectionsKt.emptyList());
        this.adapter = adapter;
    }

    @Override
    public void onChange(c5.c property, Object oldValue, Object newValue) {
        adapter.notifyDataSetChanged();
    }
}
