/*
 * Handles clicks for two buttons of DcsChangeDataFragment, choosing the branch by the action code
 * given at construction. Action 0 reads the info link button from the view model's navigation
 * model. It then either opens the info screen or passes a notification button on to
 * handleNotificationAction. Every other code forwards the current DcsChangeDataInfoUi from uiState
 * to uiEvent. Both branches fetch the view model through the fragment at click time, so they act
 * on whatever state it holds at that moment.
 */
package alvivan;

import V4.Intrinsics;
import android.view.View;
import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;
import app.work.AddDeviceFlowMapper;
import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;
import java.util.Locale;

public final class DcsChangeDataClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the info link path, any other value the uiState path.
     */
    public final int action;
    public final DcsChangeDataFragment fragment;

    public DcsChangeDataClickListener(DcsChangeDataFragment dcsChangeDataFragment, int action) {
        this.action = action;
        this.fragment = dcsChangeDataFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InAppNotificationButtonModel inAppNotificationButtonModel;
        switch (this.action) {
            case 0:
                DcsChangeDataFragment infoFragment = this.fragment;
                Intrinsics.g("this$0", infoFragment);
                DcsChangeDataViewModel viewModel = infoFragment.getViewModel();
                DcsChangeDataNavigationModel dcsChangeDataNavigationModel = viewModel.model;
                // An unset model ends the click in an exception instead of continuing.
                if (dcsChangeDataNavigationModel == null) {
                    Intrinsics.m("model");
                    throw null;
                }
                AddDeviceButtonModel infoLinkButton = dcsChangeDataNavigationModel.getScreenModel().getInfoLinkButton();
                // A screen model without an info link button makes the click do nothing.
                if (infoLinkButton != null) {
                    // Upper-casing with Locale.ROOT lets a link type such as "navigation" match
                    // the constant NAVIGATION whatever the device locale; a name with no constant
                    // makes Enum.valueOf throw IllegalArgumentException, which is caught and
                    // leaves the style null.
                    String upperCase = infoLinkButton.getLinkType().toUpperCase(Locale.ROOT);
                    Intrinsics.f("toUpperCase(...)", upperCase);
                    ActionButtonStyle actionButtonStyle = null;
                    try {
                        actionButtonStyle = Enum.valueOf(ActionButtonStyle.class, upperCase);
                    } catch (Exception unused) {
                    }
                    // Only a NAVIGATION link together with the "empty_view" link data takes the
                    // local info screen path; every other combination becomes a notification
                    // button.
                    if (actionButtonStyle == ActionButtonStyle.NAVIGATION && Intrinsics.b(infoLinkButton.getLinkData(), "empty_view")) {
                        DcsChangeDataNavigationModel dcsChangeDataNavigationModel2 = viewModel.model;
                        if (dcsChangeDataNavigationModel2 == null) {
                            Intrinsics.m("model");
                            throw null;
                        }
                        AddDeviceInfoScreenModel infoScreenData = dcsChangeDataNavigationModel2.getScreenModel().getInfoScreenData();
                        // Without info screen data this path does nothing.
                        if (infoScreenData != null) {
                            viewModel.infoScreenEvent.k(AddDeviceFlowMapper.toLinkScreenViewState(infoScreenData, null));
                        }
                    } else {
                        NotificationButtonStyle notificationButtonStyle = NotificationButtonStyle.POSITIVE;
                        String buttonText = infoLinkButton.getButtonText();
                        // The link type is parsed again here; a name that matches no constant,
                        // such as "foo", falls back to CLOSE, while "NAVIGATION" with link data
                        // other than "empty_view" is passed on as NAVIGATION.
                        String upperCase2 = infoLinkButton.getLinkType().toUpperCase(Locale.ROOT);
                        Intrinsics.f("toUpperCase(...)", upperCase2);
                        ActionButtonStyle actionButtonStyle2 = null;
                        try {
                            actionButtonStyle2 = Enum.valueOf(ActionButtonStyle.class, upperCase2);
                        } catch (Exception unused2) {
                        }
                        if (actionButtonStyle2 == null) {
                            actionButtonStyle2 = ActionButtonStyle.CLOSE;
                        }
                        // The button is always styled POSITIVE and carries the link data, so
                        // handleNotificationAction decides what the link type does.
                        inAppNotificationButtonModel = new InAppNotificationButtonModel(notificationButtonStyle, buttonText, actionButtonStyle2, infoLinkButton.getLinkData(), null);
                        viewModel.handleNotificationAction(inAppNotificationButtonModel, null);
                    }
                }
                return;
            default:
                DcsChangeDataFragment continueFragment = this.fragment;
                Intrinsics.g("this$0", continueFragment);
                DcsChangeDataViewModel viewModel2 = continueFragment.getViewModel();
                // Nothing is posted when uiState holds no value yet.
                DcsChangeDataInfoUi dcsChangeDataInfoUi = (DcsChangeDataInfoUi) viewModel2.uiState.d();
                if (dcsChangeDataInfoUi != null) {
                    viewModel2.uiEvent.k(dcsChangeDataInfoUi);
                    return;
                }
                return;
        }
    }
}
