/*
 * Serves three roles, chosen by constructor, and the untyped fields hold different types in each.
 * The no-arg form batches points into a 256-float array through init, add and end, then draws them
 * on the Canvas in canvas as line segments of four floats each. The Context form wires a
 * RecyclerView to a lazily built SwipeDeleteCallback, a GestureDetector in paintHolder and a touch
 * listener. The WeakReference form keeps a CarInfoStateAction and an InstallStateHandler. Before
 * the first flush, the point form needs canvas, paintHolder and target set by the caller.
 */
package app.devicesettings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.car.info.CarInfoStateAction;
import app.devicepush.SettingsActionsLambda;
import app.update.InstallStateHandler;

public final class SwipeRenderer implements org.osmdroid.util.PointAccepter, CoreSettingsSwipeHost {

    /**
     * Holds a float[256] point buffer, a Context, or a WeakReference, depending on the
     * constructor.
     */
    public final Object data;

    public Object target;

    public Object canvas;

    public Object paintHolder;

    /**
     * In point mode this counts the floats written to data; the other constructors set it to -1.
     */
    public int pointCount;

    /** The in-app update manager whose downloaded update the "restart" click completes. */
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

    public SwipeRenderer() {
        this.data = new float[256];
    }

    public void flush() {

        int count = this.pointCount;
        if (count > 0) {

            // Four floats make one segment, so a count of 10 gives 2 segments and the last point
            // is not drawn.
            int lineCount = count / 4;
            if (lineCount != 0) {
                Paint paint = ((R5.a_2) paintHolder).a;
                float[] points = (float[]) this.data;

                if (paint != null) {

                    // Move segments of non-zero length to the front of the array, four values per segment
                    int end = lineCount * 4;
                    int write = 0;

                    for (int read = 0; read < end; read += 4) {
                        float startX = points[read];
                        float startY = points[read + 1];
                        float endX = points[read + 2];
                        float endY = points[read + 3];

                        // skip zero-length segments
                        if (startX != endX || startY != endY) {

                            if (read != write) {
                                // write never passes read, so each kept segment only moves toward
                                // the front over ones already skipped.
                                System.arraycopy(points, read, points, write, 4);
                            }

                            write += 4;
                        }
                    }

                    // drawLines takes a count of floats, not segments, so write is passed
                    // directly.
                    if (write > 0) {
                        ((Canvas) this.canvas).drawLines(points, 0, write, paint);
                    }

                    N.h_2 lineState = (N.h_2) this.target;
                    if (lineState != null) {
                        lineState.m = 0;
                    }

                } else {

                    for (int read = 0; read < lineCount * 4; read += 4) {

                        float startX = points[read];
                        float startY = points[read + 1];
                        float endX = points[read + 2];
                        float endY = points[read + 3];

                        if (startX != endX || startY != endY) {
                            // read / 2 is the index of the segment's start point, so the colors in
                            // n line up one per point.
                            int color = ((int[]) ((N.h_2) this.target).n)[read / 2];
                            Paint linePaint = new Paint();
                            linePaint.setColor(color);
                            ((Canvas) this.canvas).drawLine(startX, startY, endX, endY, linePaint);
                        }
                    }

                    N.h_2 lineState = (N.h_2) this.target;
                    if (lineState != null) {
                        lineState.m = 0;
                    }

                }

            } else {
                N.h_2 lineState = (N.h_2) this.target;
                if (lineState != null) {
                    lineState.m = 0;
                }
            }
        }

        // Any floats left over from an incomplete segment are discarded here.
        this.pointCount = 0;
    }

    @Override // PointAccepter
    public void init() {
        // Must run before the first add, since any constructor but the no-arg one leaves
        // pointCount at -1.
        this.pointCount = 0;
    }

    @Override // PointAccepter
    public void add(long x, long y) {
        float[] points = (float[]) this.data;
        int count = this.pointCount;

        points[count] = x;

        int next = count + 2;
        this.pointCount = next;

        points[count + 1] = y;
        // The buffer is flushed once 256 floats, which is 128 points, are stored, so add never
        // writes past the end.
        if (next >= points.length) {
            flush();
        }
    }

    @Override // PointAccepter
    public void end() {
        flush();
    }

    public SwipeRenderer(Context context, RecyclerView recyclerView, SwipeActionLambda swipeActiveListener, SwipeActionLambda deleteListener, SwipeActionLambda onTapListener) {
        this.data = context;
        this.target = recyclerView;
        // The factory reads data as a Context, which holds only for this constructor.
        LazyFactory lazyFactory = new LazyFactory(this, swipeActiveListener, deleteListener, 0);
        this.canvas = new H4.i_2(lazyFactory);
        SettingsActionsLambda helperFactory = new SettingsActionsLambda(3, this);
        H4.i_2 touchHelper = new H4.i_2(helperFactory);
        SwipeTapListener swipeTapListener = new SwipeTapListener(onTapListener, this);
        this.paintHolder = new GestureDetector(context, swipeTapListener);
        // Stays -1 in this form; SwipeTapListener passes this value to onTapListener.
        this.pointCount = -1;
        recyclerView.setOnTouchListener(new MultiTouchListener(1, this));
        // Attach the lazily created helper to the list
        ((q0.s_2) touchHelper.getValue()).i(recyclerView);
    }

    public SwipeRenderer(WeakReference weakReference, CarInfoStateAction carInfoStateAction) {
        this.data = weakReference;
        this.target = carInfoStateAction;
        this.pointCount = -1;
        this.paintHolder = new InstallStateHandler(this);
    }

    /** The lazily created swipe callback of the RecyclerView form (held in canvas). */
    @Override
    public Object getSwipeCallback() {
        return this.canvas;
    }
}
