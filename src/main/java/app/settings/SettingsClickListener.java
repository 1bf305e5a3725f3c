/*
 * Routes clicks on settings rows to the fragment or its view model, with one class serving every
 * row through the action code fixed at construction. Most codes call openAccountScreen with a
 * per-row screen number, some emit a view-model event with a null value, and two navigate
 * directly. Every branch first checks that the fragment is non-null and then returns.
 */
package app.settings;

import android.view.View;

import app.navhost.NavHostUtils;
import k0.NavAction;
import androidx.navigation.NavController;
import w3.NavUtils;
import V4.Intrinsics;
import app.subscription.model.SubscriptionMergedModel;

import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which settings entry this listener handles.
    public final int action;
    /**
     * Fragment that owns the rows; every branch acts through it.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: action 3 opens account screen 4 and action 8 opens screen 11, so the code and
        // the screen number differ.
        switch (this.action) {
            // Codes 0 and 1 open account screens 22 and 1.
            case 0: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(22);
                return;
            }
            case 1: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(1);
                return;
            }
            case 2: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The current subscription value must be a non-null SubscriptionMergedModel; an
                // active subscription gets the logout event, otherwise the delete event gets the
                // null emission.
                SettingsViewModel viewModel = fragment.getViewModel();
                (((SubscriptionMergedModel) viewModel.subscriptionRepository.subscription.getValue()).isActive()
                        ? viewModel.mutableOpenLogout : viewModel.mutableOpenDelete).k(null);
                return;
            }
            case 3: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(4);
                return;
            }
            case 4: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Resolves the title from a string resource and navigates with a WebFaqAction that
                // carries the fixed URL and that title.
                NavController navController = NavHostUtils.findNavController(fragment);
                String title = fragment.getString(2132018309);
                // Throws if getString returned null, which WebFaqAction.hashCode needs, since it
                // hashes the title without a null check.
                Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                NavUtils.navigate(navController, new WebFaqAction(title));
                return;
            }
            case 5: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Emits on the support event; whoever observes openSupport does the actual
                // opening.
                fragment.getViewModel().mutableOpenSupport.k(null);
                return;
            }
            case 6: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Emits on the account event, observed through openAccount.
                fragment.getViewModel().mutableOpenAccount.k(null);
                return;
            }
            case 7: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(7);
                return;
            }
            case 8: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(11);
                return;
            }
            case 9: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(13);
                return;
            }
            case 10: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(14);
                return;
            }
            case 11: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(15);
                return;
            }
            case 12: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(19);
                return;
            }
            case 13: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Navigates straight to a fixed action with no arguments and does not use
                // openAccountScreen.
                NavUtils.navigate(NavHostUtils.findNavController(fragment), new NavAction(2131362039));
                return;
            }
            case 14: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(20);
                return;
            }
            case 15: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(6);
                return;
            }
            // Covers every code not listed above, negatives included, and opens account screen 0.
            default: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.openAccountScreen(0);
                return;
            }
        }
    }
}
