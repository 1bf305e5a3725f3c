/*
 * Handles the buttons of a dialog shown by SharedDeviceDetailsFragment. Index 0 asks the view
 * model to refresh its button state, and any other index starts the revoke job. The which-button
 * argument is ignored; the index fixed at construction alone decides the branch.
 */
package pelmeria.details;

import android.content.DialogInterface;

import androidx.lifecycle.Y_2;

import coroutines.CoroutineLauncher;

import V4.NullChecks;

import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;

public final class SharedDeviceDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final SharedDeviceDetailsFragment fragment;

    public SharedDeviceDetailsDialogClickListener(SharedDeviceDetailsFragment sharedDeviceDetailsFragment, int n) {
        this.index = n;
        this.fragment = sharedDeviceDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.index) {
            case 0: {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
                NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
                sharedDeviceDetailsFragment.getViewModel().refreshButtonState();
                return;
            }
        }
        SharedDeviceDetailsFragment sharedDeviceDetailsFragment = this.fragment;
        NullChecks.checkParameter("this$0", sharedDeviceDetailsFragment);
        SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = sharedDeviceDetailsFragment.getViewModel();
        // This is the same flag the view click listener's case 3 checks, so no revoke starts while
        // a delete is pending, and repeated presses start one job.
        if (!sharedDeviceDetailsViewModel.isResetPending) {
            sharedDeviceDetailsViewModel.isResetPending = true;
            CoroutineLauncher.launch(Y_2.h(sharedDeviceDetailsViewModel), null, new RevokeSharingJob(sharedDeviceDetailsViewModel, null), 3);
        }
    }
}
