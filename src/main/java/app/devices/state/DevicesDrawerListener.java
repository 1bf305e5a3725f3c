/*
 * Keeps the devices list in step with the side drawer. Opening the drawer emits true to the
 * activity view model's events. Closing it emits false after possibly reloading device data. The
 * close path reaches the devices view model through the fragment in the activity's container, so
 * the binding must be set and that container must hold a DevicesPresentationFragment. If the
 * loading flag is set, the close clears loadingState, rebuilds the items and observes data.
 * Otherwise it compares each listed device with its stored copy in the subscription state, and the
 * first difference starts one reload.
 */
package app.devices.state;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import devicelist.DevicesViewModel;

import app.subscription.model.SubscriptionMergedModel;

import app.ui.bindings.ActivityMainBinding;

import app.util.BooleanUtils;

import V4.i_2;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DevicesDrawerListener implements DrawerLayout.DrawerListener {
		public final MainActivity activity;

		public DevicesDrawerListener(MainActivity activity) {
				this.activity = activity;
		}

		@Override
		public final void onDrawerClosed(View drawerView) {
				i_2.g("drawerView", drawerView);
        MainActivity activity = this.activity;

				ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }

				// The cast throws ClassCastException if the container holds any other fragment
				// type.
				DevicesViewModel devicesViewModel = ((DevicesPresentationFragment)binding.fragmentContainer.getFragment()).getDevicesViewModel();

        // On this branch loadingState is set to false before the items are rebuilt and the device
        // data is observed again.
        if ((Boolean)devicesViewModel.loadingFlow.a.getValue()) {
            Boolean value = Boolean.FALSE;
            distinct.MutableStateFlow loadingState = devicesViewModel.loadingState;
            loadingState.i(null, value);
            devicesViewModel.rebuildDeviceItems();
            devicesViewModel.observeDeviceData();
        } else {
						ArrayList devicesList = devicesViewModel.devicesList;
						// An empty devices list skips the comparison, so nothing is reloaded and
						// only the event below is emitted.
						if (!(devicesList instanceof Collection) || !devicesList.isEmpty()) {
								for (DeviceDataModel devicesData : (ArrayList<DeviceDataModel>)devicesList) {
										// Each listed device rescans the stored device list from
										// the start, so the cost grows with the product of the two
										// list sizes.
										Iterator iterator = ((Iterable)((SubscriptionMergedModel)devicesViewModel.userSubscriptionState.a.getValue()).devices).iterator();
										Object found;
										// find the stored copy of this device by id
										do {
												if (!iterator.hasNext()) {
														found = null;
														break;
												}
												found = iterator.next();
										} while (!i_2.b(((DeviceDataModel)found).getId(), devicesData.getId()));
										// found is null when no stored device has a matching id,
										// and the checks below treat that case separately.
										DeviceDataModel loadedDevice = (DeviceDataModel)found;
										boolean visible = devicesData.isVisible();
										Boolean loadedVisible;
										if (loadedDevice != null) {
												loadedVisible = loadedDevice.isVisible();
										} else {
												loadedVisible = null;
										}
										// A missing stored copy counts as visible with position
										// -1, and its forced flag is BooleanUtils.isTrue of null.
										// Example: a device at position 3 with no stored copy
										// differs by position (3 versus -1), so observeDeviceData
										// runs.
										if (visible != (loadedVisible != null ? loadedVisible.booleanValue() : true)
														|| devicesData.isForceVisible() != BooleanUtils.isTrue(loadedDevice != null ? Boolean.valueOf(loadedDevice.isForceVisible()) : null)
														|| devicesData.getPosition() != (loadedDevice != null ? loadedDevice.getPosition() : -1)) {
												devicesViewModel.observeDeviceData();
												// One reload covers all devices, so the loop stops
												// at the first difference it finds.
												break;
										}
								}
						}
        }
        // This runs on both branches, after any reload has been started.
        activity.getViewModel().events.emit(Boolean.FALSE);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        i_2.g("drawerView", drawerView);
        MainActivity activity = this.activity;

				ActivityMainBinding binding = activity.binding;

        if (binding == null) {
            i_2.m("binding");
            throw null;
        }

				((DevicesPresentationFragment)binding.fragmentContainer.getFragment()).getDevicesViewModel();
        // Opening emits true, the counterpart of the false that closing emits.
        activity.getViewModel().events.emit(Boolean.TRUE);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        i_2.g("drawerView", drawerView);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
