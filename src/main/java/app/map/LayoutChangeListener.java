/*
 * One-shot layout listener for the payment selection layout. After its first layout pass it
 * removes itself and sets system gesture exclusion areas, either a band it computes itself (mode
 * 0) or through the shared helper (any other mode).
 */
package app.map;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ui.compat.ViewCompatHelper;
import V4.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final SelectPaymentLayout layout;

    public LayoutChangeListener(SelectPaymentLayout selectPaymentLayout, int i6) {
        this.mode = i6;
        this.layout = selectPaymentLayout;
    }

    @Override 
    public final void onLayoutChange(View view, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("view", view);
                // Removed at once so later layout passes do not repeat the work; the sizes read
                // below come from this first layout.
                view.removeOnLayoutChangeListener(this);
                ArrayList<Rect> arrayList = new ArrayList<>();
                SelectPaymentLayout selectPaymentLayout = this.layout;
                // The band spans the full width and is centred vertically, reaching DisplayUtils.dpToPx(100)
                // above and below height / 2.
                int height = (selectPaymentLayout.getHeight() / 2) - DisplayUtils.dpToPx(100);
                int width = selectPaymentLayout.getWidth();
                int height2 = (selectPaymentLayout.getHeight() / 2) + DisplayUtils.dpToPx(100);
                // Example: for a layout 1000 px tall where dpToPx(100) is 300, the band runs from
                // 200 to 800 across the full width.
                arrayList.add(new Rect(0, height, width, height2));
                // gesture exclusion rects exist since API 29
                if (Build.VERSION.SDK_INT >= 29) {
                    selectPaymentLayout.setSystemGestureExclusionRects(arrayList);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("view", view);
                view.removeOnLayoutChangeListener(this);
                // Uses the same API 29 guard as mode 0 before calling the helper.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewCompatHelper.applyGestureExclusionRects(this.layout);
                }
                return;
        }
    }
}
