/*
 * Click listener for the subscription screen. The int action, fixed at construction, picks the
 * target: 0 calls k(null) on the view model's onBackClick, and any other value calls it on
 * onSubscribeClick.
 */
package renvario;

import android.view.View;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int action;

    public final RenvaRioFragment fragment;

    public SubscriptionClickListener(RenvaRioFragment renvaRioFragment, int action) {
        this.action = action;
        this.fragment = renvaRioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The view model is fetched through the fragment's getViewModel at click time, so
                // the listener holds only the fragment.
                RenvaRioFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                this$0.getViewModel().onBackClick.k(null);
                break;
            default:
                RenvaRioFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", this$02);
                this$02.getViewModel().onSubscribeClick.k(null);
                break;
        }
    }
}
