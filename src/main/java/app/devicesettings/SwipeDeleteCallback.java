/*
 * Draws the swipe-reveal effect for list rows and tracks which rows are open. h translates the row
 * by at most 74dp and paints a colored strip with an icon in the space it uncovers. While any icon
 * is visible, h caches that strip's bounds by the holder's c() value. j records the holder as
 * activePosition and calls deleteListener for every other cached row. swipeActiveListener is told
 * true while a drag is partway and false when it resets or ends.
 */
package app.devicesettings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SwipeDeleteCallback extends q0.r_2 {

    public final Context context;
    public final U4.l_2 swipeActiveListener;
    public final U4.l_2 deleteListener;
    /**
     * -1 means no row is active; j sets it and a zero dX in h clears it.
     */
    public int activePosition;
    /**
     * Maps each holder's c() value to the rounded-out background rect, in insertion order; an
     * entry is removed when that row's dX returns to 0.
     */
    public final LinkedHashMap cachedBounds;

    public SwipeDeleteCallback(
            Context context,
            SwipeActionLambda swipeActiveListener,
            SwipeActionLambda deleteListener) {

        super(0, 4);
        V4.i_2.g("context", context);

        this.context = context;
        this.swipeActiveListener = swipeActiveListener;
        this.deleteListener = deleteListener;
        this.activePosition = -1;
        this.cachedBounds = new LinkedHashMap();
    }

    @Override // q0.r_2
    public final float e(q0.e0_2 viewHolder) {
        V4.i_2.g("viewHolder", viewHolder);
        // The active row returns 0.8 and every other row 0.2.
        return this.activePosition == viewHolder.c() ? 0.8f : 0.2f;
    }

    @Override // q0.r_2
    public final void h(Canvas canvas, RecyclerView recyclerView, q0.e0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        V4.i_2.g("c", canvas);
        V4.i_2.g("recyclerView", recyclerView);
        V4.i_2.g("viewHolder", viewHolder);
        Map bounds = this.cachedBounds;
        U4.l_2 listener = this.swipeActiveListener;
        View view = viewHolder.m;

        // dX of 0 means the row is back in place, so the swipe state and its cached bounds are
        // dropped.
        if (dX == 0.0f) {
            Boolean bFalse = Boolean.FALSE;
            listener.j(bFalse);
            this.activePosition = -1;
            bounds.remove(Integer.valueOf(viewHolder.c()));

        } else if (Math.abs(dX) != view.getWidth()) {
            Boolean bTrue = Boolean.TRUE;
            listener.j(bTrue);
        }

        try {
            if (actionState == 1) {
                V4.i_2.f("itemView", view);

                // 74dp in pixels is the widest reveal; multiplying by dX and dividing by the width
                // scales the drag into that range, for example width 1000, intValue 200 and dX
                // -500 give a translation of -100.
                int intValue = DisplayUtils.dpToPx(74);
                float newLeftX = dX * intValue;

                view.setTranslationX(newLeftX / view.getWidth());
                Paint paint = new Paint();
                paint.setColor(this.context.getColor(2131100477));

                // bgLeft is the left edge of the uncovered strip; with right 1000 and a
                // translation of -100 it is 900.
                float left = view.getRight();
                float width = newLeftX / view.getWidth();
                float bgLeft = left + width;

                RectF background = new RectF(bgLeft, view.getTop(), view.getRight(), view.getBottom());

                canvas.drawRect(background, paint);

                Context context = this.context;
                Resources resources = context.getResources();

                androidx.vectordrawable.graphics.drawable.VectorDrawableCompat drawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), 2131231527, context.getTheme());
                V4.i_2.d(drawable);
                Bitmap iconSource = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                V4.i_2.f("createBitmap(...)", iconSource);
                Canvas iconCanvas = new Canvas(iconSource);

                drawable.setBounds(0, 0, iconCanvas.getWidth(), iconCanvas.getHeight());
                drawable.draw(iconCanvas);

                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, iconSource);
                Bitmap iconBitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(bitmapDrawable, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight(), null);
                // The icon is centered in the 74dp strip at the right edge, so with width 1000,
                // intValue 200 and an icon 40 wide it spans 880 to 920.
                int iconRight = view.getWidth() - (intValue / 2) + (iconBitmap.getWidth() / 2);

                // Share of the icon that lies inside the revealed background
                float iconFraction;
                // With that icon, bgLeft 860 gives fraction 1, bgLeft 930 gives 0, and bgLeft 900
                // gives (920 - 900) / 40 = 0.5.
                if (bgLeft < view.getWidth() - (intValue / 2) - (iconBitmap.getWidth() / 2)) {
                    iconFraction = 1.0f;
                } else if (bgLeft > iconRight) {
                    iconFraction = 0.0f;
                } else {
                    iconFraction = ((float) iconRight - bgLeft) / iconBitmap.getWidth();
                }

                // Keeps the right part of the icon, for example x 20 and width 20 at fraction 0.5,
                // so the icon appears to slide in with the strip's edge.
                Bitmap croppedIcon = Bitmap.createBitmap(iconBitmap, (int) (iconBitmap.getWidth() * (1 - iconFraction)), 0, (int) (iconBitmap.getWidth() * iconFraction), iconBitmap.getHeight());
                V4.i_2.f("createBitmap(...)", croppedIcon);

                if (iconRight > bgLeft) {
                    // A partial icon is drawn starting at the strip's edge; a full icon is drawn
                    // at its centered position.
                    float iconX = (!(iconFraction > 0.0f) || !(iconFraction < 1.0f)) ? view.getWidth() - (intValue / 2) - (iconBitmap.getWidth() / 2) : bgLeft;

                    // Centers the icon vertically: bottom minus half the row height minus half the
                    // icon height.
                    float height = view.getBottom() - ((view.getBottom() - view.getTop()) / 2) - (iconBitmap.getHeight() / 2);
                    canvas.drawBitmap(croppedIcon, iconX, height, paint);

                    Integer numC = viewHolder.c();
                    Rect rect = new Rect();
                    background.roundOut(rect);
                    // Bounds are cached only while some of the icon shows, so j treats only those
                    // rows as open.
                    bounds.put(numC, rect);
                }
            } else {
                // Action states other than 1 fall through to the inherited drawing.
                super.h(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // q0.r_2
    public final boolean i(RecyclerView recyclerView, q0.e0_2 viewHolder, q0.e0_2 target) {
        V4.i_2.g("recyclerView", recyclerView);
        V4.i_2.g("viewHolder", viewHolder);
        // Always false, so rows are never moved by drag.
        return false;
    }

    @Override // q0.r_2
    public final void j(q0.e0_2 viewHolder) {
        V4.i_2.g("viewHolder", viewHolder);
        Boolean bFalse = Boolean.FALSE;

        this.swipeActiveListener.j(bFalse);
        this.activePosition = viewHolder.c();

        // With one cached row or fewer nothing is passed on. Otherwise each cached row except the
        // new active one is handed to deleteListener, in insertion order.
        if (this.cachedBounds.size() > 1) {
            for (Map.Entry entry : (Set<Map.Entry>) this.cachedBounds.entrySet()) {
                Number number = (Number) entry.getKey();
                int position = number.intValue();
                if (position != this.activePosition) {
                    U4.l_2 listener = this.deleteListener;
                    Integer num = position;
                    listener.j(num);
                }
            }
        }
    }

    @Override // q0.r_2
    public final int k(RecyclerView recyclerView, q0.e0_2 viewHolder) {
        V4.i_2.g("recyclerView", recyclerView);
        V4.i_2.g("viewHolder", viewHolder);
        // Holders whose r equals 40 get the inherited d flags; all others get 0.
        return viewHolder.r == 40 ? d : 0;
    }
}
