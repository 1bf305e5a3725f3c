package carinfo;

import app.ui.bindings.PaymentScreenBinding;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Shows the device-data request state on the car screen: the pull-to-refresh spinner turns while a
 * request runs (the state is a Boolean; anything else counts as not running).
 */
public final class RequestStateCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public RequestStateCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        PaymentScreenBinding binding = (PaymentScreenBinding) fragment.binding;
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
        }
    }
}
