/*
 * Forwards a tap on an in-app notification button to the add-device screen's view model, calling
 * handleNotificationAction with the stored button and a null second argument.
 */
package adddevice;

import android.view.View;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment;

public final class InAppButtonClickListener implements View.OnClickListener {
    public final int switching_field;
    public final AddDeviceCustomFragment fragment;
    public final InAppNotificationButtonModel button;

    /**
     * The index is stored as switching_field and chooses the onClick branch; the fragment and
     * button stay fixed for the listener's life.
     */
    public InAppButtonClickListener(AddDeviceCustomFragment addDeviceCustomFragment, InAppNotificationButtonModel inAppNotificationButtonModel, int i) {
        this.switching_field = i;
        this.fragment = addDeviceCustomFragment;
        this.button = inAppNotificationButtonModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            // Case 0 and the default branch run identical steps, so every switching_field value
            // gives the same call; the view model is looked up at click time rather than at
            // construction.
            case 0:
                AddDeviceCustomFragment addDeviceCustomFragment = this.fragment;
                V4.i_2.g("this$0", addDeviceCustomFragment);
                InAppNotificationButtonModel inAppNotificationButtonModel = this.button;
                V4.i_2.g("$button", inAppNotificationButtonModel);
                addDeviceCustomFragment.getViewModel().handleNotificationAction(inAppNotificationButtonModel, null);
                return;
            default:
                AddDeviceCustomFragment addDeviceCustomFragment2 = this.fragment;
                V4.i_2.g("this$0", addDeviceCustomFragment2);
                InAppNotificationButtonModel inAppNotificationButtonModel2 = this.button;
                V4.i_2.g("$button", inAppNotificationButtonModel2);
                addDeviceCustomFragment2.getViewModel().handleNotificationAction(inAppNotificationButtonModel2, null);
                return;
        }
    }
}
