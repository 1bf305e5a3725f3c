/*
 * Handles values emitted to the time screen, with index choosing the handler. Index 0 expects a
 * ContinueState and enables or disables the continue button. Any other index expects a
 * ShareResponse: it sets the description text and passes a resource id to the activity's
 * setNavigation. Every call returns Unit.
 */
package sharedevice.time;

import android.widget.TextView;

import kotlin.Unit;
import L4.d_2;
import V4.i_2;
import kotlinx.coroutines.CoroutineScope;
import bindings.ShareDeviceTimeBinding;
import helpers.HashUtils;
import app.account.settings.AccountSettingsNavigator;
import distinct.g_2;

import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment;

public final class ShareDeviceTimeObserver implements g_2 {
    public final int index;
    public final ShareDeviceTimeFragment fragment;

    public ShareDeviceTimeObserver(CoroutineScope dispatcherProvider, ShareDeviceTimeFragment shareDeviceTimeFragment, int index) {
        this.index = index;
        this.fragment = shareDeviceTimeFragment;
    }

    @Override
    public final Object b(Object value, d_2 continuation) {
        Unit unit = Unit.INSTANCE;
        ShareDeviceTimeFragment this$0 = this.fragment;
        switch (this.index) {
            case 0: {
                ContinueState enabled = (ContinueState) value;
                // Any ContinueState other than these two leaves the button unchanged.
                if (enabled instanceof EnabledState) {
                    ShareDeviceTimeBinding binding = (ShareDeviceTimeBinding) this$0.binding;
                    i_2.f("btnContinue", binding.btnContinue);
                    this$0.getClass();
                    HashUtils.setViewEnabled(this$0, true, binding.btnContinue);
                } else if (enabled instanceof DisabledState) {
                    ShareDeviceTimeBinding binding = (ShareDeviceTimeBinding) this$0.binding;
                    i_2.f("btnContinue", binding.btnContinue);
                    this$0.getClass();
                    HashUtils.setViewEnabled(this$0, false, binding.btnContinue);
                }
                break;
            }
            default: {
                ShareResponse state = (ShareResponse) value;
                TextView view2 = ((ShareDeviceTimeBinding) this$0.binding).tvDescription;
                boolean named = state instanceof NamedResponse;
                // A NamedResponse has its name formatted into one string resource; every other
                // response gets a fixed string.
                view2.setText(named ? this$0.getString(2132018151, ((NamedResponse) state).name) : this$0.getString(2132018146));
                ((AccountSettingsNavigator) this$0.requireActivity()).setNavigation(named ? 2132018232 : 2132018188);
                break;
            }
        }
        return unit;
    }
}
