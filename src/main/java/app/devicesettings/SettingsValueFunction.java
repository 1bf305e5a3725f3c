/*
 * Serves as a one-argument callback for the custom device settings fragment, with kind picking one
 * of three actions. It toggles pull-to-refresh, redraws one list row, or publishes the editable
 * setting of the row at an index. Each action returns Unit.
 */
package app.devicesettings;

import app.device.DeviceEditableInfo;
import app.device.ValueView;
import app.ui.bindings.DeviceCoreSettingsCustomBinding;
import app.dialog.BaseBindingFragment;
import H4.ButtonCommandPair;
import kotlin.Unit;
import U4.ItemCallback;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class SettingsValueFunction extends LambdaBase implements ItemCallback, SwipeActionLambda {
    public final int kind;
    public final DeviceCoreSettingsCustomFragment fragment;

    public SettingsValueFunction(DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = deviceCoreSettingsCustomFragment;
    }

    @Override // U4.ItemCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument fails here on unboxing.
                boolean booleanValue = (Boolean) obj;
                BaseBindingFragment owner = this.fragment;
                // The net effect is enabled = !value: true disables refresh, false enables it, and
                // no call is made when the state already matches.
                if (((DeviceCoreSettingsCustomBinding) owner.binding).swipeRefresh.isEnabled() == booleanValue) {
                    ((DeviceCoreSettingsCustomBinding) owner.binding).swipeRefresh.setEnabled(!booleanValue);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                // Redraws just the row at that position.
                this.fragment.settingsAdapter.notifyItemRangeChanged(intValue, 1);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                CoreSettingsBaseViewModel settingsViewModel = this.fragment.getSettingsViewModel();
                Object item = settingsViewModel.items.get(intValue2);
                ValueView valueView;
                if (item instanceof ValueView) {
                    valueView = (ValueView) item;
                } else {
                    valueView = null;
                }
                // Publishes only when the row is a ValueView with a non-null editableSetting;
                // otherwise nothing is sent.
                if (valueView != null) {
                    DeviceEditableInfo deviceEditableInfo = valueView.editableSetting;
                    if (deviceEditableInfo != null) {
                        // A pair of row index and setting, the same shape the dialog listeners
                        // read back by index.
                        ButtonCommandPair pair = new ButtonCommandPair(Integer.valueOf(intValue2), deviceEditableInfo);
                        settingsViewModel.resultLiveData.setValue(pair);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
