package q0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's scroll listener under the shrunk name its subclasses use: a is the scroll-state
 * change, b the scroll by dx/dy. Both do nothing unless overridden.
 */
public abstract class S_2 extends RecyclerView.OnScrollListener {

    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
