/*
 * Runs cleanup when a dialog on a settings screen closes, with kind choosing the branch. Kind 0
 * redraws the settings row the dialog was editing. Any other kind clears the fragment's result
 * launcher and drops the dismissed in-app notification from the pending queue. It then asks the
 * server side to delete that notification and shows the next queued one, if any.
 */
package app.devicesettings;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.coroutines.CoroutineLauncher;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.dialog.DeleteNotificationRequest;
import H4.ButtonCommandPair;
import collections.CollectionUtils;
import V4.NullChecks;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class SettingsDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseBindingFragment owner;
    public final Object payload;

    public SettingsDialogDismissListener(BaseBindingFragment baseBindingFragment, Object obj, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
        this.payload = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = (DeviceCoreSettingsCustomFragment) this.owner;
                NullChecks.checkParameter("this$0", deviceCoreSettingsCustomFragment);
                // The first element of the payload pair is the row index; refreshing only that row
                // redraws it from current data after the dialog closes.
                int intValue = ((Number) ((ButtonCommandPair) this.payload).first).intValue();
                deviceCoreSettingsCustomFragment.settingsAdapter.notifyItemRangeChanged(intValue, 1);
                return;
            default:
                BaseBindingFragment baseBindingFragment = this.owner;
                NullChecks.checkParameter("this$0", baseBindingFragment);
                // Cleared before the view model check, so it is reset even when the method throws
                // below.
                baseBindingFragment.resultLauncher = null;
                BaseViewModel baseViewModel = baseBindingFragment.viewModel;
                if (baseViewModel != null) {
                    String id = ((InAppNotificationModel) this.payload).getId();
                    NullChecks.checkParameter("id", id);
                    ArrayList arrayList = baseViewModel.pendingRequests;
                    Object obj = null;
                    // Finds the first pending request with the same id; only that one is removed,
                    // so duplicates with that id stay queued.
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (NullChecks.areEqual(((InAppNotificationModel) next).getId(), id)) {
                            obj = next;
                            break;
                        }
                    }
                    InAppNotificationModel inAppNotificationModel = (InAppNotificationModel) obj;
                    if (inAppNotificationModel != null) {
                        arrayList.remove(inAppNotificationModel);
                    }
                    // The delete request is launched whether or not a local entry was found.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(baseViewModel), null, new DeleteNotificationRequest(baseViewModel, id, null), 3);
                    // The new head of the queue, if any, is posted as the next notification to
                    // show; an empty queue posts nothing.
                    InAppNotificationModel inAppNotificationModel2 = (InAppNotificationModel) CollectionUtils.firstOrNull(baseViewModel.pendingRequests);
                    if (inAppNotificationModel2 != null) {
                        baseViewModel.inAppNotificationEvents.setValue(inAppNotificationModel2);
                        return;
                    }
                    return;
                }
                // Reached only when viewModel is null.
                NullChecks.throwUninitialized("viewModel");
                throw null;
        }
    }
}
