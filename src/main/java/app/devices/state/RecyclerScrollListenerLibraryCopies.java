/*
 * Two scroll callbacks that pick their work by type and cast target to match it. a is called with
 * a new scroll state and acts on the calendar view once scrolling reaches state 0, RecyclerView's
 * idle state. b is called with each scroll delta. For type 5 it stores a direction code in a
 * ScrollStateHolder. For any other type it recomputes whether the fast scroller needs vertical and
 * horizontal thumbs, and where they sit.
 */
package app.devices.state;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;

import scroll.ScrollStateHolder;

import V4.i_2;

/**
 * Library internals moved verbatim out of RecyclerScrollListener (kinds 4, 5 and the default kind):
 * kizitonwose CalendarView's own idle-scroll listener, a scroll-direction holder and RecyclerView's
 * FastScroller thumb update (q0.j_2). Nothing in the app constructs RecyclerScrollListener with these kinds.
 */
final class RecyclerScrollListenerLibraryCopies {
    public Object target;
    public int type;

    public void a(RecyclerView recyclerView, int newState) {
        switch (this.type) {
						case 4: /* CalendarView */
								i_2.g("recyclerView", recyclerView);
						
								if (newState == 0) {
										final CalendarView view = (CalendarView)target;
										CalendarView.o0(view).m();
								}
								break;
        }
    }

    public final void b(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
						case 5:
								i_2.g("recyclerView", recyclerView);

								// The code is 1 when either delta is positive, 2 when neither is
								// positive and one is negative, and 3 when both are zero:
								// dx=5,dy=0 gives 1, dx=-3,dy=0 gives 2, dx=0,dy=0 gives 3.
								final int n = dx <= 0 && dy <= 0 ? dx >= 0 && dy >= 0 ? 3 : 2 : 1;

								ScrollStateHolder holder = (ScrollStateHolder)target;
								holder.state = n;

								break;
						default: {
								int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
								int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
								q0.j_2 fastScroller = (q0.j_2)this.target;
								int computeVerticalScrollRange = fastScroller.s.computeVerticalScrollRange();
								int verticalLength = fastScroller.r;
								int minimumRange = fastScroller.a;
								// A vertical thumb is needed only when the content range exceeds
								// the visible length r and that length is at least the minimum a;
								// the horizontal check below mirrors this with q.
								fastScroller.t = computeVerticalScrollRange - verticalLength > 0 && verticalLength >= minimumRange;
								int computeHorizontalScrollRange = fastScroller.s.computeHorizontalScrollRange();
								int horizontalLength = fastScroller.q;
								boolean needHorizontal;
								if (computeHorizontalScrollRange - horizontalLength > 0 && horizontalLength >= minimumRange) {
										needHorizontal = true;
								} else {
										needHorizontal = false;
								}
								fastScroller.u = needHorizontal;
								boolean needVertical = fastScroller.t;
								// With no thumb needed the scroller drops to state 0, and l is
								// called only if it is not in state 0 already.
								if (!needVertical && !needHorizontal) {
										if (fastScroller.v != 0) {
												fastScroller.l(0);
										}
								} else {
										if (needVertical) {
												float f = verticalLength;
												// Thumb center and size scale by length over range:
												// length 1000, range 4000 and offset 1000 give
												// center (500+1000)*1000/4000 = 375 and size
												// min(1000, 1000000/4000) = 250.
												fastScroller.l = (int)((f / 2.0F + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
												fastScroller.k = Math.min(verticalLength, verticalLength * verticalLength / computeVerticalScrollRange);
										}
										if (fastScroller.u) {
												float f = horizontalLength;
												fastScroller.o = (int)((f / 2.0F + computeHorizontalScrollOffset) * f / computeHorizontalScrollRange);
												fastScroller.n = Math.min(horizontalLength, horizontalLength * horizontalLength / computeHorizontalScrollRange);
										}
										int state = fastScroller.v;
										// Only states 0 and 1 move to state 1; any other state is
										// kept as it is.
										if (state == 0 || state == 1) {
												fastScroller.l(1);
										}
								}
								break;
						}
        }
    }
}
