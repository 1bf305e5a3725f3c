package carinfo;

import androidx.core.widget.NestedScrollView;

import app.ui.bindings.PaymentScreenBinding;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Scrolling of the car screen's content: pull-to-refresh is possible only while the content is
 * scrolled to its top.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final CarInfoFragment fragment;

    public ScrollChangeListener(int kind, CarInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.canRefresh = scrollY == 0;
        PaymentScreenBinding binding = (PaymentScreenBinding) fragment.binding;
        if (binding != null) {
            binding.swipeRefresh.setEnabled(fragment.canRefresh);
        }
    }
}
