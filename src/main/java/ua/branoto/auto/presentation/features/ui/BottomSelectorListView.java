/*
 * A ListView for bottom selectors that takes every touch itself, limits its height to half the
 * screen plus 16 dp, and asks its parent not to intercept drags once the list is scrolled away
 * from the top.
 */
package ua.branoto.auto.presentation.features.ui;

import app.device.convert.BackPressedUtils;

import V4.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.internal.measurement.DisplayUtils;

public final class BottomSelectorListView extends ListView {
    public BottomSelectorListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        NullChecks.checkParameter("context", context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Always true, so child rows never receive touch events directly; every gesture is handled
        // in onTouchEvent.
        return true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();
        NullChecks.checkResult("getContext(...)", context);
        // The AT_MOST mode, Integer.MIN_VALUE, caps the height without forcing it. Example: a 2000
        // px screen gives a cap of 1000 + DisplayUtils.dpToPx(16), and a shorter list stays shorter.
        int halfScreenHeight = BackPressedUtils.getScreenHeight(context) / 2;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(16) + halfScreenHeight, Integer.MIN_VALUE));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (getChildCount() > 0) {
            // atBottom can be true only when notAtTop is true, so the parent is asked to stop
            // intercepting exactly when the list is not at its top. At the top, the parent may
            // still take the gesture.
            boolean notAtTop = getFirstVisiblePosition() != 0 || getChildAt(0).getTop() != 0;
            boolean atBottom = notAtTop && getLastVisiblePosition() == getChildCount();
            if (notAtTop || atBottom) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
