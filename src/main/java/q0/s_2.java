package q0;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper under its shrunk name: i attaches it to a list (r then holds that list), m is
 * its callback, s starts dragging (action state 2) or swiping (1) a holder. t, i and h are the
 * velocity tracker and the accumulated drag offsets callers reset before a drag.
 */
public class s_2 extends ItemTouchHelper {
    public final p_2 m;
    public RecyclerView r;
    public VelocityTracker t;
    public float i;
    public float h;

    public s_2(ItemTouchHelper.Callback callback) {
        super(callback);
        this.m = new p_2(callback);
    }

    public void i(RecyclerView recyclerView) {
        this.r = recyclerView;
        attachToRecyclerView(recyclerView);
    }

    public void s(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            startDrag(holder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            startSwipe(holder);
        }
    }
}
