/*
 * Two-argument handler that casts its inputs to a setting row and a Boolean, passes the row to
 * V4.i_2.g and returns Unit. INSTANCE is the shared arity-2 instance.
 */
package app.devicepush;

public final class DevicePushToggleHandler extends V4.j_2 implements U4.p_2 {
    public static final DevicePushToggleHandler INSTANCE = new DevicePushToggleHandler(2);

    public DevicePushToggleHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        PushSettingViewState pushSettingViewState = (PushSettingViewState) obj;
        ((Boolean) obj2).booleanValue();
        V4.i_2.g("<anonymous parameter 0>", pushSettingViewState);
        return kotlin.Unit.INSTANCE;
    }
}
