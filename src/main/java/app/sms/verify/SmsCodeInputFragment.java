/*
 * Serves as a base screen for entering a verification code. It builds the code layout, attaches a
 * text watcher and four buttons, and reflects the view model's countdown, button state,
 * credentials, support event and done flag in the UI. Subclasses supply the view model through
 * getSmsViewModel and may override navigateToNextScreen to move on. setupListeners and
 * observeViewModel both read this.binding, so the layout from createBinding has to exist first.
 */
package app.sms.verify;

import V4.i_2;

import android.widget.TextView;

import binding.BindingHolder;
import app.clicks.DispatchingTextWatcher;
import app.navigation.NavigationUtils;
import app.subscription.UiActionFunction;
import app.ui.bindings.DeviceCodeViewBinding;
import app.ui.buttons.ButtonStyle;
import app.util.HashUtils;
import app.widget.devices.ScreenEventHandler;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

public abstract class SmsCodeInputFragment extends SmsCodeBaseFragment<DeviceCodeViewBinding> implements ButtonStyle {
    public final int themeResId;

    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.styleButton(false, branotoButton);
    }

    /**
     * The listener and the observers all reach the view model through this method, so overriding
     * it redirects all of them together.
     */
    public SmsViewModel getViewModel4() {
        return getSmsViewModel();
    }

    /** The screen's code view model (the email or the new-phone code). */
    public abstract SmsViewModel getSmsViewModel();

    /** Clears the entered code (the view model's code stream). */
    public void resetState() {
        // Unlike updateCode, which ignores blank input, this pushes the empty string straight into
        // the code stream. The view model's code field keeps its previous value.
        getViewModel4().mutableCode.setValue("");
    }

    /** The code was accepted: the screen goes on. Screens that go somewhere override this. */
    public void navigateToNextScreen() {
    }

    public SmsCodeInputFragment() {
        this.themeResId = 2132018294;
    }

    public int getThemeResId() {
        return this.themeResId;
    }

    @Override
    public BindingHolder createBinding() {
        return DeviceCodeViewBinding.inflate(t());
    }

    @Override
    public void initViews() {
        super.initViews();
        ((DeviceCodeViewBinding) this.binding).btnSupport.setVisibility(0);
        ((DeviceCodeViewBinding) this.binding).codeRow.setVisibility(8);
        // The back button's label; a screen that names it otherwise sets its own after this.
        ((DeviceCodeViewBinding) this.binding).backButton.setText(ua.branoto.auto.R.string.main_back);
        DeviceCodeEditText deviceCodeEditText = ((DeviceCodeViewBinding) this.binding).codeInput;
        i_2.f("etSmsCode", deviceCodeEditText);
        // Stores the input in the inherited codeEditText field.
        this.codeEditText = deviceCodeEditText;
    }

    @Override
    public final void setupListeners() {
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        TextView textView = deviceCodeViewBinding.codeInput;
        i_2.f("etSmsCode", textView);
        textView.addTextChangedListener(new DispatchingTextWatcher(18, this));
        final int i = 0;
        // Each action number must match SmsClickListener's switch: support is 0, the skip button
        // is 1 (countdown and resend), next is 2 (submit) and back is 3 (navigate up).
        deviceCodeViewBinding.btnSupport.setOnClickListener(new SmsClickListener(this, i));
        final int i2 = 1;
        deviceCodeViewBinding.skipButton.setOnClickListener(new SmsClickListener(this, i2));
        final int i3 = 2;
        deviceCodeViewBinding.nextButton.setOnClickListener(new SmsClickListener(this, i3));
        deviceCodeViewBinding.backButton.setOnClickListener(new SmsClickListener(this, 3));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        SmsViewModel viewModel4 = getViewModel4();
        // Before the timer ticks, countdown holds the 60 it is created with in SmsViewModel.
        NavigationUtils.observe(this, viewModel4.countdown, new ScreenEventHandler(1, this, SmsCodeInputFragment.class, "showCountdown", "showCountdown(J)V", 0, 12));
        NavigationUtils.observe(this, viewModel4.mainButton, new ScreenEventHandler(1, this, SmsCodeInputFragment.class, "enableMainButton", "enableMainButton(Lua/branoto/auto/presentation/features/sms/base/MainButtonState;)V", 0, 13));
        NavigationUtils.observe(this, viewModel4.credentials, new ScreenEventHandler(1, this, SmsCodeInputFragment.class, "showCredentials", "showCredentials(Ljava/lang/String;)V", 0, 14));
        // Uses observeEvent rather than observe because this stream carries a one-shot action that
        // has no payload.
        NavigationUtils.observeEvent(this, viewModel4.mutableNavigateToSupportEvent, new UiActionFunction(0, this, SmsCodeInputFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 13));
        // An accepted code (done) takes the screen on.
        viewModel4.done.observe(this, done -> {
            // Both a null and a false value leave the screen where it is.
            if (Boolean.TRUE.equals(done)) {
                navigateToNextScreen();
            }
        });
    }

    @Override
    public final void setSmsCode(String str) {
        // A null value is ignored, but an empty string still clears the field. setText also fires
        // the text watcher, so a code set here follows the same path as typed input.
        if (str != null) {
            ((DeviceCodeViewBinding) this.binding).codeInput.setText(str);
        }
    }

    /** Leaves the code screen: one step up. */
    public void navigateUp() {
        // navigateUp returns false when there is nothing to go back to, and that result is ignored
        // here.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
    }
}
