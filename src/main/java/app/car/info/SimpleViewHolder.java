/*
 * Wraps any view as a RecyclerView view holder with no extra state.
 */
package app.car.info;

import android.view.View;

public final class SimpleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
