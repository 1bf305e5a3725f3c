package app.presentation.state;

import android.content.DialogInterface;

import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment;

/**
 * Buttons of the account subscription screen's dialogs, handed to its view model: 0 acknowledges
 * a notice (the payment part reloads), 3 confirms going to checkout, 4 confirms paying for the
 * chosen device count, 5 declines and resets the choice.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final AccountSubscriptionFragment fragment;
    public final int kind;

    public ActionClickListener(AccountSubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SubscriptionViewModel viewModel = fragment.getVm();
        switch (kind) {
            case 3:
                viewModel.openCheckout();
                return;
            case 4:
                viewModel.startPayment();
                return;
            case 5:
                viewModel.reset();
                return;
            default:
                viewModel.refresh();
        }
    }
}
