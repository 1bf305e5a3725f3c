package carinfo;

import android.view.View;

import app.car.info.CarInfoViewModel;

import devices.DeviceItem;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Click on the expired-subscription banner's title of a pager page (kind 0 a simple device, kind 1
 * a car): the page's device becomes the current one and its subscription payment starts.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final CarInfoFragment fragment;
    public final DeviceItem item;
    public final int kind;

    public DeviceClickListener(CarInfoFragment fragment, DeviceItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CarInfoViewModel viewModel = fragment.getCarDeviceViewModel();
        viewModel.currentDeviceModel.k(item.model);
        viewModel.startPayment();
    }
}
