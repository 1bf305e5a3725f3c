/*
 * Dispatches view touch events to one of six behaviours chosen by kind, each acting on the
 * receiver given at construction. The receiver's runtime type must match the kind, or the cast in
 * that branch fails. Kinds 0 to 4 cover nested scrolling on the refresh layout, routing a touch to
 * the list row under the finger, quick-tap timing, forwarding touches to a map controller and
 * resetting a number picker. Every other kind goes to the swipe-to-unlock button's handler. Most
 * branches return false, so the view still handles the event itself.
 */
package app.devicesettings;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.DeviceCoreSettingsCustomBinding;
import app.ui.bindings.TrackSettingsBinding;
import app.device.users.ViewFinder;
import U4.ItemCallback;
import V4.NullChecks;

import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;
import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton;

public final class MultiTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch. Values 0 to 4 have their own cases, and any other value falls
     * to the default.
     */
    public final int kind;
    /**
     * Cast per kind to a binding, SwipeRenderer, TapTracker, OsMapController or
     * SwipeToUnlockButton.
     */
    public final Object receiver;

    public MultiTouchListener(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean m;
        switch (this.kind) {
            case 0:
                DeviceCoreSettingsCustomBinding deviceCoreSettingsCustomBinding = (DeviceCoreSettingsCustomBinding) this.receiver;
                NullChecks.checkParameter("$this_run", deviceCoreSettingsCustomBinding);
                // Ends the nested scroll on the refresh layout for this view, then returns false
                // so the touch is not consumed.
                deviceCoreSettingsCustomBinding.swipeRefresh.onStopNestedScroll(view);
                return false;
            case 1:
                SwipeRenderer swipeRenderer = (SwipeRenderer) this.receiver;
                NullChecks.checkParameter("this$0", swipeRenderer);
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                Point point = new Point(rawX, rawY);
                RecyclerView recyclerView = (RecyclerView) swipeRenderer.target;
                // Counts attached child views, while the lookup below goes by adapter position, so
                // positions 0 up to childCount minus one are checked.
                int childCount = recyclerView.getChildCount();
                int i = 0;
                while (i < childCount) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    // A fresh rect per row; when the holder or its item view is absent it stays
                    // empty and cannot contain the touch.
                    Rect rect = new Rect();
                    if (holder != null && (view = holder.itemView) != null) {
                        view.getGlobalVisibleRect(rect);
                    }
                    // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions
                    // never reach the detector.
                    if (motionEvent.getAction() == 0 || motionEvent.getAction() == 1 || motionEvent.getAction() == 2) {
                        int i2 = rect.top;
                        int i3 = point.y;
                        // Only raw y is compared, with strict bounds, so y 150 matches a row
                        // spanning 100 to 200 but not one whose top is exactly 150. The row index
                        // is stored before the detector runs so its callbacks can read it.
                        if (i2 < i3 && rect.bottom > i3) {
                            swipeRenderer.pointCount = i;
                            ((GestureDetector) swipeRenderer.paintHolder).onTouchEvent(motionEvent);
                        }
                    }
                    i++;
                }
                return false;
            case 2:
                TapTracker tapTracker = (TapTracker) this.receiver;
                tapTracker.getClass();
                // Only ACTION_UP counts as a tap.
                if (motionEvent.getAction() == 1) {
                    long j = tapTracker.lastTapTime;
                    long elapsed = System.currentTimeMillis() - j;
                    boolean z = false;
                    // A gap of 0 to 300 ms counts as a quick repeat, and a negative gap from a
                    // clock moved back counts as slow. With the last tap at 1000 and now at 1250,
                    // the gap of 250 keeps armed; at 1400, the gap of 400 clears it before
                    // registerTap.
                    if (elapsed >= 0 && elapsed <= 300) {
                        z = true;
                    }
                    if (!z) {
                        tapTracker.armed = false;
                    }
                    tapTracker.registerTap();
                    // Armed is set and the time stamped after registerTap, so the next up event
                    // measures its gap from this one.
                    tapTracker.armed = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 3:
                OsMapController osMapController = (OsMapController) this.receiver;
                NullChecks.checkParameter("this$0", osMapController);
                ItemCallback itemCallback = osMapController.touchEventCallback;
                NullChecks.checkNotNull(motionEvent);
                // Every event reaches the callback, whatever is returned.
                itemCallback.invoke(motionEvent);
                // Consumes the event, keeping it from the map, when passTouchesToMap is false.
                return !osMapController.passTouchesToMap;
            case 4:
                TrackSettingsBinding trackSettingsBinding = (TrackSettingsBinding) this.receiver;
                NullChecks.checkParameter("$this_run", trackSettingsBinding);
                FrameLayout frameLayout = trackSettingsBinding.containerNumberPicker;
                NullChecks.checkExpression("containerNumberPicker", frameLayout);
                // Always consumes the touch after resetting the picker container.
                ViewFinder.resetView(frameLayout);
                return true;
            default:
                m = SwipeToUnlockButton.handleTouch((SwipeToUnlockButton) this.receiver, view, motionEvent);
                return m;
        }
    }
}
