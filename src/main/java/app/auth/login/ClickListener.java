/*
 * One listener class serves the device-code screen's support, resend and confirm buttons, and the
 * `which` index fixed at construction picks the branch on every click. Each branch gets the view
 * model from the fragment with getViewModel3 at click time rather than keeping its own reference.
 * Index 0 raises the support event and index 1 asks for a resend. Any other index runs confirm,
 * which publishes the reset state and then passes both codes to onCodesEntered.
 */
package app.auth.login;

import V4.Intrinsics;

import android.view.View;

import app.passwordrecovery.codes.CodesResetEvent;

import kotlin.text.StringsKt;

import distinct.w_2;

public final class ClickListener implements View.OnClickListener {

    // Selects which button's click handling runs.
    public final int which;

    public final DeviceCodeFragment fragment;

    public ClickListener(DeviceCodeFragment deviceCodeFragment, int which) {
        this.which = which;
        this.fragment = deviceCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                DeviceCodeFragment deviceCodeFragment = this.fragment;
                Intrinsics.g("this$0", deviceCodeFragment);
                // Emits a one-shot event into supportEvent; the fragment's observeViewModel maps
                // that stream to navigateToSupport.
                deviceCodeFragment.getViewModel3().supportEvent.k(null);
                break;
            case 1:
                DeviceCodeFragment deviceCodeFragment2 = this.fragment;
                Intrinsics.g("this$0", deviceCodeFragment2);
                deviceCodeFragment2.getViewModel3().onResendCodes();
                break;
            default:
                DeviceCodeFragment deviceCodeFragment3 = this.fragment;
                Intrinsics.g("this$0", deviceCodeFragment3);
                DeviceCodeViewModel viewModel3 = deviceCodeFragment3.getViewModel3();
                String str = viewModel3.code;
                // Confirm continues only if code and emailCode are both non-null and StringsKt.isBlank is
                // false for each. Otherwise the click does nothing.
                if (str != null && !StringsKt.isBlank(str)) {
                    String str2 = viewModel3.emailCode;
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        CodesResetEvent codesResetEvent = CodesResetEvent.INSTANCE;
                        w_2 mutableStateFlow = viewModel3.state;
                        mutableStateFlow.getClass();
                        // The state moves to CodesResetEvent before onCodesEntered runs, so
                        // collectors of uiState see the reset before the codes are handed on.
                        mutableStateFlow.i(null, codesResetEvent);
                        String str3 = viewModel3.code;
                        Intrinsics.d(str3);
                        String str4 = viewModel3.emailCode;
                        Intrinsics.d(str4);
                        // The fields are read again here rather than reusing str and str2, so
                        // onCodesEntered gets the values the view model holds at this point.
                        viewModel3.onCodesEntered(str3, str4);
                    }
                }
                break;
        }
    }
}
