package pager;

import androidx.viewpager2.widget.ViewPager2;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * The car screen's device pager: the device of the page swiped to becomes the selected device.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CarInfoFragment fragment;

    public PageChangeCallback(CarInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.getCarDeviceViewModel().selectDeviceAt(position);
    }
}
