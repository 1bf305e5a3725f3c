/*
 * Reports the activity as fully drawn when invoked as an ActionCallback, and returns null because
 * there is no result.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import U4.ActionCallback;

public final class ReportFullyDrawnAction implements ActionCallback {
    public final ComponentActivity activity;

    public ReportFullyDrawnAction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
