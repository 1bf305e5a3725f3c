/*
 * Dispatches clicks on the expired subscription screen by a fixed action code given at
 * construction. Code 0, code 6 and any unlisted value each open AccountSettingsActivity with a
 * different navigation value. Codes 1, 2 and 5 go through the view model's navigation callbacks,
 * and codes 3 and 4 post to supportEvents. Each instance stays bound to one fragment and one code
 * for its whole lifetime.
 */
package app.subscription.ui;

import V4.i_2;

import android.view.View;

import androidx.fragment.app.t_2;

import app.subscription.model.SubscriptionMergedModel;
import app.util.HashUtils;

import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * Click handler of the expired subscription screen; the action code selects which button was pressed.
 */
public final class ExpiredSubscriptionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each have a branch of their own; any other value falls into the default branch.
     */
    public final int action;
    public final ExpiredSubscriptionFragment fragment;

    public ExpiredSubscriptionClickListener(ExpiredSubscriptionFragment expiredSubscriptionFragment, int i) {
        this.action = i;
        this.fragment = expiredSubscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                t_2 hostFragment = this.fragment;
                i_2.g("this$0", hostFragment);
                // Passes 9 as the navigation value; case 6 and the default branch pass 21 and 3 to
                // the same activity.
                HashUtils.startActivity(hostFragment.b0(), AccountSettingsActivity.class, "navigation", 9);
                return;
            // Codes 1 and 2 run identical branches, and codes 3 and 4 do the same.
            case 1:
                ExpiredSubscriptionFragment expiredSubscriptionFragment = this.fragment;
                i_2.g("this$0", expiredSubscriptionFragment);
                expiredSubscriptionFragment.getViewModel().navigation.renew();
                return;
            case 2:
                ExpiredSubscriptionFragment expiredSubscriptionFragment2 = this.fragment;
                i_2.g("this$0", expiredSubscriptionFragment2);
                expiredSubscriptionFragment2.getViewModel().navigation.renew();
                return;
            case 3:
                ExpiredSubscriptionFragment expiredSubscriptionFragment3 = this.fragment;
                i_2.g("this$0", expiredSubscriptionFragment3);
                // Posts null, so only the emission itself carries information.
                expiredSubscriptionFragment3.getViewModel().supportEvents.k(null);
                return;
            case 4:
                ExpiredSubscriptionFragment expiredSubscriptionFragment4 = this.fragment;
                i_2.g("this$0", expiredSubscriptionFragment4);
                expiredSubscriptionFragment4.getViewModel().supportEvents.k(null);
                return;
            case 5:
                ExpiredSubscriptionFragment expiredSubscriptionFragment5 = this.fragment;
                i_2.g("this$0", expiredSubscriptionFragment5);
                ExpiredSubscriptionViewModel viewModel = expiredSubscriptionFragment5.getViewModel();
                // Reads the current subscription state at click time: an active subscription calls
                // renew and anything else calls retry. The cast assumes the flow holds a
                // SubscriptionMergedModel.
                if (((SubscriptionMergedModel) viewModel.userSubscriptionState.flow.getValue()).isActive()) {
                    viewModel.navigation.renew();
                    return;
                } else {
                    viewModel.navigation.retry();
                    return;
                }
            case 6:
                t_2 hostFragment2 = this.fragment;
                i_2.g("this$0", hostFragment2);
                HashUtils.startActivity(hostFragment2.b0(), AccountSettingsActivity.class, "navigation", 21);
                return;
            default:
                t_2 hostFragment3 = this.fragment;
                i_2.g("this$0", hostFragment3);
                HashUtils.startActivity(hostFragment3.b0(), AccountSettingsActivity.class, "navigation", 3);
                return;
        }
    }
}
