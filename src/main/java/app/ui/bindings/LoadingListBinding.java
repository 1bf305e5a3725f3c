/*
 * Holds a FrameLayout root with a ProgressBar and a RecyclerView, all supplied by the caller.
 * getRoot returns the FrameLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

public final class LoadingListBinding implements BindingHolder {
    public final FrameLayout root;
    public final ProgressBar loadingBar;
    public final RecyclerView itemRecycler;

    /**
     * There is no inflate, lookup or null check here; the caller decides which views fill these
     * fields.
     */
    public LoadingListBinding(FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.loadingBar = progressBar;
        this.itemRecycler = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
