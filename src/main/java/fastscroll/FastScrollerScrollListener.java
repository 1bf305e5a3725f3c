/*
 * Keeps a FastScroller in step with its RecyclerView. onScrolled recomputes the scroller position
 * from the list's scroll offset along the scroller's axis. onScrollStateChanged tracks moves
 * between idle and non-idle through lastState.
 */
package fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import recycler.ScrollListener;

import support.HashUtils;

import scrollviews.BottomNavMenuView;

import ua.branoto.auto.presentation.features.ui.cpp.fast_scroll.FastScroller;

public final class FastScrollerScrollListener extends ScrollListener {
    public final FastScroller scroller;
    /**
     * Starts at 0, the idle state, so the first non-zero state counts as leaving idle.
     */
    public int lastState = 0;
    public final ArrayList listeners = new ArrayList();

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        FastScroller fastScroller = this.scroller;
        // The branches fire only on a change between idle and non-idle; a repeated state, or a
        // switch between two non-zero states, takes neither.
        if (newState == 0 && this.lastState != 0) {
            BottomNavMenuView viewProvider = fastScroller.getViewProvider();
            viewProvider.getClass();
            if (viewProvider.getBehavior() != null) {
                viewProvider.getBehavior().getClass();
            }
        } else if (newState != 0 && this.lastState == 0) {
            BottomNavMenuView viewProvider2 = fastScroller.getViewProvider();
            viewProvider2.getClass();
            if (viewProvider2.getBehavior() != null) {
                viewProvider2.getBehavior().getClass();
            }
        }
        // Stored after the checks, so the next call compares against this state.
        this.lastState = newState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller fastScroller = this.scroller;
        // Skipped while the handle is being dragged, so the drag alone sets the position, and
        // skipped when the list has no children.
        if (fastScroller.handle != null && !fastScroller.dragging && fastScroller.recyclerView.getChildCount() > 0) {
            updateScrollerPosition(recyclerView);
        }
    }

    public final void updateScrollerPosition(RecyclerView recyclerView) {
        FastScroller fastScroller = this.scroller;
        int computeVerticalScrollOffset;
        int computeVerticalScrollExtent;
        int computeVerticalScrollRange;
        if (fastScroller.isVertical()) {
            computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
        } else {
            computeVerticalScrollOffset = recyclerView.computeHorizontalScrollOffset();
            computeVerticalScrollExtent = recyclerView.computeHorizontalScrollExtent();
            computeVerticalScrollRange = recyclerView.computeHorizontalScrollRange();
        }
        // The cast makes this a float division: offset 300, extent 500 and range 1500 give 300 /
        // 1000 = 0.3. When range equals extent the divisor is zero, which gives NaN or Infinity
        // instead of an exception.
        fastScroller.setScrollerPosition((float) computeVerticalScrollOffset / (computeVerticalScrollRange - computeVerticalScrollExtent));
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            HashUtils.requireListener(it.next());
            throw null;
        }
    }
}
