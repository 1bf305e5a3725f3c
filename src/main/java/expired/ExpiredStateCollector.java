package expired;

import android.view.View;

import carinfo.FlowCollectJob;

import layouts.ButtonLayoutBinding;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/** Shows the expired-subscription banner of the car screen while the subscription has run out. */
public final class ExpiredStateCollector extends FlowCollectJob {
    public final ButtonLayoutBinding banner;

    public ExpiredStateCollector(CarInfoFragment fragment, Object flow, Object continuation,
            ButtonLayoutBinding banner) {
        super(fragment, flow);
        this.banner = banner;
    }

    @Override
    protected void onValue(Object value) {
        banner.root.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
}
