package app.ui.views;

import android.view.ViewGroup;

/** View helpers of the list rows. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Clears the container of a recycled row, so the bind starts from an empty container. */
    public static void prepare(ViewGroup container) {
        container.removeAllViews();
    }
}
