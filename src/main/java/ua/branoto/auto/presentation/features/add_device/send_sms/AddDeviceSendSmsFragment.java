/*
 * Collects a phone number for an SMS step, using a country code picker and a phone input with a
 * mask. initViews styles the picker, stores its current code with a plus in the view model as
 * prefix, runs validateNumber, builds the mask watcher and attaches a click listener to
 * materialButton. setupListeners adds a text watcher to the input and a second click listener to
 * actionButton. observeState launches a collector over uiState, and observeViewModel sends
 * sendSmsEvent values to sendSms and successState values to setSuccess.
 */
package ua.branoto.auto.presentation.features.add_device.send_sms;

import mivaNia.HiltFragment;
import mivaNia.SendSmsFragmentArgs;
import mivaNia.SendSmsLifecycleCollector;
import mivaNia.SendSmsViewModel;
import mivaNia.SendSmsClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel2;

import binding.BindingHolder;

import buttonstate.ButtonStates;

import app.ui.buttons.ButtonStyle;

import callbacks.FragmentCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.coroutines.Launcher;

import delegates.ValueDelegate;

import adddevice.DeviceActionCallback;

import java.lang.ref.WeakReference;

import lazies.LazyFactory;

import lazy.LazyMode;
import lazy.LazyValue;

import app.ui.bindings.CountryCodeBinding;

import listeners.CountryChangeListener;

import app.inputs.MaskedTextWatcher;

import androidx.navigation.NavArgsLazy;

import observing.Observers;

import producers.ExtrasProducer;
import producers.OwnerProducer;

import runtime.ClassRefs;
import V4.NullChecks;

import textwatch.FragmentTextWatcher;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

import viewmodellazy.ViewModelLazies;

import app.subscription.change.ViewModelLazyProvider;

import views.ViewFinder;

public final class AddDeviceSendSmsFragment extends HiltFragment<CountryCodeBinding> implements ButtonStyle {
    /**
     * Set in initViews and null before it; the watcher refers to phoneInput only through a
     * WeakReference.
     */
    public MaskedTextWatcher phoneMask;
    /**
     * Lazily resolves the SendSmsViewModel; every view model access in this class goes through
     * getViewModel.
     */
    public final ValueDelegate viewModelDelegate;
    /**
     * Lazily reads SendSmsFragmentArgs; initViews checks only its sms field.
     */
    public final NavArgsLazy argsDelegate;

