/*
 * Shows the code-entry screen that confirms a new phone number, reusing the shared
 * DeviceCodeViewBinding layout. A PhoneChangeViewModel is created lazily and returned by
 * createViewModel, getViewModel and getSmsViewModel alike. initViews runs the base setup, then
 * seeds the view model with the phone number from the arguments when none is stored yet, starting
 * its timer and emitting the number once. It then configures a six-character input and shows both
 * the support button and the change container. navigateToNextScreen follows a fixed navigation
 * action.
 */
package ua.branoto.auto.presentation.features.sms.new_phone;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import V4.ClassReferences;
import V4.NullChecks;

import android.view.View;

import app.dialog.BaseViewModel2;

import notifications.ClickDispatcher;

import app.sms.verify.DigitInputViewModel;
import app.sms.verify.SmsViewModel;

import phone.PhoneSmsCodeFragmentBase;
import phone.PhoneFragmentProvider;
import phone.NewPhoneSmsCodeArgs;
import app.phone.PhoneChangeViewModel;

import app.ui.bindings.DeviceCodeViewBinding;

import app.device.convert.BackPressedUtils;

import app.settings.theme.ThemeViewModelProvider;

import app.adddevice.ViewModelStoreGetter;

import app.adddevice.DefaultViewModelFactoryGetter;

import appSecurity.AppSecurityArgsProvider;

import k0.NavAction;

import androidx.navigation.fragment.NavHostFragment;

import w3.NavUtils;

import viewmodels.ViewModelLazyFactory;

public final class NewPhoneSmsCodeFragment extends PhoneSmsCodeFragmentBase {
    public final AppBarConfig args;
    public final AppSecurityHelper viewModel$delegate;
    public final int titleResId;

    public NewPhoneSmsCodeFragment() {
        // PhoneFragmentProvider, rather than the args provider, is what the lazy value wraps
        // before the view model store and factory are resolved.
        final PhoneFragmentProvider phoneFragmentProvider = new PhoneFragmentProvider(0, this);
        final LazyValue lazyValue = BackPressedUtils.lazy(new ThemeViewModelProvider(16, phoneFragmentProvider));
        this.viewModel$delegate = ViewModelLazyFactory.create(this, ClassReferences.of(PhoneChangeViewModel.class), new ViewModelStoreGetter(lazyValue, 28), new ViewModelStoreGetter(lazyValue, 29), new DefaultViewModelFactoryGetter(this, lazyValue, 14));
        this.args = new AppBarConfig(ClassReferences.of(NewPhoneSmsCodeArgs.class), new AppSecurityArgsProvider(29, this));
        // Returned by getThemeResId.
        this.titleResId = 2132017946;
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return (PhoneChangeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final DigitInputViewModel getViewModel() {
        return (PhoneChangeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final int getThemeResId() {
        return this.titleResId;
    }

    @Override
    public final SmsViewModel getSmsViewModel() {
        return (PhoneChangeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        super.initViews();
        PhoneChangeViewModel viewModel = (PhoneChangeViewModel) this.viewModel$delegate.getValue();
        String phoneNumber = ((NewPhoneSmsCodeArgs) this.args.getValue()).phoneNumber;
        NullChecks.checkParameter("phoneNumber", phoneNumber);
        // Seeding happens only while the view model has no number, so recreating the view neither
        // restarts the timer nor emits the number again.
        if (viewModel.phoneNumber == null) {
            viewModel.phoneNumber = phoneNumber;
            viewModel.timer.start();
            viewModel.credentialsEvent.k(phoneNumber);
        }
        // The base code screen's binding (SmsCodeInputFragment builds and reads DeviceCodeViewBinding).
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        // Six-character codes for a phone number, compared with four for the email screen.
        deviceCodeViewBinding.codeInput.setMNumChars(6);
        deviceCodeViewBinding.nextButton.setText(2132017656);
        deviceCodeViewBinding.counterText.setText(2132017947);
        // Only the error text's appearance is changed here; its text is left to the base setup.
        deviceCodeViewBinding.errorText.setTextAppearance(2132083112);
        View view = deviceCodeViewBinding.btnSupport;
        NullChecks.checkResult("btnSupport", view);
        view.setVisibility(0);
        View view2 = deviceCodeViewBinding.changeNumberContainer;
        NullChecks.checkResult("changeNumberContainer", view2);
        view2.setVisibility(0);
        // The listener goes on the support button, which view still refers to; the change
        // container is shown but gets no listener here.
        view.setOnClickListener(new ClickDispatcher(10, this));
    }

    @Override
    public final void navigateToNextScreen() {
        NavAction navAction = new NavAction(2131362013);
        NavUtils.navigate(NavHostFragment.findNavController(this), navAction);
    }

}
