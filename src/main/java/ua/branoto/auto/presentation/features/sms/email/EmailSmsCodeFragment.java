/*
 * Shows the code-entry screen used to confirm an email address and adapts the shared
 * DeviceCodeViewBinding layout for that purpose. An EmailSmsCodeViewModel is created lazily. The
 * same instance is returned by createViewModel, getViewModel and getSmsViewModel, so the base
 * class and this class work on one object. initViews first calls the base setup, then seeds the
 * view model from the ConfirmEmailModel argument when it has no model yet. It then sets a
 * four-character code input and email-specific texts. navigateToNextScreen moves to a fixed
 * navigation action.
 */
package ua.branoto.auto.presentation.features.sms.email;

import binding.BindingHolder;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import V4.ClassReferences;
import V4.NullChecks;

import android.view.View;

import app.dialog.BaseViewModel2;

import notifications.ClickDispatcher;

import appSecurity.AppSecurityArgsProvider;

import app.sms.verify.DigitInputViewModel;
import app.sms.verify.SmsViewModel;

import emailcode.EmailSmsCodeViewModel;
import emailcode.EmailSmsCodeFragmentBase;
import emailcode.EmailSmsCodeFragmentArgs;

import app.ui.bindings.DeviceCodeViewBinding;

import app.device.convert.BackPressedUtils;

import app.settings.theme.ThemeViewModelProvider;

import app.adddevice.ViewModelStoreGetter;

import app.adddevice.DefaultViewModelFactoryGetter;

import lazy.LazyValue;

import k0.NavAction;

import androidx.navigation.fragment.NavHostFragment;

import w3.NavUtils;

import viewmodels.ViewModelLazyFactory;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;

public final class EmailSmsCodeFragment extends EmailSmsCodeFragmentBase {
    public final AppBarConfig args;
    public final AppSecurityHelper viewModel$delegate;
    public final int titleResId;

    public EmailSmsCodeFragment() {
        final AppSecurityArgsProvider appSecurityArgsProvider = new AppSecurityArgsProvider(27, this);
        final LazyValue lazyValue = BackPressedUtils.lazy(new ThemeViewModelProvider(15, appSecurityArgsProvider));
        // The store getters and the factory getter share one lazyValue, so they resolve against
        // the same lazily computed object.
        this.viewModel$delegate = ViewModelLazyFactory.create(this, ClassReferences.of(EmailSmsCodeViewModel.class), new ViewModelStoreGetter(lazyValue, 26), new ViewModelStoreGetter(lazyValue, 27), new DefaultViewModelFactoryGetter(this, lazyValue, 13));
        this.args = new AppBarConfig(ClassReferences.of(EmailSmsCodeFragmentArgs.class), new AppSecurityArgsProvider(26, this));
        // Returned by getThemeResId. The same resource value is also set as the error text in
        // initViews.
        this.titleResId = 2132017658;
    }

    @Override
    public final BindingHolder createBinding() {
        return DeviceCodeViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // All three view model getters cast the same delegate value, so they always return one
        // shared instance.
        return (EmailSmsCodeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final DigitInputViewModel getViewModel() {
        return (EmailSmsCodeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final int getThemeResId() {
        return this.titleResId;
    }

    @Override
    public final SmsViewModel getSmsViewModel() {
        return (EmailSmsCodeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        // The base setup runs first, and the texts and visibility set below then override what it
        // configured.
        super.initViews();
        EmailSmsCodeViewModel viewModel = (EmailSmsCodeViewModel) this.viewModel$delegate.getValue();
        ConfirmEmailModel model = ((EmailSmsCodeFragmentArgs) this.args.getValue()).model;
        // The model from the arguments is checked before it is stored, so the view model never
        // receives a null model from here.
        NullChecks.checkParameter("model", model);
        // This runs only on the first view creation. A surviving view model keeps its model,
        // its running timer and the email already emitted.
        if (viewModel.model == null) {
            viewModel.model = model;
            viewModel.timer.start();
            viewModel.credentialsEvent.k(model.getEmail());
        }
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        // This screen accepts four-character codes, unlike the six used for a new phone number.
        deviceCodeViewBinding.codeInput.setMNumChars(4);
        deviceCodeViewBinding.nextButton.setText(2132017656);
        deviceCodeViewBinding.counterText.setText(2132017659);
        deviceCodeViewBinding.errorText.setText(2132017658);
        deviceCodeViewBinding.hintText.setText(2132017660);
        deviceCodeViewBinding.titleText.setText(2132017661);
        deviceCodeViewBinding.backButton.setText(2132017655);
        // The change container is shown and gets a ClickDispatcher built with case 9, while the
        // support button is hidden (8 is View.GONE).
        View view = deviceCodeViewBinding.changeNumberContainer;
        NullChecks.checkResult("changeNumberContainer", view);
        view.setVisibility(0);
        View view2 = deviceCodeViewBinding.btnSupport;
        NullChecks.checkResult("btnSupport", view2);
        view2.setVisibility(8);
        view.setOnClickListener(new ClickDispatcher(9, this));
    }

    @Override
    public final void navigateToNextScreen() {
        // Uses the same action id as the phone-change code screen.
        NavAction navAction = new NavAction(2131362013);
        NavUtils.navigate(NavHostFragment.findNavController(this), navAction);
    }

}
