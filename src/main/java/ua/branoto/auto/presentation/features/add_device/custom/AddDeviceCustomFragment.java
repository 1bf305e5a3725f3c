/*
 * A form screen in the add-device flow, driven by its own adddevice.AddDeviceViewModel while also
 * reading a second view model of the AddDeviceViewModel class the activity uses. createBinding
 * inflates the layout and checks each required view. onBindingReady hooks three text inputs, two
 * buttons and a country picker to the form view model. initViews copies the navigation argument
 * into the view model and listens for a "number" result. observeViewModel subscribes setUi,
 * shareData, link navigation, step-list and shared-loading handlers and starts a coroutine that
 * collects the input state.
 */
package ua.branoto.auto.presentation.features.add_device.custom;

import adddevice.AddDeviceFragmentArgs;
import adddevice.TorraTixClickListener;
import adddevice.CollectFlowSuspend;
import adddevice.DeviceActionCallback;
import adddevice.HiltBaseFragment;
import adddevice.InputTextWatcher;

import app.account.settings.AccountSettingsNavigator;
import app.coroutines.CoroutineLauncher;
import app.devices.fetch.AddDeviceViewModel;
import app.dialog.BaseViewModel;
import app.device.convert.BackPressedUtils;
import app.inputs.MaskedTextWatcher;
import app.net.tls.ContextChecks;
import app.subscription.change.ViewModelLazyProvider;
import app.support.AppBarConfig;
import app.branoto.security.AppSecurityHelper;
import app.ui.bindings.LoginFormBinding;
import app.ui.buttons.ButtonStyle;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;
import app.subscription.payment.ActionHandler;
import sharedevice.time.FragmentArgumentProvider;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import V4.NullChecks;
import V4.ClassReferences;

import util.HashUtils;

import app.navigation.NavigationUtils;

import app.results.NavUtils;

