package expired;

import android.view.View;

import app.car.info.CarInfoViewModel;

/** The expired banner's renew button: starts paying for the current device's subscription. */
public final class RenewClickListener implements View.OnClickListener {
    public final CarInfoViewModel viewModel;
    public final int kind;

    public RenewClickListener(CarInfoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        viewModel.startPayment();
    }
}
