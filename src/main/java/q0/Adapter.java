package q0;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over q0.ViewHolder, for the adapters that override the library's own names. */
public abstract class Adapter extends RecyclerView.Adapter<ViewHolder> {
}
