/*
 * One listener class handles four controls of a TorraTixFragment, chosen by clickAction. Value 0
 * turns the screen state's button into an in-app notification action, 1 fires the close event, 2
 * fires the support-screen event, and any other value forwards the screen's SMS text. Each branch
 * fetches the view model from the fragment at click time. The branch for 0 and the default branch
 * both need the view model's currentState to be set before the click.
 */
package app.torratix;

import V4.i_2;

import android.view.View;

import java.util.Locale;

import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment;
import ua.branoto.auto.presentation.features.model.device.TorraTixButtonViewState;
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;

public final class TorraTixClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the SMS branch.
     */
    public final int clickAction;
    public final TorraTixFragment fragment;

    public TorraTixClickListener(TorraTixFragment torraTixFragment, int i) {
        this.clickAction = i;
        this.fragment = torraTixFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionButtonStyle actionButtonStyle;
        switch (this.clickAction) {
            case 0:
                TorraTixFragment torraTixFragment = this.fragment;
                i_2.g("this$0", torraTixFragment);
                TorraTixViewModel viewModel = torraTixFragment.getViewModel();
                TorraTixScreenViewState torraTixScreenViewState = viewModel.currentState;
                // With currentState unset, this branch throws instead of continuing.
                if (torraTixScreenViewState == null) {
                    i_2.m("currentState");
                    throw null;
                }
                TorraTixButtonViewState button = torraTixScreenViewState.getButton();
                // When the state has no button, the click does nothing.
                if (button != null) {
                    NotificationButtonStyle notificationButtonStyle = NotificationButtonStyle.POSITIVE;
                    String actionButtonText = button.getActionButtonText();
                    String actionButtonType = button.getActionButtonType();
                    // Locale.ROOT keeps the uppercase mapping independent of the device language,
                    // so the name lookup works the same on every device.
                    String upperCase = actionButtonType.toUpperCase(Locale.ROOT);
                    i_2.f("toUpperCase(...)", upperCase);
                    try {
                        // Enum.valueOf throws for a name that matches no constant; the catch turns
                        // that into null so the CLOSE fallback below applies. For example, any
                        // type string whose uppercase form is not a constant name ends up as
                        // CLOSE.
                        actionButtonStyle = Enum.valueOf(ActionButtonStyle.class, upperCase);
                    } catch (Exception unused) {
                        actionButtonStyle = null;
                    }
                    ActionButtonStyle actionButtonStyle2 = actionButtonStyle;
                    if (actionButtonStyle2 == null) {
                        actionButtonStyle2 = ActionButtonStyle.CLOSE;
                    }
                    String actionButtonData = button.getActionButtonData();
                    // The style is always POSITIVE; text and data are copied from the button, the
                    // action style comes from the lookup above, and both trailing arguments are
                    // null.
                    viewModel.handleNotificationAction(new InAppNotificationButtonModel(notificationButtonStyle, actionButtonText, actionButtonStyle2, actionButtonData, null), null);
                    return;
                }
                return;
            // Cases 1 and 2 carry no data: each passes null to the matching event holder on the
            // view model.
            case 1:
                TorraTixFragment torraTixFragment2 = this.fragment;
                i_2.g("this$0", torraTixFragment2);
                torraTixFragment2.getViewModel().closeEvent.k(null);
                return;
            case 2:
                TorraTixFragment torraTixFragment3 = this.fragment;
                i_2.g("this$0", torraTixFragment3);
                torraTixFragment3.getViewModel().supportScreenEvents.k(null);
                return;
            default:
                TorraTixFragment torraTixFragment4 = this.fragment;
                i_2.g("this$0", torraTixFragment4);
                TorraTixViewModel viewModel2 = torraTixFragment4.getViewModel();
                TorraTixScreenViewState torraTixScreenViewState2 = viewModel2.currentState;
                // Same precondition as case 0: currentState must already be set.
                if (torraTixScreenViewState2 == null) {
                    i_2.m("currentState");
                    throw null;
                }
                String sms = torraTixScreenViewState2.getSms();
                // When there is no SMS text, the click does nothing; otherwise the text goes to
                // smsCodeEvent.
                if (sms != null) {
                    viewModel2.smsCodeEvent.k(sms);
                    return;
                }
                return;
        }
    }
}
