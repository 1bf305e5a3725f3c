/*
 * Handles a click on one of the confirmation screen's two buttons. The int given at construction
 * picks whether the result is true or false. That Boolean is published as a fragment result under
 * the key "confirmation", and then the screen is popped off the navigation back stack.
 */
package confirmation;

import bundles.ViewFinder;

import H4.ButtonCommandPair;

import app.navhost.BooleanUtils;

import V4.Intrinsics;

import android.view.View;

import ua.branoto.auto.presentation.features.settings.confirmation.ConfirmationFragment;

import extensions.NavUtils;

public final class ConfirmationClickListener implements View.OnClickListener {
    /**
     * Fixed per button when the listener is built; only the value 0 yields TRUE.
     */
    public final int choice;
    public final ConfirmationFragment fragment;

    public ConfirmationClickListener(ConfirmationFragment confirmationFragment, int i) {
        this.choice = i;
        this.fragment = confirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmationFragment confirmationFragment = this.fragment;
        // choice 0 confirms, any other value declines
        switch (this.choice) {
            case 0:
                // Throws if the listener was built without a fragment, before any result is sent.
                Intrinsics.checkNotNullParameter("this$0", confirmationFragment);
                // The result is set before the pop, while the fragment is still on the back stack.
                NavUtils.setFragmentResult(confirmationFragment, "confirmation", ViewFinder.bundleOf(new ButtonCommandPair("confirmation", Boolean.TRUE)));
                BooleanUtils.findNavController(confirmationFragment).popBackStack();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", confirmationFragment);
                NavUtils.setFragmentResult(confirmationFragment, "confirmation", ViewFinder.bundleOf(new ButtonCommandPair("confirmation", Boolean.FALSE)));
                BooleanUtils.findNavController(confirmationFragment).popBackStack();
                break;
        }
    }
}
