/*
 * Wraps a SingleRootBinding's root layout as a settings row whose bind only checks its item and
 * changes no views.
 */
package app.devicesettings;

import app.ui.bindings.SingleRootBinding;

public final class RootBinder extends SettingsItemHolder {
    public RootBinder(final SingleRootBinding singleRootBinding) {
        super(singleRootBinding.rootLayout);
    }

    @Override // app.devicesettings.SettingsItemHolder
    public final void bind(app.ui.items.BaseItem selectorItem) {
        runtime.Checks.checkParameter("view", selectorItem);
    }
}
