/*
 * Lets the user enter a new account phone number and submit it. createBinding requires the submit
 * button and the phone input, and initViews moves focus to the input. setupListeners forwards text
 * changes and submit clicks to dispatcher objects, and setupViews launches a lifecycle-scoped
 * coroutine that follows the view model's stateHolder. When eventsView emits a phone,
 * navigateToSms opens the SMS code screen. An ErrorWithCause failure shows a dialog with a
 * coloured message and two buttons instead, and any other failure goes to the base class.
 */
package ua.branoto.auto.presentation.features.settings.account_phone_number.change;

import views.ViewFinder;

import app.branoto.security.AppSecurityHelper;

import V4.Intrinsics;
import V4.Reflection;

import app.device.event.DeviceEvent;

import app.util.AppHelpers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.device.commands.ErrorWithCause;

import app.dialog.BaseViewModel2;
import app.dialog.NoOpClickListener;

import dialogs.AlertParams;

import app.coroutines.BuildersKt;

import notifications.ClickDispatcher;

import appSecurity.AppSecurityArgsProvider;

import app.account.phone.ChangeAccountPhoneViewModel;
import app.account.phone.HiltChangeAccountPhoneFragmentBase;
import app.account.phone.PhoneNumberChangeObserver;

import dialogs.AlertDialogBuilder;

import app.ui.buttons.ButtonStyle;

import app.ui.bindings.ChangeAccountPhoneBinding;

import app.clicks.DispatchingTextWatcher;

import alvivan.DcsChangeDataDialogListener;

import utils.HashUtils;

import binding.BindingHolder;

import navigation.NavigationUtils;

import app.settings.theme.ThemeViewModelProvider;

import viewmodel.CallbackAdapter;
import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import lazy.LazyHolder;
import lazy.LazyValue;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

public final class ChangeAccountPhoneFragment extends HiltChangeAccountPhoneFragmentBase<ChangeAccountPhoneBinding> implements ButtonStyle {
    /**
     * Built in the constructor; createViewModel, setupViews and observeViewModel all reach the
     * view model through its getValue().
     */
    public final AppSecurityHelper viewModelLazy;

    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.applyButtonState(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // Two children are required, and id is updated before each lookup. For example, if the
        // button exists but the phone input does not, the exception names 2131363107.
        View view = getLayoutInflater().inflate(2131558502, null, false);
        // Tracks the id of the child being looked up so a missing one can be reported
        int id = 2131362150;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362150, view);
        if (button != null) {
            id = 2131363107;
            PhoneTextInputLayout phoneInput = (PhoneTextInputLayout) ViewFinder.findChildViewById(2131363107, view);
            if (phoneInput != null) {
                // The root is cast to LinearLayout and kept together with the submit button and
                // the phone input.
                return new ChangeAccountPhoneBinding((LinearLayout) view, button, phoneInput);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return (ChangeAccountPhoneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void showFailure(DeviceEvent deviceEvent) {
        // Only ErrorWithCause gets the custom dialog; any other event, including null, goes to the
        // base showFailure.
        if (deviceEvent instanceof ErrorWithCause) {
            AlertDialogBuilder dialogBuilder = AppHelpers.createConfigured(requireContext());
            Context context = requireContext();
            String string = context.getString(2132017385);
            Intrinsics.checkNotNullExpression("getString(...)", string);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getColor(2131099791));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            // The span runs from index 0 to the string's length, so the colour covers the whole
            // message.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, string.length(), 33);
            ((AlertParams) dialogBuilder.params).message = spannableStringBuilder;
            dialogBuilder.setTitle(2132017384);
            // The positive button gets a no-op listener; the negative button's listener is given
            // this fragment.
            dialogBuilder.setPositiveButton(2132017632, new NoOpClickListener(0));
            dialogBuilder.setNegativeButton(2132017631, new DcsChangeDataDialogListener(9, this));
            dialogBuilder.show();
        } else {
            super.showFailure(deviceEvent);
        }
    }

    /**
     * Moves focus to the phone input as part of view setup.
     */
    @Override
    public final void initViews() {
        ((ChangeAccountPhoneBinding) this.binding).phoneInput.requestFocus();
    }

    @Override
    public final void setupViews() {
        ChangeAccountPhoneViewModel changeAccountPhoneViewModel = (ChangeAccountPhoneViewModel) this.viewModelLazy.getValue();
        // The collector receives the view model's stateHolder as a Flow, along with this fragment.
        // Launching in the lifecycle scope ties the coroutine to the fragment's lifecycle, so it
        // is cancelled when that scope ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new PhoneNumberChangeObserver(this, (kotlinx.coroutines.flow.Flow) changeAccountPhoneViewModel.stateHolder, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        ChangeAccountPhoneBinding changeAccountPhoneBinding = (ChangeAccountPhoneBinding) this.binding;
        // getEditText may return null; in that case no text watcher is attached and only the
        // submit click is wired.
        TextView editText = changeAccountPhoneBinding.phoneInput.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(15, this));
        }
        changeAccountPhoneBinding.submitButton.setOnClickListener(new ClickDispatcher(4, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ChangeAccountPhoneViewModel changeAccountPhoneViewModel = (ChangeAccountPhoneViewModel) this.viewModelLazy.getValue();
        // eventsView delivers the new phone string to navigateToSms(String), matched by name and
        // signature.
        NavigationUtils.observeEvent(this, changeAccountPhoneViewModel.eventsView, new CallbackAdapter(1, this, ChangeAccountPhoneFragment.class, "navigateToSms", "navigateToSms(Ljava/lang/String;)V", 0, 26));
    }

    public ChangeAccountPhoneFragment() {
        // As on the phone screen, both store getters and the factory getter are built over one
        // shared ownerLazy.
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(13, this);
        lazy.LazyMode[] modes = lazy.LazyMode.values();
        LazyHolder ownerLazy = BackPressedUtils.createLazy(new ThemeViewModelProvider(7, argsProvider));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.classOf(ChangeAccountPhoneViewModel.class), new ViewModelStoreGetter(ownerLazy, 10), new ViewModelStoreGetter(ownerLazy, 11), new DefaultViewModelFactoryGetter(this, ownerLazy, 5));
    }

    /** Opens the SMS code screen for the new phone; a null phone does nothing. */
    public final void navigateToSms(String phone) {
        if (phone != null) {
            app.navigation.NavControllerExtensionsKt.navigateSafe(androidx.navigation.fragment.NavHostFragment.findNavController(this), new app.account.phone.ChangePhoneSmsCodeAction(phone));
        }
    }
}
