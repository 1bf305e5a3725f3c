package app.car.info;

import U4.ActionCallback;

import distinct.StateFlow;
import runtime.LambdaBase;

/**
 * Runs when a payment started from the car screen has finished (kind 5): the subscription loading
 * flag is cleared and the subscription banners are worked out again.
 */
public final class ResultCallback extends LambdaBase implements ActionCallback {
    public final int kind;
    public final CarInfoViewModel viewModel;

    public ResultCallback(int kind, CarInfoViewModel viewModel) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        StateFlow flow;
        Object value;
        do {
            flow = this.viewModel.screenState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, false, false, false, false, false, false, 4095)));
        this.viewModel.refreshSubscriptionState();
        return kotlin.Unit.INSTANCE;
    }
}
