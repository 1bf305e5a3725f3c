/*
 * Gives every RecyclerView item the same fixed left, right, top and bottom offsets. A constructor
 * bit mask can zero any of the four.
 */
package app.decoration;

import V4.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int left;

    public final int right;

    public final int top;

    public final int bottom;

    // Each set bit of the mask resets the matching offset to 0.
    public SpacingItemDecoration(int left, int right, int top, int bottom, int mask) {
        // Example: mask 5 sets bits 1 and 4, so left and top become 0 and right and bottom keep
        // their arguments.
        this.left = (mask & 1) != 0 ? 0 : left;
        this.right = (mask & 2) != 0 ? 0 : right;
        this.top = (mask & 4) != 0 ? 0 : top;
        this.bottom = (mask & 8) != 0 ? 0 : bottom;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.g("outRect", rect);
        Intrinsics.g("view", view);
        Intrinsics.g("parent", recyclerView);
        Intrinsics.g("state", state);
        // The offsets ignore the item's position, so the first and last items get the same spacing
        // as the rest.
        rect.left = this.left;
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.right = this.right;
    }
}
