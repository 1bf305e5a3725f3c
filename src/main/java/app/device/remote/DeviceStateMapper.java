/*
 * One-argument mappings picked by kind. Kinds 0 and 1 ignore the token and return a new
 * EmptyModel, kind 2 builds a UserSettingsModel from three wrapper fields, and any other kind
 * returns the wrapper's subscriptionModel.
 */
package app.device.remote;

import app.coroutines.steps.EmptyModel;
import app.model.TokenModel;
import app.model.UserSettingsModel;
import app.model.UserSettingsModelWrapper;

public final class DeviceStateMapper extends V4.j_2 implements U4.l_2 {

    // selects which of the four mappings this instance performs
    public final int kind;

    /**
     * Each shared instance passes arity 1 to the base class; only kind differs.
     */
    public static final DeviceStateMapper TO_EMPTY = new DeviceStateMapper(1, 0);

    public static final DeviceStateMapper TO_ITEM = new DeviceStateMapper(1, 1);

    public static final DeviceStateMapper TO_STATE = new DeviceStateMapper(1, 2);

    public static final DeviceStateMapper TO_RESULT = new DeviceStateMapper(1, 3);

    public DeviceStateMapper(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object j(final Object p1) {
        switch (kind) {
            // Cases 0 and 1 have the same body; each call yields a separate EmptyModel object.
            case 0: {
                V4.i_2.g("it", (TokenModel) p1);
                return new EmptyModel();
            }
            case 1: {
                V4.i_2.g("it", (TokenModel) p1);
                return new EmptyModel();
            }
            case 2: {
                final UserSettingsModelWrapper wrapper = (UserSettingsModelWrapper) p1;
                V4.i_2.g("it", wrapper);
                return new UserSettingsModel(
                        wrapper.userDataModel,
                        wrapper.notifications,
                        wrapper.isEmailConfirmed
                );
            }
            // Reached for kind 3 and any other value; returns the wrapper's own subscriptionModel
            // reference rather than building a new model.
            default: {
                final UserSettingsModelWrapper wrapper = (UserSettingsModelWrapper) p1;
                V4.i_2.g("it", wrapper);
                return wrapper.subscriptionModel;
            }
        }
    }
}
