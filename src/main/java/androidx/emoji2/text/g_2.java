package androidx.emoji2.text;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * A RecyclerView orientation helper under its shrunk name: b a view's decorated end, e its
 * decorated start, k the start after padding, l the total space.
 */
public class g_2 {
    public final OrientationHelper helper;

    public g_2(OrientationHelper helper) {
        this.helper = helper;
    }

    public int b(View view) {
        return helper.getDecoratedEnd(view);
    }

    public int e(View view) {
        return helper.getDecoratedStart(view);
    }

    public int k() {
        return helper.getStartAfterPadding();
    }

    public int l() {
        return helper.getTotalSpace();
    }
}
