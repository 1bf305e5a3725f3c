package app.settings.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;

/**
 * The switch of one of the two push settings items: which 0 is the foreground pushes item, 1 the
 * app updates item. The new state goes to the view model.
 */
public final class ToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PushNotificationsSetupFragment fragment;
    public final int which;

    public ToggleListener(PushNotificationsSetupFragment fragment, int which) {
        super(1);
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public final Unit invoke(Boolean checked) {
        this.fragment.getViewModel2().onSwitchChanged(this.which, checked);
        return Unit.INSTANCE;
    }
}
