/*
 * Holds a LinearLayout root, a RecyclerView and a nested DeviceListHeaderBinding given by the
 * caller. getRoot returns the LinearLayout, not the nested binding's root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

public final class LinearListBinding implements BindingHolder {
    public final LinearLayout root;
    public final RecyclerView itemRecycler;
    public final DeviceListHeaderBinding itemBinding;

    /**
     * The nested binding is stored as passed, without null checks.
     */
    public LinearListBinding(LinearLayout linearLayout, RecyclerView recyclerView, DeviceListHeaderBinding cipherHolder) {
        this.root = linearLayout;
        this.itemRecycler = recyclerView;
        this.itemBinding = cipherHolder;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
