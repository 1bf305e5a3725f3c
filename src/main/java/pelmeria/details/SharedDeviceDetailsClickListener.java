/*
 * Routes clicks from several views of SharedDeviceDetailsFragment to its view model. One listener
 * instance serves one view, and the index given at construction picks its branch. Every branch
 * looks up the view model through the fragment at click time, so the listener keeps only the
 * fragment. Indexes 0 to 5 have their own branches, and any other index falls through to the code
 * after the switch. Case 3 shares the isResetPending flag with the dialog listener's revoke
 * branch, so neither job is launched while that flag is already set.
 */
package pelmeria.details;

import android.view.View;

import androidx.lifecycle.Y_2;

import H4.ButtonCommandPair;
import coroutines.CoroutineLauncher;
import app.device.SharingUserDeviceSettingsModel;

import distinct.MutableStateFlow;

import V4.NullChecks;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;

/**
 * The same class serves many views, so each instance must be built with the index its view
 * expects; the index never changes afterwards.
 */
public final class SharedDeviceDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final SharedDeviceDetailsFragment fragment;

    public SharedDeviceDetailsClickListener(SharedDeviceDetailsFragment sharedDeviceDetailsFragment, int n) {
        this.index = n;
        this.fragment = sharedDeviceDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 and 2 run the same call, so two different views both open device settings.
        switch (this.index) {
            case 0: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                sharedDeviceDetailsFragment.getViewModel().closeEvent.k(null);
                return;
            }
            case 1: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                sharedDeviceDetailsFragment.getViewModel().openDeviceSettings();
                return;
            }
            case 2: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                sharedDeviceDetailsFragment.getViewModel().openDeviceSettings();
                return;
            }
            case 3: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = sharedDeviceDetailsFragment.getViewModel();
                // The first tap sets the flag before launching, so further taps do nothing while
                // it stays set; the same flag also keeps the dialog listener from starting its
                // revoke job.
                if (!sharedDeviceDetailsViewModel.isResetPending) {
                    sharedDeviceDetailsViewModel.isResetPending = true;
                    MutableStateFlow uiState;
                    Object value;
                    // retry until the state update wins the compare-and-set
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, false, false, false,
                            false, true, 32767)));
                    // The state is committed by the loop above before the job is launched, so the
                    // job starts with the new state already in place.
                    CoroutineLauncher.launch(Y_2.h(sharedDeviceDetailsViewModel), null, new DeleteSharingJob(sharedDeviceDetailsViewModel, null), 3);
                    return;
                }
                return;
            }
            case 4: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = sharedDeviceDetailsFragment.getViewModel();
                SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = sharedDeviceDetailsViewModel.savedState;
                // Case 4 needs only a savedState and ignores the tap without one; case 5 below
                // also requires isConfirmed.
                if (sharingUserDeviceSettingsModel != null) {
                    SharingMode sharingMode = SharingMode.EDIT;
                    SharedDeviceDetailsUserModel model = sharedDeviceDetailsViewModel.getModel();
                    // The model is read twice, once for the id and once for the device name; if
                    // throwUninitialized returned, the throw null would still end the branch, so a
                    // null model never reaches getId.
                    if (model == null) {
                        NullChecks.throwUninitialized("model");
                        throw null;
                    }
                    String userId = model.getId();
                    SharedDeviceDetailsUserModel deviceModel = sharedDeviceDetailsViewModel.getModel();
                    if (deviceModel == null) {
                        NullChecks.throwUninitialized("model");
                        throw null;
                    }
                    String deviceName = deviceModel.getDeviceName();
                    String userName = sharingUserDeviceSettingsModel.userName;
                    String userPhone = sharingUserDeviceSettingsModel.userPhone;
                    // The id and device name come from the model, and the user name and phone come
                    // from savedState; -1, null and false fill the remaining slots of the payload.
                    ShareDeviceDataModel shareDeviceDataModel = new ShareDeviceDataModel(userId, -1, userName, userPhone, null, deviceName, false);
                    // Pairing the mode with the data lets the receiver of toastChannel tell an
                    // EDIT payload from a REQUEST one built from the same fields.
                    ButtonCommandPair buttonCommandPair = new ButtonCommandPair(sharingMode, shareDeviceDataModel);
                    sharedDeviceDetailsViewModel.toastChannel.k(buttonCommandPair);
                    return;
                }
                return;
            }
            case 5: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = sharedDeviceDetailsFragment.getViewModel();
                SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = sharedDeviceDetailsViewModel.savedState;
                if (sharingUserDeviceSettingsModel != null && sharingUserDeviceSettingsModel.isConfirmed) {
                    // REQUEST mode is offered only for a confirmed sharing; an unconfirmed or
                    // missing savedState makes the tap a no-op.
                    SharingMode sharingMode = SharingMode.REQUEST;
                    SharedDeviceDetailsUserModel model = sharedDeviceDetailsViewModel.getModel();
                    if (model == null) {
                        NullChecks.throwUninitialized("model");
                        throw null;
                    }
                    String userId = model.getId();
                    SharedDeviceDetailsUserModel deviceModel = sharedDeviceDetailsViewModel.getModel();
                    if (deviceModel == null) {
                        NullChecks.throwUninitialized("model");
                        throw null;
                    }
                    String deviceName = deviceModel.getDeviceName();
                    String userName = sharingUserDeviceSettingsModel.userName;
                    String userPhone = sharingUserDeviceSettingsModel.userPhone;
                    ShareDeviceDataModel shareDeviceDataModel = new ShareDeviceDataModel(userId, -1, userName, userPhone, null, deviceName, false);
                    ButtonCommandPair buttonCommandPair = new ButtonCommandPair(sharingMode, shareDeviceDataModel);
                    sharedDeviceDetailsViewModel.toastChannel.k(buttonCommandPair);
                    return;
                }
                return;
            }
        }
        // Any index outside 0 to 5 ends up here; when savedState exists and is confirmed, its
        // userName is passed to dialogChannel, and otherwise nothing happens.
        SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
        NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
        SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = sharedDeviceDetailsFragment.getViewModel();
        SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = sharedDeviceDetailsViewModel.savedState;
        if (sharingUserDeviceSettingsModel != null && sharingUserDeviceSettingsModel.isConfirmed) {
            sharedDeviceDetailsViewModel.dialogChannel.k(sharingUserDeviceSettingsModel.userName);
        }
    }
}
