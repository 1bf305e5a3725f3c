package app.presentation.state;

/**
 * Values the subscription screen computes. Kind 0: whether the main button pays (true once a
 * device count is chosen, so the screen asks for a payment instead of going back). Kinds 1 and 2:
 * the device count one lower or one higher than the one shown.
 */
public final class StatusLevel implements U4.a_2 {
    public final SubscriptionViewModel viewModel;
    public final int kind;

    public StatusLevel(SubscriptionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 1:
                return Integer.valueOf(viewModel.currentAmount() - 1);
            case 2:
                return Integer.valueOf(viewModel.currentAmount() + 1);
            default:
                return Boolean.valueOf(viewModel.selectedAmount != null);
        }
    }
}
