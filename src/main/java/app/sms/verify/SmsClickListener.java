/*
 * Sends a click to the fragment or its view model according to the action code. Code 0 fires the
 * support event, 1 starts the countdown timer and requests a new code, and 2 submits the code if
 * its length matches. Any other code navigates up.
 */
package app.sms.verify;

import V4.i_2;

import android.view.View;

/**
 * One listener class serves four buttons. The action code picks the behaviour, and the codes are
 * assigned in SmsCodeInputFragment.setupListeners.
 */
public final class SmsClickListener implements View.OnClickListener {
    public final int action;
    public final SmsCodeInputFragment fragment;

    public SmsClickListener(SmsCodeInputFragment smsCodeInputFragment, int i) {
        this.action = i;
        this.fragment = smsCodeInputFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmsCodeInputFragment smsCodeInputFragment = this.fragment;
        switch (this.action) {
            case 0:
                i_2.g("this$0", smsCodeInputFragment);
                // Emits an empty event. The fragment observes it through observeEvent and opens
                // support.
                smsCodeInputFragment.getViewModel4().mutableNavigateToSupportEvent.k(null);
                return;
            case 1: {
                i_2.g("this$0", smsCodeInputFragment);
                SmsViewModel viewModel = smsCodeInputFragment.getViewModel4();
                viewModel.countdownTimer.start();
                viewModel.resendSmsCode();
                return;
            }
            case 2: {
                i_2.g("this$0", smsCodeInputFragment);
                SmsViewModel viewModel = smsCodeInputFragment.getViewModel4();
                String code = viewModel.code;
                // submit only once the whole code has been entered
                if (code != null && code.length() == viewModel.getCodeLength()) {
                    // Example: with a code length of 6, the code "1234" does nothing, while
                    // "123456" is submitted.
                    viewModel.onCodeComplete();
                }
                return;
            }
            // Handles action 3, which is given to the back button, and also any value not listed
            // above.
            default:
                i_2.g("this$0", smsCodeInputFragment);
                smsCodeInputFragment.navigateUp();
                return;
        }
    }
}
