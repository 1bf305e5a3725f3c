package q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its shrunk name, for the adapters written on q0.E_2: m the item
 * view, r its view type, c() its position.
 */
public abstract class e0_2 extends RecyclerView.ViewHolder {
    /** The item view (itemView under its shrunk name). */
    public final View m;
    /** The view type the adapter created and last bound this holder for. */
    public int r;

    public e0_2(View itemView) {
        super(itemView);
        this.m = itemView;
    }

    /** The holder's adapter position (getAbsoluteAdapterPosition), -1 when it has none. */
    public final int c() {
        return getAbsoluteAdapterPosition();
    }
}