    public AddDeviceSendSmsFragment() {
        FragmentCallback ownerCallback = new FragmentCallback(4, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The lazily computed owner is shared by both ViewModelLazyProvider instances and the
        // ExtrasProducer passed to the lookup.
        LazyValue owner = LazyFactory.create(new OwnerProducer(ownerCallback, 29));
        this.viewModelDelegate = ViewModelLazies.create(this, ClassRefs.of(SendSmsViewModel.class), new ViewModelLazyProvider(owner, 26), new ViewModelLazyProvider(owner, 27), new ExtrasProducer(this, owner, 28));
        this.argsDelegate = new NavArgsLazy(ClassRefs.of(SendSmsFragmentArgs.class), new FragmentCallback(3, this));
    }

    public final SendSmsViewModel getViewModel() {
        return (SendSmsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View viewInflate = layoutInflater.inflate(2131558494, (ViewGroup) null, false);
        // missingId is reassigned before each lookup, so the exception names the first absent
        // view. Three of the lookups, for the LinearLayout, the MaterialCardView and the TextView,
        // only test that the view exists and are not passed to the binding.
        int missingId = 2131362150;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362150, viewInflate);
        if (branotoButton != null) {
            missingId = 2131362168;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(2131362168, viewInflate);
            if (materialButton != null) {
                missingId = 2131362229;
                CountryCodePicker countryCodePicker = (CountryCodePicker) ViewFinder.findChildViewById(2131362229, viewInflate);
                if (countryCodePicker != null) {
                    missingId = 2131362290;
                    if (((LinearLayout) ViewFinder.findChildViewById(2131362290, viewInflate)) != null) {
                        missingId = 2131362402;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(2131362402, viewInflate);
                        if (textInputEditText != null) {
                            missingId = 2131362650;
                            if (((MaterialCardView) ViewFinder.findChildViewById(2131362650, viewInflate)) != null) {
                                missingId = 2131363107;
                                BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) ViewFinder.findChildViewById(2131363107, viewInflate);
                                if (branotoTextInputLayout != null) {
                                    missingId = 2131363194;
                                    if (((TextView) ViewFinder.findChildViewById(2131363194, viewInflate)) != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to LinearLayout.
                                        return new CountryCodeBinding((LinearLayout) viewInflate, branotoButton, materialButton, countryCodePicker, textInputEditText, branotoTextInputLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the remembered id into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // The result is discarded; the call only forces the lazy view model to be resolved before
        // setup continues.
        getViewModel();
        // The sms argument is read only for this check and is not otherwise used in this method.
        NullChecks.checkParameter("sms", ((SendSmsFragmentArgs) this.argsDelegate.getValue()).sms);
        CountryCodeBinding countryCodeBinding = (CountryCodeBinding) this.binding;
        CountryCodePicker countryPicker = countryCodeBinding.countryPicker;
        countryPicker.getTextView_selectedCountry().setTextColor(countryPicker.getContext().getColor(2131100481));
        // Unit 1 in setTextSize means density-independent pixels, so the selected country text is
        // 17 dp.
        countryPicker.getTextView_selectedCountry().setTextSize(1, 17.0f);
        countryPicker.setDialogTextColor(countryPicker.getContext().getColor(2131100478));
        // The listener is given the picker, this fragment, the binding and the value 7.
        countryPicker.setOnCountryChangeListener(new CountryChangeListener(countryPicker, this, countryCodeBinding, 7));
        SendSmsViewModel viewModel = getViewModel();
        String selectedCountryCodeWithPlus = countryPicker.getSelectedCountryCodeWithPlus();
        NullChecks.checkExpression("getSelectedCountryCodeWithPlus(...)", selectedCountryCodeWithPlus);
        // prefix is taken from the picker's current selection before validateNumber runs, so
        // validation has a country code before the user picks one.
        viewModel.prefix = selectedCountryCodeWithPlus;
        viewModel.validateNumber();
        MaskedTextWatcher maskedTextWatcher = new MaskedTextWatcher(new WeakReference<>(countryCodeBinding.phoneInput));
        // The mask has nine # positions, set off by literal parentheses, a space and hyphens.
        maskedTextWatcher.setMask("(##) ###-##-##");
        this.phoneMask = maskedTextWatcher;
        // Focus goes to the input layout so the phone field is active when the screen opens.
        countryCodeBinding.phoneInputLayout.requestFocus();
        // materialButton gets listener index 1, and setupListeners gives actionButton index 0.
        countryCodeBinding.materialButton.setOnClickListener(new SendSmsClickListener(this, 1));
    }

    @Override
    public final void apply(BranotoButton button) {
        // Every button passed to apply gets ButtonStates.setState with false.
        ButtonStates.setState(false, button);
    }

    @Override
    public final void observeState() {
        SendSmsViewModel viewModel = getViewModel();
        // SendSmsLifecycleCollector gets this fragment twice along with uiState, and it is
        // launched with Y_2.f(this).
        Launcher.launch(Y_2.f(this), null, new SendSmsLifecycleCollector(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        SendSmsViewModel viewModel = getViewModel();
        // Each sendSmsEvent value is a Pair handed to sendSms.
        Observers.observeEvent(this, viewModel.sendSmsEvent, new DeviceActionCallback(1, this, AddDeviceSendSmsFragment.class, "sendSms", "sendSms(Lkotlin/Pair;)V", 0, 24));
        // successState carries a String passed to setSuccess.
        Observers.observeState(this, viewModel.successState, new DeviceActionCallback(1, this, AddDeviceSendSmsFragment.class, "setSuccess", "setSuccess(Ljava/lang/String;)V", 0, 25));
    }

    @Override
    public final void setupListeners() {
        CountryCodeBinding countryCodeBinding = (CountryCodeBinding) this.binding;
        // getEditText can return null, so the text watcher is added only when the layout holds an
        // edit text.
        TextView editText = countryCodeBinding.phoneInputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new FragmentTextWatcher(14, this));
        }
        countryCodeBinding.actionButton.setOnClickListener(new SendSmsClickListener(this, 0));
    }
}