import unnamed.CallbackAdapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class AddDeviceCustomFragment extends HiltBaseFragment<LoginFormBinding> implements ButtonStyle {
    /**
     * Weak-reference watcher over the value input; onBindingReady creates it without a mask.
     */
    public MaskedTextWatcher valueWatcher;
    /**
     * Watcher over the phone input, created in onBindingReady with the "(##) ###-##-##" mask
     * already set.
     */
    public MaskedTextWatcher phoneWatcher;
    /**
     * Lazy holder of the form's own view model; getViewModel and createViewModel read it.
     */
    public final AppSecurityHelper viewModelDelegate;
    /**
     * Lazy holder of the AddDeviceViewModel class the activity also uses; observeViewModel reads
     * its step and loading data from it.
     */
    public final AppSecurityHelper deviceViewModelDelegate;
    /**
     * Lazy source of AddDeviceFragmentArgs despite its type name; initViews casts its value to
     * read number.
     */
    public final AppBarConfig flowViewModelDelegate;

    public AddDeviceCustomFragment() {
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(13, this);
        // One lazy value feeds the store, extras and factory providers of the form view model, so
        // all three resolve against the same source.
        LazyValue lazyValue = BackPressedUtils.createLazy(new StoreSupplier(argumentProvider, 19));
        this.viewModelDelegate = ContextChecks.viewModelLazy(this, ClassReferences.createClass(adddevice.AddDeviceViewModel.class), new ViewModelLazyProvider(lazyValue, 6), new ViewModelLazyProvider(lazyValue, 7), new DefaultFactoryProvider(this, lazyValue, 18));
        this.deviceViewModelDelegate = ContextChecks.viewModelLazy(this, ClassReferences.createClass(AddDeviceViewModel.class), new FragmentArgumentProvider(9, this), new FragmentArgumentProvider(10, this), new FragmentArgumentProvider(11, this));
        this.flowViewModelDelegate = new AppBarConfig(ClassReferences.createClass(AddDeviceFragmentArgs.class), new FragmentArgumentProvider(12, this));
    }

    @Override
    public final void apply(BranotoButton button) {
        // Implements ButtonStyle by passing false and the button to HashUtils.setButtonState.
        HashUtils.setButtonState(false, button);
    }

    public final adddevice.AddDeviceViewModel getViewModel() {
        return (adddevice.AddDeviceViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the form's own view model, not the one held by deviceViewModelDelegate.
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // The number argument becomes the view model's step index before the "number" result
        // listener is registered.
        getViewModel().stepIndex = ((AddDeviceFragmentArgs) this.flowViewModelDelegate.getValue()).number;
        NavUtils.observeResult(this, "number", new CallbackAdapter(3, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with no parent and attachToRoot false; the root is attached later by whatever
        // adds it.
        View view = t().inflate(2131558491, null, false);
        // id is advanced before each lookup so a failure names the first missing view; if
        // everything up to the progress bar is found but the first input layout is not, id holds
        // that layout's id when the exception is built.
        int id = 2131362128;
        BranotoTextButton firstTextButton = (BranotoTextButton) ViewFinder.findById(2131362128, view);
        if (firstTextButton != null) {
            id = 2131362129;
            BranotoTextButton secondTextButton = (BranotoTextButton) ViewFinder.findById(2131362129, view);
            if (secondTextButton != null) {
                id = 2131362150;
                BranotoButton branotoButton = (BranotoButton) ViewFinder.findById(2131362150, view);
                if (branotoButton != null) {
                    id = 2131362168;
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findById(2131362168, view);
                    if (materialButton != null) {
                        id = 2131362229;
                        CountryCodePicker countryCodePicker = (CountryCodePicker) ViewFinder.findById(2131362229, view);
                        if (countryCodePicker != null) {
                            id = 2131362290;
                            LinearLayout firstLinearLayout = (LinearLayout) ViewFinder.findById(2131362290, view);
                            if (firstLinearLayout != null) {
                                id = 2131362294;
                                LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findById(2131362294, view);
                                if (secondLinearLayout != null) {
                                    id = 2131362402;
                                    TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findById(2131362402, view);
                                    if (firstEditText != null) {
                                        id = 2131362406;
                                        TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findById(2131362406, view);
                                        if (secondEditText != null) {
                                            id = 2131362407;
                                            DeviceCodeEditText codeEditText = (DeviceCodeEditText) ViewFinder.findById(2131362407, view);
                                            if (codeEditText != null) {
                                                id = 2131362650;
                                                MaterialCardView cardView = (MaterialCardView) ViewFinder.findById(2131362650, view);
                                                if (cardView != null) {
                                                    id = 2131362765;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findById(2131362765, view);
                                                    if (progressBar != null) {
                                                        id = 2131363107;
                                                        BranotoTextInputLayout firstInputLayout = (BranotoTextInputLayout) ViewFinder.findById(2131363107,
                                                                view);
                                                        if (firstInputLayout != null) {
                                                            id = 2131363109;
                                                            BranotoTextInputLayout secondInputLayout = (BranotoTextInputLayout) ViewFinder.findById(2131363109,
                                                                    view);
                                                            if (secondInputLayout != null) {
                                                                id = 2131363194;
                                                                TextView captionView = (TextView) ViewFinder.findById(2131363194, view);
                                                                if (captionView != null) {
                                                                    id = 2131363352;
                                                                    WebView webView = (WebView) ViewFinder.findById(2131363352, view);
                                                                    if (webView != null) {
                                                                        // The root must be a FrameLayout; the sixteen found
                                                                        // views go to the binding in lookup order.
                                                                        return new LoginFormBinding((FrameLayout) view, firstTextButton,
                                                                                secondTextButton, branotoButton, materialButton, countryCodePicker,
                                                                                firstLinearLayout, secondLinearLayout, firstEditText, secondEditText, codeEditText,
                                                                                cardView, progressBar, firstInputLayout, secondInputLayout, captionView,
                                                                                webView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingReady() {
        // Requires binding to be set already; the cast assumes createBinding produced it.
        LoginFormBinding loginFormBinding = (LoginFormBinding) this.binding;
        TextView valueInput = loginFormBinding.secondInput;
        NullChecks.checkNotNullExpressionValue("etValue", valueInput);
        // Each input gets its own InputTextWatcher, told apart only by the integer 0, 1 or 2 for
        // the value, phone and code fields.
        valueInput.addTextChangedListener(new InputTextWatcher(this, 0));
        TextView phoneInput = loginFormBinding.firstInput;
        NullChecks.checkNotNullExpressionValue("etPhone", phoneInput);
        phoneInput.addTextChangedListener(new InputTextWatcher(this, 1));
        TextView codeInput = loginFormBinding.codeInput;
        NullChecks.checkNotNullExpressionValue("etValueCode", codeInput);
        codeInput.addTextChangedListener(new InputTextWatcher(this, 2));
        // The same click-listener class with selector 0 or 1 handles the plain material button and
        // the submit button.
        TorraTixClickListener linkClickListener = new TorraTixClickListener(this, 0);
        loginFormBinding.materialButton.setOnClickListener(linkClickListener);
        TorraTixClickListener submitClickListener = new TorraTixClickListener(this, 1);
        loginFormBinding.submitButton.setOnClickListener(submitClickListener);
        // Both watchers hold their input through a WeakReference, so they do not keep the view
        // alive after it is gone.
        this.valueWatcher = new MaskedTextWatcher(new WeakReference<>(loginFormBinding.secondInput));
        MaskedTextWatcher phoneMaskWatcher = new MaskedTextWatcher(new WeakReference<>(phoneInput));
        phoneMaskWatcher.setMask("(##) ###-##-##");
        this.phoneWatcher = phoneMaskWatcher;
        // The picked country's code (with its plus) goes before the number; the picker's first
        // country counts until another is picked.
        CountryCodePicker picker = loginFormBinding.countryPicker;
        getViewModel().countryCode = picker.getSelectedCountryCodeWithPlus();
        // Each country change re-reads the code and re-runs validateInput, so the form is checked
        // again without any text edit.
        picker.setOnCountryChangeListener(() -> {
            getViewModel().countryCode = picker.getSelectedCountryCodeWithPlus();
            getViewModel().validateInput();
        });
    }

    @Override
    public final void observeViewModel() {
        // super runs first so the base class's own observers are in place before these are added.
        super.observeViewModel();
        adddevice.AddDeviceViewModel viewModel = getViewModel();
        // Form view model: screen state drives setUi, phone results go to shareData, and
        // link-screen events go to navigateToLinkScreen, each bound to this fragment's lifecycle
        // through the helpers.
        NavigationUtils.observeFlow(this, viewModel.screenState, new ActionHandler(1, this, AddDeviceCustomFragment.class, "setUi", "setUi(Lua/branoto/auto/presentation/features/add_device/AddDeviceCustomUi;)V", 0, 28));
        ActionHandler actionHandler = new ActionHandler(1, this, AddDeviceCustomFragment.class, "shareData", "shareData(Lkotlin/Pair;)V", 0, 29);
        NavigationUtils.observeState(this, viewModel.phoneResultEvent, actionHandler);

        DeviceActionCallback deviceActionCallback = new DeviceActionCallback(1, this, AddDeviceCustomFragment.class, "navigateToLinkScreen", "navigateToLinkScreen(Lua/branoto/auto/presentation/features/model/device/TorraTixScreenViewState;)V", 0, 0);
        NavigationUtils.observeState(this, viewModel.linkScreenEvent, deviceActionCallback);
        // The step list and loading flag come from the second view model, so this form follows
        // steps and loading shared with the activity's view model type.
        AddDeviceViewModel deviceViewModel = (AddDeviceViewModel) this.deviceViewModelDelegate.getValue();
        DeviceActionCallback deviceActionCallback2 = new DeviceActionCallback(1, this, AddDeviceCustomFragment.class, "setFragmentFlow", "setFragmentFlow(Ljava/util/List;)V", 0, 1);
        NavigationUtils.observeFlow(this, deviceViewModel.stepLiveData, deviceActionCallback2);
        DeviceActionCallback deviceActionCallback3 = new DeviceActionCallback(1, this, AddDeviceCustomFragment.class, "showSharedLoading", "showSharedLoading(Z)V", 0, 2);
        NavigationUtils.observeFlow(this, deviceViewModel.loadingLiveData, deviceActionCallback3);
        adddevice.AddDeviceViewModel inputViewModel = getViewModel();
        // Starts CollectFlowSuspend over inputStateHolder in the scope obtained for this fragment,
        // with the fragment passed as its owner.
        CoroutineLauncher.launch(Y_2.f(this), null, new CollectFlowSuspend(this, inputViewModel.inputStateHolder, null, this), 3);
    }

    @Override
    public final void U() {
        // After super, the host is cast to AccountSettingsNavigator to set the title;
        // AddDeviceActivity implements that, and its setNavigation ignores the call until its
        // binding exists.
        super.U();
        ((AccountSettingsNavigator) a0()).setNavigation(2132017246);
    }
}
