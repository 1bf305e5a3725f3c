/*
 * Gives each RecyclerView item 25 pixels of left and right offset, widened to 50 on the outer side
 * of the first and the last item.
 */
package app.car.info;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration with wider horizontal spacing before the first and after the last item. */
public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder;
        V4.i_2.g("outRect", outRect);
        V4.i_2.g("view", view);
        V4.i_2.g("parent", parent);
        V4.i_2.g("state", state);
        holder = parent.findContainingViewHolder(view);
        // Stays -1 when the view has no holder, so the left check fails. The right check then
        // matches only if the item count is 0.
        int position = -1;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        }
        outRect.left = position == 0 ? 50 : 25;
        // With 5 items, position 4 gets right 50 and left 25, and position 0 gets left 50 and
        // right 25. A single item gets 50 on both sides.
        outRect.right = position == state.getItemCount() - 1 ? 50 : 25;
    }
}
