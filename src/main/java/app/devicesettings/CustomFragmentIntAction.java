/*
 * A two-argument callback tied to the custom settings fragment that passes an option selection,
 * given as two Numbers unboxed to ints, on to view models. Case 0 calls selectOption on both the
 * outer settings view model and the inner edit view model, so both lists take the same choice. Any
 * other index calls it on only one of them: the outer one while the fragment's headerDialog is
 * null, otherwise the inner one.
 */
package app.devicesettings;

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class CustomFragmentIntAction extends V4.j_2 implements U4.p_2 {
    public final int caseIndex;
    public final DeviceCoreSettingsCustomFragment fragment;

    public CustomFragmentIntAction(DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = deviceCoreSettingsCustomFragment;
    }

    private Object selectInBoth(int i, int i2) {
        DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = this.fragment;
        DeviceCoreSettingsCustomViewModel settingsViewModel = deviceCoreSettingsCustomFragment.getSettingsViewModel();
        settingsViewModel.selectOption(i, i2);
        DeviceCoreSettingsEditViewModel innerViewModel = deviceCoreSettingsCustomFragment.getInnerViewModel();
        innerViewModel.selectOption(i, i2);
        return kotlin.Unit.INSTANCE;
    }

    private Object selectInActive(int i, int i2) {
        DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = this.fragment;
        // Which view model is picked depends on headerDialog at the moment of the call, not when
        // this callback was built.
        CoreSettingsBaseViewModel viewModel = deviceCoreSettingsCustomFragment.headerDialog == null ? deviceCoreSettingsCustomFragment.getSettingsViewModel() : deviceCoreSettingsCustomFragment.getInnerViewModel();
        viewModel.selectOption(i, i2);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Both arguments must be Numbers. A value of another type throws
                // ClassCastException, and a null throws NullPointerException on unboxing.
                return selectInBoth(((Number) obj).intValue(), ((Number) obj2).intValue());
            default:
                return selectInActive(((Number) obj).intValue(), ((Number) obj2).intValue());
        }
    }
}
