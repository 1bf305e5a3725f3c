package notifications;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;

/**
 * Click listener of a screen's single button; kind says which screen target is. 0: the card of
 * the in-app notifications list that marks every notification as read.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotificationsViewModel viewModel = ((InAppNotificationsFragment) this.target).getViewModel();
                BuildersKt.p(Y_2.h(viewModel), null, new NotificationsReadMarker(viewModel), 3);
                return;
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
