/*
 * One listener class gives the send-SMS fragment two click behaviours, chosen by the mode given at
 * construction. Mode 0 builds the target as the view model's prefix followed by its phone number.
 * It publishes a command pair on sendSmsEvent and the same target on statusEvent, then marks the
 * view model as sent so that a later first open clears that status. Any other mode navigates from
 * the fragment to an informational screen whose view state carries a title and an HTML body.
 */
package mivaNia;

import android.view.View;

import runtime.Checks;
import app.compat.CompatUtils;
import app.navigation.FragmentNavigation;
import H4.ButtonCommandPair;

import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;

public final class SendSmsClickListener implements View.OnClickListener {
    /**
     * The fragment whose view model and nav controller onClick uses; it is held for the listener's
     * whole lifetime.
     */
    public final AddDeviceSendSmsFragment fragment;
    /**
     * Selects the branch in onClick: 0 sends the SMS, and every other value opens the
     * informational screen.
     */
    public final int mode;

    public SendSmsClickListener(AddDeviceSendSmsFragment addDeviceSendSmsFragment, int i) {
        this.mode = i;
        this.fragment = addDeviceSendSmsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so an unexpected mode falls into navigation rather than
        // being ignored.
        switch (this.mode) {
            case 0:
                AddDeviceSendSmsFragment addDeviceSendSmsFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", addDeviceSendSmsFragment);
                SendSmsViewModel viewModel = addDeviceSendSmsFragment.getViewModel();
                // Plain concatenation with no separator: prefix "+380" and number "501234567" give
                // "+380501234567", and the default empty prefix leaves the number unchanged.
                String messageTo = viewModel.prefix + viewModel.phoneNumber;
                // The target is paired with a fixed second string, and observers of sendSmsEvent
                // receive this pair.
                viewModel.sendSmsEvent.setValue(new ButtonCommandPair(messageTo, "00581"));
                // statusEvent is the same object the view model also exposes as successState and
                // screenEvent, so observers of any of those names see the target.
                viewModel.statusEvent.setValue(messageTo);
                // This flag is what lets onFirstOpen reset the status stream to null on a later
                // open.
                viewModel.sent = true;
                return;
            default:
                AddDeviceSendSmsFragment helpFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", helpFragment);
                // The view state gets a plain title, an HTML body of styled paragraphs and null
                // for its last two fields; navigation goes through the fragment's nav controller
                // with the generated action.
                CompatUtils.navigate(FragmentNavigation.findNavController(helpFragment), new ActionAddDeviceSendSmsFragmentToTorraTixFragment(new TorraTixScreenViewState("Де взяти номер SIM-картки пристрою?", "<p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 600; font-size: 17px; margin-bottom: 11px;\">        \u0412 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0442\u0456 \u043e\u0445\u043e\u0440\u043e\u043d\u043d\u043e\u0457 \u0441\u0438\u0441\u0442\u0435\u043c\u0438    </p>    <p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 400; font-size: 12px;\">        \u0417\u0430\u0437\u0432\u0438\u0447\u0430\u0439 \u043d\u043e\u043c\u0435\u0440 SIM-\u043a\u0430\u0440\u0442\u043a\u0438 \u0442\u0440\u0438\u043c\u0430\u044e\u0442\u044c \u0440\u0430\u0437\u043e\u043c \u0456\u0437 \u043a\u043e\u0440\u043e\u0431\u043a\u043e\u044e (\u0456\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0456\u0454\u044e) \u0432\u0456\u0434 \u043e\u0445\u043e\u0440\u043e\u043d\u043d\u043e\u0457 \u0441\u0438\u0441\u0442\u0435\u043c\u0438    </p>    <p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 600; font-size: 17px; margin-top: 22px; margin-bottom: 11px;\">        \u0412 \u0456\u0441\u0442\u043e\u0440\u0456\u0457 \u0434\u0437\u0432\u0456\u043d\u043a\u0456\u0432 \u0442\u0430/\u0430\u0431\u043e SMS    </p>    <p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 400; font-size: 12px; margin-bottom: 11px;\">        \u041d\u043e\u043c\u0435\u0440 SIM-\u043a\u0430\u0440\u0442\u043a\u0438 \u2014 \u0446\u0435 \u0442\u043e\u0439 \u043d\u043e\u043c\u0435\u0440, \u0437 \u044f\u043a\u043e\u0433\u043e \u043e\u0445\u043e\u0440\u043e\u043d\u043d\u0430 \u0441\u0438\u0441\u0442\u0435\u043c\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0454 \u0432\u0430\u043c \u0430\u0431\u043e \u043d\u0430\u0434\u0441\u0438\u043b\u0430\u0454 SMS, \u043a\u043e\u043b\u0438 \u0441\u043f\u0440\u0430\u0446\u044e\u0432\u0430\u043b\u0430        \u0442\u0440\u0438\u0432\u043e\u0433\u0430.    </p>    <p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 600; font-size: 17px; margin-top: 22px; margin-bottom: 11px;\">        \u0417\u0430\u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0439\u0442\u0435 \u0437 SIM-\u043a\u0430\u0440\u0442\u043a\u0438 \u043f\u0440\u0438\u0441\u0442\u0440\u043e\u044e    </p>    <p style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 400; font-size: 12px; margin-bottom: 11px;\">        \u041d\u0430\u0439\u043d\u0435\u0437\u0440\u0443\u0447\u043d\u0456\u0448\u0438\u0439 \u0441\u043f\u043e\u0441\u0456\u0431. \u0414\u0456\u0441\u0442\u0430\u043d\u044c\u0442\u0435 SIM-\u043a\u0430\u0440\u0442\u043a\u0443 \u0437 \u043f\u0440\u0438\u0441\u0442\u0440\u043e\u044e, \u0432\u0441\u0442\u0430\u0432\u0442\u0435 \u0457\u0457 \u0434\u043e \u0431\u0443\u0434\u044c-\u044f\u043a\u043e\u0433\u043e \u043c\u043e\u0431\u0456\u043b\u044c\u043d\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443 \u0442\u0430        \u0437\u0430\u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0439\u0442\u0435 \u043d\u0430 \u0456\u043d\u0448\u0438\u0439 \u0442\u0435\u043b\u0435\u0444\u043e\u043d (\u0431\u0443\u0434\u044c-\u044f\u043a\u0438\u0439, \u0430\u043b\u0435 \u0449\u043e\u0431 \u0432\u0438 \u043c\u043e\u0433\u043b\u0438 \u043f\u043e\u0434\u0438\u0432\u0438\u0442\u0438\u0441\u044c, \u0437 \u044f\u043a\u043e\u0433\u043e \u043d\u043e\u043c\u0435\u0440\u0443 \u0432\u0456\u0434\u0431\u0443\u0432\u0430\u0454\u0442\u044c\u0441\u044f \u0432\u0438\u043a\u043b\u0438\u043a.    </p>", null, null)));
                return;
        }
    }
}
