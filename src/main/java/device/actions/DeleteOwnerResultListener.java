/*
 * Handles fragment results for the device details screen as a two-argument callback: f receives a
 * result key and a Bundle, and the kind fixed at construction picks the branch. Kind 0 reacts to
 * "delete_owner_key" by reading an action code, then either deleting the device, posting an
 * identifier to a share source, or republishing the current device or details through view-model
 * sources. Any other kind reacts to "change_mileage_key" by reloading the details. Results under
 * other keys are ignored, and both branches return Unit.
 */
package device.actions;

import android.os.Bundle;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import app.subscription.model.SubscriptionMergedModel;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;

public final class DeleteOwnerResultListener extends V4.j_2 implements U4.p_2 {

    /**
     * 0 selects delete-owner handling in f; every other value selects mileage handling.
     */
    public final int kind;
    public final DeviceDetailsFragment fragment;

    public DeleteOwnerResultListener(DeviceDetailsFragment deviceDetailsFragment, int kind) {
        // The 2 passed up matches the two arguments that f takes.
        super(2);
        this.kind = kind;
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public final Object f(Object keyArg, Object bundleArg) {
        DeviceIdentifierModel deviceToUnshare;
        E_2 source;
        int kind = this.kind;
        DeviceDetailsFragment this$0 = this.fragment;
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        switch (kind) {
            case 0:
                V4.i_2.g("key", key);
                V4.i_2.g("bundle", bundle);
                if (key.equals("delete_owner_key")) {
                    // The action code is read under the same key as the result; a missing entry
                    // yields -1, which matches none of 0, 1 or 2, so nothing happens.
                    int action = bundle.getInt("delete_owner_key", -1);
                    // Action 0 branches on ownership: an owner with an active subscription runs
                    // DeleteDeviceLambda; an owner without one posts the device identifier to
                    // shareCodeSource; a non-owner posts it to shareRequestSource.
                    if (action == 0) {
                        DeviceDetailsViewModel viewModel = this$0.getViewModel();
                        DeviceDataModel model = viewModel.device;
                        // With no device loaded, V4.i_2.m is called and, if it returns, throw null
                        // raises a NullPointerException, so no branch runs without a model.
                        if (model == null) {
                            V4.i_2.m("model");
                            throw null;
                        }
                        if (model.isOwner()) {
                            // The subscription state is cast from whatever userSubscriptionState
                            // currently holds, so isActive needs a value to be present.
                            SubscriptionMergedModel subscriptionMergedModel = (SubscriptionMergedModel) viewModel.userSubscriptionState.a
                                    .getValue();
                            if (subscriptionMergedModel.isActive()) {
                                f5.w_2.p(Y_2.h(viewModel), null, new DeleteDeviceLambda(viewModel, null), 3);
                            } else {
                                // viewModel.device is reread and null-checked separately for the
                                // id, type and view type before they are combined.
                                DeviceDataModel modelForId = viewModel.device;
                                if (modelForId == null) {
                                    V4.i_2.m("model");
                                    throw null;
                                }
                                String id = modelForId.getId();
                                DeviceDataModel modelForType = viewModel.device;
                                if (modelForType == null) {
                                    V4.i_2.m("model");
                                    throw null;
                                }
                                int type = modelForType.getType();
                                DeviceDataModel modelForViewType = viewModel.device;
                                if (modelForViewType == null) {
                                    V4.i_2.m("model");
                                    throw null;
                                }
                                // The identifier is built from id, type and view type, in that
                                // order.
                                deviceToUnshare = new DeviceIdentifierModel(id, type, modelForViewType.getViewType());
                                source = viewModel.shareCodeSource;
                                source.k(deviceToUnshare);
                            }
                        } else {
                            DeviceDataModel modelForId = viewModel.device;
                            if (modelForId == null) {
                                V4.i_2.m("model");
                                throw null;
                            }
                            String id = modelForId.getId();
                            DeviceDataModel modelForType = viewModel.device;
                            if (modelForType == null) {
                                V4.i_2.m("model");
                                throw null;
                            }
                            int type = modelForType.getType();
                            DeviceDataModel modelForViewType = viewModel.device;
                            if (modelForViewType == null) {
                                V4.i_2.m("model");
                                throw null;
                            }
                            // Same identifier as the owner path, but it goes to shareRequestSource
                            // instead of shareCodeSource.
                            deviceToUnshare = new DeviceIdentifierModel(id, type, modelForViewType.getViewType());
                            source = viewModel.shareRequestSource;
                            source.k(deviceToUnshare);
                        }
                    } else if (action == 1) {
                        DeviceDetailsViewModel viewModel = this$0.getViewModel();
                        DeviceDataModel model = viewModel.device;
                        if (model == null) {
                            V4.i_2.m("model");
                            throw null;
                        }
                        viewModel.deviceChangedSource.k(model);
                    } else if (action == 2) {
                        DeviceDetailsViewModel viewModel = this$0.getViewModel();
                        DeviceDetailsModel deviceDetailsModel = viewModel.deviceDetails;
                        if (deviceDetailsModel != null) {
                            viewModel.deviceDetailsChangedSource.k(deviceDetailsModel);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, and the Bundle content is not read.
            default:
                V4.i_2.g("key", key);
                V4.i_2.g("bundle", bundle);
                // A mileage change reloads the whole details set instead of patching a single
                // value.
                if (key.equals("change_mileage_key")) {
                    this$0.getViewModel().loadDetails();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
