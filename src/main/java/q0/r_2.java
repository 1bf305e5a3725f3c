package q0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.SimpleCallback under its shrunk name, over the q0.e0_2 holders: e the swipe
 * threshold, h the child drawing, i a move, j a swipe, k the swipe directions; d holds the swipe
 * directions given at construction. Each library callback hands on to its shrunk twin.
 */
public abstract class r_2 extends ItemTouchHelper.SimpleCallback {
    public final int d;

    public r_2(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.d = swipeDirs;
    }

    public float e(e0_2 viewHolder) {
        return super.getSwipeThreshold(viewHolder);
    }

    public void h(Canvas canvas, RecyclerView recyclerView, e0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /** clearView under its shrunk name: the drag or swipe of viewHolder has ended. */
    public void a(RecyclerView recyclerView, e0_2 viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    public abstract boolean i(RecyclerView recyclerView, e0_2 viewHolder, e0_2 target);

    public abstract void j(e0_2 viewHolder);

    public int k(RecyclerView recyclerView, e0_2 viewHolder) {
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return e((e0_2) viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        h(canvas, recyclerView, (e0_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        a(recyclerView, (e0_2) viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return i(recyclerView, (e0_2) viewHolder, (e0_2) target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        j((e0_2) viewHolder);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return k(recyclerView, (e0_2) viewHolder);
    }
}
