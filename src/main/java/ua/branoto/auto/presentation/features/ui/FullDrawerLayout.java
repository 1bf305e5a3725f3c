/*
 * Extends DrawerLayout so that the left drawer can be dragged open from a wide edge, by default
 * the full screen width. It does this by writing into the superclass's drag helper by reflection
 * on every layout. While the drawer is closed, leftward drags are not intercepted, and the pending
 * peek runnables of both drag callbacks are cancelled after each intercept check. onMeasure
 * measures content children at exactly the parent size minus margins, and measures drawers from
 * their own LayoutParams.
 */
package ua.branoto.auto.presentation.features.ui;

import app.device.convert.BackPressedUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

public class FullDrawerLayout extends DrawerLayout {
    /**
     * -1 means use the screen width. The value is read on every onLayout, so a change through
     * setDRAWER_EDGE applies at the next layout.
     */
    public int drawerEdgeSize;
    /**
     * X of the last ACTION_DOWN, or of the first move if no down was seen. It is never reset to
     * null, only overwritten by the next down.
     */
    public Float downX;

    public FullDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.drawerEdgeSize = -1;
    }

    public final boolean isContentView(View view) {
        // Gravity 0 (no gravity) marks the content child.
        return ((LayoutParams) view.getLayoutParams()).gravity == 0;
    }

    public final boolean isDrawerView(View view) {
        // 0x800007 is Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK, so any left, right, start or end
        // gravity marks a drawer.
        return (Gravity.getAbsoluteGravity(((LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection()) & 0x800007) != 0;
    }

    // Cancels the pending peek of the drag callback stored in the given DrawerLayout field
    public final void removePeekRunnable(String fieldName) {
        try {
            // getSuperclass reaches DrawerLayout only when the runtime class is exactly
            // FullDrawerLayout, because the fields are looked up on the direct superclass.
            Field declaredField = getClass().getSuperclass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            Field declaredField2 = obj.getClass().getDeclaredField("mPeekRunnable");
            declaredField2.setAccessible(true);
            removeCallbacks((Runnable) declaredField2.get(obj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // While a drawer is open, interception is left entirely to DrawerLayout.
        if (isOpen()) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // The low 8 bits hold the action: 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        int maskedAction = action & 255;
        if (maskedAction != 0) {
            if (maskedAction == 2) {
                if (this.downX == null) {
                    this.downX = Float.valueOf(motionEvent.getX());
                }
                float x = motionEvent.getX();
                // Leftward drags are not intercepted while the drawer is closed
                if (this.downX > x) {
                    // Example: a down at x=300 followed by a move to x=250 gives 300 > 250, so the
                    // gesture is left to the children.
                    return false;
                }
            }
        } else {
            this.downX = Float.valueOf(motionEvent.getX());
        }
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        // The peek is cancelled after the superclass has handled the event, so touching the
        // widened edge does not make a drawer peek out.
        removePeekRunnable("mLeftCallback");
        removePeekRunnable("mRightCallback");
        return onInterceptTouchEvent;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout pass, so the edge size is reapplied even if the superclass
        // resets it.
        try {
            // Widen the edge area from which the left drawer can be dragged
            Field declaredField = getClass().getSuperclass().getDeclaredField("mLeftDragger");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            int edgeSize = this.drawerEdgeSize;
            if (edgeSize == -1) {
                edgeSize = BackPressedUtils.getScreenWidth(getContext());
            }
            ((ViewDragHelper) obj).setEdgeSize(edgeSize);
            // The size is also written into the helper's mDefaultEdgeSize field, alongside the
            // setEdgeSize call.
            Field declaredField2 = obj.getClass().getDeclaredField("mDefaultEdgeSize");
            declaredField2.setAccessible(true);
            declaredField2.setInt(obj, edgeSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; both dimensions must be exact.
        if (mode != 1073741824 || mode2 != 1073741824) {
            throw new IllegalArgumentException("DrawerLayout must be measured with MeasureSpec.EXACTLY.");
        }
        setMeasuredDimension(size, size2);
        int childCount = getChildCount();
        int index = 0;
        while (index < childCount) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                if (isContentView(childAt)) {
                    // Content fills the parent exactly, minus its own margins.
                    childAt.measure(View.MeasureSpec.makeMeasureSpec((size - layoutParams.leftMargin) - layoutParams.rightMargin, 1073741824), View.MeasureSpec.makeMeasureSpec((size2 - layoutParams.topMargin) - layoutParams.bottomMargin, 1073741824));
                } else {
                    if (!isDrawerView(childAt)) {
                        // Any visible child that has neither no gravity nor a horizontal gravity
                        // is rejected.
                        throw new IllegalStateException("Child " + childAt + " at index " + index + " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT or Gravity.NO_GRAVITY");
                    }
                    Gravity.getAbsoluteGravity(((LayoutParams) childAt.getLayoutParams()).gravity, childAt.getLayoutDirection());
                    // Drawers are measured from the parent spec using only their margins and their
                    // LayoutParams width and height.
                    childAt.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, layoutParams.leftMargin + layoutParams.rightMargin, layoutParams.width), ViewGroup.getChildMeasureSpec(heightMeasureSpec, layoutParams.topMargin + layoutParams.bottomMargin, layoutParams.height));
                }
            }
            index++;
        }
    }

    /**
     * Passing -1 restores the screen-width default at the next layout.
     */
    public void setDRAWER_EDGE(int drawerEdgeSize) {
        this.drawerEdgeSize = drawerEdgeSize;
    }
}
