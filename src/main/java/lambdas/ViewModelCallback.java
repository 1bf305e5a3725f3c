package lambdas;

import app.devicesettings.DeviceCoreSettingsCustomViewModel;

/**
 * A one-argument callback bound to a view model; kind picks what it does. Kind 2: the settings
 * manager's update of the custom settings screen, which rebuilds the screen's items.
 */
public final class ViewModelCallback extends V4.j_2 implements U4.ItemCallback {
    public final int kind;
    public final Object owner;

    public ViewModelCallback(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default:
                ((DeviceCoreSettingsCustomViewModel) owner).refreshItems();
                return kotlin.Unit.INSTANCE;
        }
    }
}
