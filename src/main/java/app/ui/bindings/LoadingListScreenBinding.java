/*
 * Builds a FrameLayout, ProgressBar and RecyclerView trio from a layout resource. inflate creates
 * the view tree detached, finds both children and throws an exception naming the first missing
 * one.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import views.ViewFinder;

public final class LoadingListScreenBinding implements BindingHolder {
    public final FrameLayout root;
    public final ProgressBar loadingBar;
    public final RecyclerView itemRecycler;

    public LoadingListScreenBinding(FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.loadingBar = progressBar;
        this.itemRecycler = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static LoadingListScreenBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned root is unattached and the caller must add it to a
        // container.
        View inflate = layoutInflater.inflate(2131558493, null, false);
        // i follows the lookup in progress. A missing progress bar leaves it at the first id and a
        // missing recycler at the second, and the throw names that one.
        int i = 2131362765;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362765, inflate);
        if (progressBar != null) {
            i = 2131362806;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362806, inflate);
            if (recyclerView != null) {
                return new LoadingListScreenBinding((FrameLayout) inflate, progressBar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
