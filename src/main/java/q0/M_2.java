package q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView layout manager under its shrunk name: v its child count, J a view's adapter position. */
public class M_2 {
    public final RecyclerView.LayoutManager layoutManager;

    public M_2(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int v() {
        return layoutManager.getChildCount();
    }

    public static int J(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
