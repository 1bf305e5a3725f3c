/*
 * FrameLayout that passes every dispatched touch event to touchListener before normal dispatch.
 * The callback's return value is ignored, so it can observe events but cannot consume or block
 * them; super.dispatchTouchEvent alone decides the result.
 */
package app.geozone;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import U4.ItemCallback;
import V4.Intrinsics;

public final class TouchInterceptLayout extends FrameLayout {
    public ItemCallback touchListener;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("event", motionEvent);
        // touchListener must be set before the first touch arrives, since the field starts unset.
        touchListener.invoke(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public final ItemCallback getOnTouchListener() {
        return this.touchListener;
    }

    public final void setOnTouchListener(ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", itemCallback);
        this.touchListener = itemCallback;
    }

    public TouchInterceptLayout(Context context) {
        super(context);
    }
}
