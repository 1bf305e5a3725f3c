/*
 * A no-argument callback tied to the custom settings fragment, where caseIndex picks which of two
 * ways b() ends an inner edit. Case 0 discards the edit: it clears the edit view model's
 * initialized flag and resets editState to a DeviceCoreSettingsEditUi with a null list. Any other
 * index also resets editState, then sends the edited items to the manager and returns the outer
 * view model's screen state to IdleState. Both paths return Unit.
 */
package app.devicesettings;

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class CustomFragmentAction extends V4.j_2 implements U4.a_2 {
    public final int caseIndex;
    public final DeviceCoreSettingsCustomFragment fragment;

    public CustomFragmentAction(DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = deviceCoreSettingsCustomFragment;
    }

    private Object cancelEditing() {
        DeviceCoreSettingsEditViewModel innerViewModel = this.fragment.getInnerViewModel();
        // With initialized false, the edit view model's onScreenResumed skips refreshItems until
        // refreshItems runs again and sets the flag back to true.
        innerViewModel.initialized = false;
        innerViewModel.editState.i(null, new DeviceCoreSettingsEditUi(null));
        return kotlin.Unit.INSTANCE;
    }

    private Object applyEditing() {
        DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = this.fragment;
        DeviceCoreSettingsEditViewModel innerViewModel = deviceCoreSettingsCustomFragment.getInnerViewModel();
        innerViewModel.editState.i(null, new DeviceCoreSettingsEditUi(null));
        innerViewModel.updateItemsInManager();
        deviceCoreSettingsCustomFragment.getSettingsViewModel().screenState.i(null, IdleState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        // Only 0 cancels; every other index applies the edit.
        switch (this.caseIndex) {
            case 0:
                return cancelEditing();
            default:
                return applyEditing();
        }
    }
}
