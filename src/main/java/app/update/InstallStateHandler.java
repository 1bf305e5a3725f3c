/*
 * Reacts to Play Core install-state updates for the SwipeRenderer it wraps. Each update stores the
 * status in the renderer's pointCount and passes it to the renderer's target callback. For a
 * failed or downloaded update it then shows an action snackbar on the activity held weakly in the
 * renderer's data. The activity is looked up only when a snackbar is needed.
 */
package app.update;

import app.devicesettings.SwipeRenderer;

import snackbar.ActionSnackbar;

import U4.ItemCallback;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.clicks.ClickActionListener;

public final class InstallStateHandler {
    public final SwipeRenderer holder;

    public InstallStateHandler(SwipeRenderer swipeRenderer) {
        this.holder = swipeRenderer;
    }

    public final void onStateUpdate(InstallState state) {
        SwipeRenderer owner = this.holder;
        int installStatus = state.installStatus();
        // The status is stored before the callback runs, so pointCount already matches the value
        // the callback receives.
        owner.pointCount = installStatus;
        ((ItemCallback) owner.target).invoke(Integer.valueOf(installStatus));
        // owner.data must hold a WeakReference to an Activity, or this cast throws; the weak hold
        // lets the activity be collected while updates keep arriving.
        Reference reference = (WeakReference) owner.data;
        // 5: install failed, offer a retry
        if (installStatus == 5) {
            Activity activity = (Activity) reference.get();
            // A collected activity yields null, and then the failure reaches only the callback
            // above.
            if (activity != null) {
                View contentView = activity.findViewById(android.R.id.content);
                ActionSnackbar snackbar = ActionSnackbar.make(contentView, activity.getString(2132017323));
                ClickActionListener clickActionListener = new ClickActionListener(12, activity);
                String actionText = activity.getString(2132017324);
                snackbar.setAction(actionText, clickActionListener);
                int color = activity.getColor(2131100487);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
                snackbar.show();
                return;
            }
            return;
        }
        // 11: update downloaded, offer to complete the install
        if (installStatus != 11) {
            return;
        }
        Activity activity = (Activity) reference.get();
        if (activity != null) {
            View contentView = activity.findViewById(android.R.id.content);
            ActionSnackbar snackbar = ActionSnackbar.make(contentView, activity.getString(2132017322));
            // Unlike the retry action, this listener receives the renderer rather than the
            // activity.
            ClickActionListener clickActionListener = new ClickActionListener(13, owner);
            String actionText = activity.getString(2132017325);
            snackbar.setAction(actionText, clickActionListener);
            int color = activity.getColor(2131100487);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        }
    }
}
