/*
 * One callback class for two reactions of ShareSmsCodeFragment, chosen by variant. Variant 0 pops
 * the back stack to the digit-input destination and falls back to the device-code destination. Any
 * other variant takes a Boolean, clears the entered code and, when the Boolean is false, restarts
 * the countdown and launches ShareByIdHandler.
 */
package app.sharesms;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.BuildersKt;
import kotlin.Unit;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import navigation.NavigationUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;

public final class SmsCodeObserver extends LambdaBase implements ItemCallback {
    public final int variant;
    public final ShareSmsCodeFragment fragment;

    public SmsCodeObserver(ShareSmsCodeFragment shareSmsCodeFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = shareSmsCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter("it", (Unit) obj);
                ShareSmsCodeFragment shareSmsCodeFragment = this.fragment;
                // popBackStack returns false when that destination is not on the stack, so the
                // second pop runs only then. Passing false keeps the destination itself showing.
                if (!NavigationUtils.findNavController(shareSmsCodeFragment).popBackStack(R.id.nav_digit_input_fragment, false)) {
                    NavigationUtils.findNavController(shareSmsCodeFragment).popBackStack(R.id.device_code_fragment, false);
                }
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ShareSmsCodeViewModel viewModel = this.fragment.getViewModel();
                // Clearing code makes onCodeComplete return early until a new code is entered.
                viewModel.code = null;
                viewModel.mutableTimerEnabled.k(null);
                // When the Boolean is true, only the code and timer flag are reset. No countdown
                // or new request starts.
                if (!booleanValue) {
                    viewModel.countdownTimer.start();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new ShareByIdHandler(viewModel, null), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
