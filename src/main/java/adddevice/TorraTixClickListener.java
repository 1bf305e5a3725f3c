/*
 * Handles the two taps of the add-device screen, chosen by switching_field: index 0 acts on the
 * flow's info link button, and any other index emits the entered number through phoneResultEvent.
 * Both read the view model's addDeviceFlow at tap time, and a null flow or a missing info link
 * makes the info-link tap do nothing.
 */
package adddevice;

import android.view.View;

import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;

import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment;

import app.work.AddDeviceFlowMapper;
import java.util.Locale;

public final class TorraTixClickListener implements View.OnClickListener {
    public final int switching_field;
    public final AddDeviceCustomFragment fragment;

    public TorraTixClickListener(AddDeviceCustomFragment addDeviceCustomFragment, int i) {
        this.switching_field = i;
        this.fragment = addDeviceCustomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String valueOf;
        switch (this.switching_field) {
            case 0:
                // Info link: either shows the link screen or runs the button's action
                AddDeviceCustomFragment addDeviceCustomFragment = this.fragment;
                V4.i_2.g("this$0", addDeviceCustomFragment);
                AddDeviceViewModel viewModel = addDeviceCustomFragment.getViewModel();
                AddDeviceFlowModel addDeviceFlowModel = viewModel.addDeviceFlow;
                // The flow is read from the view model again at each later step rather than kept
                // from here, so each lookup sees the current value.
                if (addDeviceFlowModel != null) {
                    AddDeviceButtonModel infoLinkButton = addDeviceFlowModel.getInfoLinkButton();
                    if (infoLinkButton != null) {
                        // Uppercasing with Locale.ROOT makes "navigation" match NAVIGATION on any
                        // device locale; a name matching no constant makes valueOf throw, which is
                        // caught and leaves null.
                        String upperCase = infoLinkButton.getLinkType().toUpperCase(Locale.ROOT);
                        V4.i_2.f("toUpperCase(...)", upperCase);
                        ActionButtonStyle actionButtonStyle = null;
                        ActionButtonStyle linkType;
                        try {
                            linkType = Enum.valueOf(ActionButtonStyle.class, upperCase);
                        } catch (Exception unused) {
                            linkType = null;
                        }
                        // Only NAVIGATION with link data "empty_view" opens the link screen; if
                        // the flow has no infoScreenData the tap is dropped.
                        if (linkType == ActionButtonStyle.NAVIGATION && V4.i_2.b(infoLinkButton.getLinkData(), "empty_view")) {
                            AddDeviceFlowModel addDeviceFlowModel2 = viewModel.addDeviceFlow;
                            if (addDeviceFlowModel2 != null) {
                                AddDeviceInfoScreenModel infoScreenData = addDeviceFlowModel2.getInfoScreenData();
                                if (infoScreenData != null) {
                                    AddDeviceFlowModel addDeviceFlowModel3 = viewModel.addDeviceFlow;
                                    // The flow's sms value, or null, goes to the mapper, the
                                    // mapped screen goes out through linkScreenEvent, and no
                                    // button action runs.
                                    viewModel.linkScreenEvent.k(AddDeviceFlowMapper.mapLinkScreen(infoScreenData, addDeviceFlowModel3 != null ? addDeviceFlowModel3.getSms() : null));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Every other link, including NAVIGATION with other data, becomes a
                        // POSITIVE button model handed to handleNotificationAction; the type is
                        // parsed again, and one matching no constant falls back to CLOSE.
                        NotificationButtonStyle notificationButtonStyle = NotificationButtonStyle.POSITIVE;
                        String buttonText = infoLinkButton.getButtonText();
                        String upperCase2 = infoLinkButton.getLinkType().toUpperCase(Locale.ROOT);
                        V4.i_2.f("toUpperCase(...)", upperCase2);
                        try {
                            actionButtonStyle = Enum.valueOf(ActionButtonStyle.class, upperCase2);
                        } catch (Exception unused2) {
                        }
                        if (actionButtonStyle == null) {
                            actionButtonStyle = ActionButtonStyle.CLOSE;
                        }
                        viewModel.handleNotificationAction(new InAppNotificationButtonModel(notificationButtonStyle, buttonText, actionButtonStyle, infoLinkButton.getLinkData(), null), null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Confirm: emits the entered number (with country code if picked) and the country index
                AddDeviceCustomFragment addDeviceCustomFragment2 = this.fragment;
                V4.i_2.g("this$0", addDeviceCustomFragment2);
                AddDeviceViewModel viewModel2 = addDeviceCustomFragment2.getViewModel();
                AddDeviceFlowModel addDeviceFlowModel4 = viewModel2.addDeviceFlow;
                // Only an explicit true picker flag prefixes the code: "+380" and "671234567" give
                // "+380671234567"; a null flow or a false flag sends phoneNumber alone.
                if (V4.i_2.b(addDeviceFlowModel4 != null ? Boolean.valueOf(addDeviceFlowModel4.getHasCountryPicker()) : null, Boolean.TRUE)) {
                    valueOf = viewModel2.countryCode + viewModel2.phoneNumber;
                } else {
                    valueOf = viewModel2.phoneNumber;
                }
                // The number is paired with stepIndex, which is still -1 unless it was set before
                // the tap.
                viewModel2.phoneResultEvent.k(new H4.f(valueOf, viewModel2.stepIndex));
                return;
        }
    }
}
