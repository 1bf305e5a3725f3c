/*
 * Routes each click on the device-details screen to one of thirteen actions, picked by the index
 * set at construction. Each branch gets the DeviceDetailsViewModel from the fragment and reads
 * what it has stored: device, deviceDetails, subscription or sharingRequest. When the needed value
 * is present, the branch calls k on the matching Source field with that value or a model built
 * from it. Branches that read device (indexes 1, 3, 4, 5, 8 and 9) never post a null device: they
 * end in Intrinsics.m and throw null, so init must have run first. Branches that need
 * deviceDetails, subscription or sharingRequest simply do nothing while it is null.
 */
package device.actions;

import app.device.SharingUserDeviceSettingsModel;

import android.view.View;

import com.google.android.gms.internal.measurement.i1_2;

import app.subscription.model.SubscriptionDeviceSlotModel;

import H4.ButtonCommandPair;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.ChangeSimModel;
import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

public final class DeviceDetailsClickListener implements View.OnClickListener {
    public final DeviceDetailsFragment fragment;
    /**
     * Selects the branch of onClick: 0 to 11 each have their own case, and every other value,
     * negative ones included, runs the default case.
     */
    public final int index;

    public DeviceDetailsClickListener(DeviceDetailsFragment deviceDetailsFragment, int index) {
        this.index = index;
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched again on every click, so each branch sees whatever init,
        // onInitialized and handleSharedDevice have stored by then; the clicked view itself is
        // never read.
        switch (this.index) {
            // Subscription row: it needs the slot that init found for this device, and when none
            // matched, the click does nothing.
            case 0: {
                DeviceDetailsFragment fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                DeviceDetailsViewModel viewModel = fragment.getViewModel();

                SubscriptionDeviceSlotModel subscriptionDeviceSlotModel = viewModel.subscription;
                if (subscriptionDeviceSlotModel != null) {
                    Intrinsics.d(subscriptionDeviceSlotModel.device);
                    viewModel.subscriptionSlotSource.k(new SubscriptionSlotViewState(
                            subscriptionDeviceSlotModel.id,
                            subscriptionDeviceSlotModel.device,
                            subscriptionDeviceSlotModel.nextPaymentDate,
                            subscriptionDeviceSlotModel.gapToDate,
                            subscriptionDeviceSlotModel.isRegularEnabled,
                            subscriptionDeviceSlotModel.regularMode,
                            subscriptionDeviceSlotModel.trialDate
                    ));
                    return;
                }
                return;
            }
            // SIM change: only the owner gets a ChangeSimModel and other users' clicks do nothing,
            // but a null device still throws before ownership is checked.
            case 1: {
                DeviceDetailsFragment fragment2 = this.fragment;
                Intrinsics.g("this$0", fragment2);
                DeviceDetailsViewModel viewModel2 = fragment2.getViewModel();
                DeviceDataModel deviceDataModel = viewModel2.device;

                if (deviceDataModel == null) {
                    Intrinsics.m("model");
                    throw null;
                }

                if (deviceDataModel.isOwner()) {
                    // device is read again instead of reusing deviceDataModel, so each read
                    // repeats the same null guard.
                    DeviceDataModel deviceDataModel2 = viewModel2.device;
                    if (deviceDataModel2 == null) {
                        Intrinsics.m("model");
                        throw null;
                    }
                    String id = deviceDataModel2.getId();

                    DeviceDataModel deviceDataModel3 = viewModel2.device;
                    if (deviceDataModel3 == null) {
                        Intrinsics.m("model");
                        throw null;
                    }
                    int type = deviceDataModel3.getType();
                    DeviceDetailsModel deviceDetailsModel = viewModel2.deviceDetails;
                    String sim;
                    // The SIM falls back to the empty string both when details are not loaded and
                    // when getSim returns null, so ChangeSimModel never receives null; e.g.
                    // deviceDetails null gives ChangeSimModel(id, type, "").
                    if (deviceDetailsModel == null) {
                        sim = null;
                    } else {
                        sim = deviceDetailsModel.getSim();
                    }
                    viewModel2.changeSimSource.k(new ChangeSimModel(id, type, sim != null ? sim : ""));
                }
                return;
            }
            // Posts the loaded details object itself; until onInitialized has stored it, this
            // branch does nothing.
            case 2: {
                DeviceDetailsFragment fragment3 = this.fragment;
                Intrinsics.g("this$0", fragment3);
                DeviceDetailsViewModel viewModel3 = fragment3.getViewModel();
                DeviceDetailsModel deviceDetailsModel = viewModel3.deviceDetails;

                if (deviceDetailsModel != null) {
                    viewModel3.deviceDetailsChangedSource.k(deviceDetailsModel);
                    return;
                }
                return;
            }
            // Unlike the details branch above, a missing device is not skipped silently; the click
            // throws.
            case 3: {
                DeviceDetailsFragment fragment4 = this.fragment;
                Intrinsics.g("this$0", fragment4);
                DeviceDetailsViewModel viewModel4 = fragment4.getViewModel();
                DeviceDataModel deviceDataModel = viewModel4.device;

                if (deviceDataModel != null) {
                    viewModel4.deviceChangedSource.k(deviceDataModel);
                    return;
                } else {
                    Intrinsics.m("model");
                    throw null;
                }
            }
            // The owner flag is boxed and posted either way, so a non-owner's click posts false
            // rather than nothing.
            case 4: {
                DeviceDetailsFragment fragment5 = this.fragment;
                Intrinsics.g("this$0", fragment5);
                DeviceDetailsViewModel viewModel5 = fragment5.getViewModel();
                DeviceDataModel deviceDataModel = viewModel5.device;
                if (deviceDataModel != null) {
                    Boolean isOwner = Boolean.valueOf(deviceDataModel.isOwner());
                    viewModel5.ownerSource.k(isOwner);
                    return;
                } else {
                    Intrinsics.m("model");
                    throw null;
                }
            }
            // Delete: only the owner's click posts, and the value passed to deleteConfirmSource is
            // null, carrying no data.
            case 5: {
                DeviceDetailsFragment fragment6 = this.fragment;
                Intrinsics.g("this$0", fragment6);
                DeviceDetailsViewModel viewModel6 = fragment6.getViewModel();
                DeviceDataModel deviceDataModel = viewModel6.device;

                if (deviceDataModel == null) {
                    Intrinsics.m("model");
                    throw null;
                }
                if (deviceDataModel.isOwner()) {

                    viewModel6.deleteConfirmSource.k(null);
                    return;
                }
                return;
            }
            // Mileage edit needs both loaded details and isMileageEditable returning true; if
            // either is missing, the click has no effect.
            case 6: {
                DeviceDetailsFragment fragment7 = this.fragment;
                Intrinsics.g("this$0", fragment7);
                DeviceDetailsViewModel viewModel7 = fragment7.getViewModel();
                DeviceDetailsModel deviceDetailsModel = viewModel7.deviceDetails;

                if (deviceDetailsModel != null && deviceDetailsModel.isMileageEditable()) {
                    DeviceDetailsModel deviceDetailsModel1 = viewModel7.deviceDetails;
                    Intrinsics.d(deviceDetailsModel1);

                    viewModel7.mileageEditSource.k(deviceDetailsModel1);
                    return;
                }
                return;
            }
            // Copy IMEI: skipped when details are not loaded or getImei returns null, but an empty
            // IMEI string is still posted.
            case 7: {
                DeviceDetailsFragment fragment8 = this.fragment;
                Intrinsics.g("this$0", fragment8);
                DeviceDetailsViewModel viewModel8 = fragment8.getViewModel();
                DeviceDetailsModel deviceDetailsModel = viewModel8.deviceDetails;

                if (deviceDetailsModel != null) {
                    String imei = deviceDetailsModel.getImei();

                    if (imei != null) {
                        viewModel8.copyDataSource.k(new CopyDataModel(2132017602, 2132017601, imei));
                        return;
                    }
                    return;
                }
                return;
            }
            // Opens device settings with item id 100 and a title read through
            // viewModel.V().getString. This is the same model shape that onSettingsItemClick
            // builds from a settings row's own id and title.
            case 8: {
                DeviceDetailsFragment fragment9 = this.fragment;
                Intrinsics.g("this$0", fragment9);
                DeviceDetailsViewModel viewModel9 = fragment9.getViewModel();
                DeviceDataModel deviceDataModel = viewModel9.device;

                if (deviceDataModel != null) {
                    viewModel9.settingsNavigationSource.k(new DeviceCoreSettingsCustomNavigationModel(deviceDataModel, 100, viewModel9.V().getString(2132017571), null, null));
                    return;
                } else {
                    Intrinsics.m("model");
                    throw null;
                }
            }
            // Edit device: posts the DeviceDataModel itself, behind the same null guard as the
            // other branches that read device.
            case 9: {
                DeviceDetailsFragment fragment10 = this.fragment;
                Intrinsics.g("this$0", fragment10);
                DeviceDetailsViewModel viewModel10 = fragment10.getViewModel();
                DeviceDataModel deviceDataModel = viewModel10.device;

                if (deviceDataModel != null) {
                    viewModel10.editDeviceSource.k(deviceDataModel);
                    return;
                } else {
                    Intrinsics.m("model");
                    throw null;
                }
            }
            // Copy serial: follows the IMEI rules, so unloaded details or a null serial post
            // nothing, while an empty serial is posted.
            case 10: {
                DeviceDetailsFragment fragment11 = this.fragment;
                Intrinsics.g("this$0", fragment11);
                DeviceDetailsViewModel viewModel11 = fragment11.getViewModel();
                DeviceDetailsModel deviceDetailsModel = viewModel11.deviceDetails;

                if (deviceDetailsModel != null) {
                    String serial = deviceDetailsModel.getSerial();

                    if (serial != null) {
                        viewModel11.copyDataSource.k(new CopyDataModel(2132018079, 2132018078, serial));
                        return;
                    }
                    return;
                }
                return;
            }
            // Sharing action with 0 as the first ButtonCommandPair value; the default branch does
            // the same with 1, so the two branches differ only in that number.
            case 11: {
                DeviceDetailsFragment fragment12 = this.fragment;
                Intrinsics.g("this$0", fragment12);
                DeviceDetailsViewModel viewModel12 = fragment12.getViewModel();
                SharingUserDeviceSettingsModel settingsModel = viewModel12.sharingRequest;

                if (settingsModel != null) {
                    SharingUserDeviceSettingsModel request = viewModel12.sharingRequest;
                    Intrinsics.d(request);
                    // The request stored by handleSharedDevice goes through i1_2.toShareDeviceData
                    // before it is posted.
                    viewModel12.sharingResultSource.k(new ButtonCommandPair(0, i1_2.toShareDeviceData(request)));
                    return;
                }
                return;
            }
            // Reached for index 12 and for any value outside 0 to 11; nothing is posted until
            // handleSharedDevice has stored a sharing request.
            default: {
                DeviceDetailsFragment fragment13 = this.fragment;
                Intrinsics.g("this$0", fragment13);
                DeviceDetailsViewModel viewModel13 = fragment13.getViewModel();
                SharingUserDeviceSettingsModel settingsModel = viewModel13.sharingRequest;

                if (settingsModel != null) {
                    SharingUserDeviceSettingsModel request = viewModel13.sharingRequest;
                    Intrinsics.d(request);
                    viewModel13.sharingResultSource.k(new ButtonCommandPair(1, i1_2.toShareDeviceData(request)));
                    return;
                }
                return;
            }
        }
    }
}
