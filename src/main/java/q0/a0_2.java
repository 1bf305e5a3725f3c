package q0;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView state under its shrunk name: b the item count. */
public class a0_2 {
    public final RecyclerView.State state;

    public a0_2(RecyclerView.State state) {
        this.state = state;
    }

    public int b() {
        return state.getItemCount();
    }
}
