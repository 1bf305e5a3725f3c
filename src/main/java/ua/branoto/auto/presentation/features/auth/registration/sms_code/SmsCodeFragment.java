/*
 * Runs the registration step where the user enters a six-character SMS code. The constructor
 * prepares a lazily created SmsCodeViewModel and lazy navigation arguments. initViews copies the
 * RegistrationModel from those arguments into the view model and publishes a CodeEntered state
 * holding the formatted phone number. setupViews collects uiStateFlow against the next button, and
 * setupListeners wires the click and text-change listeners. observeViewModel sends navigation,
 * clear and countdown events to navigateToEmailScreen, clearSmsCode and showCountdown; Failure
 * events open a two-button dialog, and other events go to the base class.
 */
package ua.branoto.auto.presentation.features.auth.registration.sms_code;

import app.clicks.DispatchingTextWatcher;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelStoreProvider;
import app.clicks.ViewModelProducer;
import app.clicks.DefaultViewModelFactoryLambda;

import app.registration.phone.CallbackDispatcher;

import app.registration.smscode.HiltInjectedFragment;
import app.registration.smscode.LifecycleStateCollector;
import app.registration.smscode.SmsCodeFragmentArgs;
import app.registration.smscode.SmsCodeViewModel;
import app.registration.smscode.CodeEntered;
import app.registration.smscode.SmsCodeClickListener;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import app.device.event.DeviceEvent;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.device.commands.Failure;

import app.dialog.BaseViewModel2;

import s2.b_2;

import app.ui.bindings.DeviceCodeViewBinding;

import app.ui.buttons.ButtonStyle;

import app.auth.emailcode.FunctionReferenceWithUnit;
import app.auth.emailcode.RegistrationUiHandler;

import app.util.AppHelpers;

import phone.PhoneNumberUtils;

import support.utils.DialogClickListener;

import app.util.HashUtils;

import navigation.NavigationUtils;

import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SmsCodeFragment extends HiltInjectedFragment<DeviceCodeViewBinding> implements ButtonStyle {

    public final Lazy viewModelLazy;
    public final NavArgsLazy navArgs;

    public SmsCodeFragment() {
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(21, this);
        // All three producers passed to the view-model lazy below are built around this one lazy
        // value, whose store provider is fed by FragmentArgumentsProvider with selector 21.
        H4.d_2 lazy = L5.e_2.n(new ViewModelStoreProvider(fragmentArgumentsProvider, 11));
        this.viewModelLazy = w5.d_2.n(this, q_2.a(SmsCodeViewModel.class), new ViewModelProducer(lazy, 22), new ViewModelProducer(lazy, 23), new DefaultViewModelFactoryLambda(this, lazy, 11));
        // The arguments are parsed on the first getValue, in initViews, with
        // FragmentArgumentsProvider selector 20 as their source.
        this.navArgs = new NavArgsLazy(q_2.a(SmsCodeFragmentArgs.class), new FragmentArgumentsProvider(20, this));
    }

    @Override
    public final void styleButton(BranotoButton branotoButton) {
        HashUtils.styleButton(false, branotoButton);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        return DeviceCodeViewBinding.inflate(t());
    }

    @Override
    public final BaseViewModel2 provideViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        super.initViews();
        SmsCodeViewModel viewModel = getViewModel();
        // The model comes only from the navigation arguments and is stored on the view model
        // before the initial state is published.
        RegistrationModel registrationModel = ((SmsCodeFragmentArgs) this.navArgs.getValue()).registrationModel;
        i_2.g("model", registrationModel);
        viewModel.registrationModel = registrationModel;
        // The phone number is formatted before it goes into the state, so the first emitted state
        // can already be shown.
        CodeEntered initialState = new CodeEntered(PhoneNumberUtils.format(registrationModel.getPhone()));
        distinct.MutableStateFlow mutableStateFlow = viewModel.uiState;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, initialState);
        DeviceCodeEditText deviceCodeEditText = ((DeviceCodeViewBinding) this.binding).codeInput;
        i_2.f("etSmsCode", deviceCodeEditText);
        // The input is handed to the inherited codeEditText field, and then its length is limited
        // to six characters.
        this.codeEditText = deviceCodeEditText;
        ((DeviceCodeViewBinding) this.binding).codeInput.setMNumChars(6);
    }

    @Override
    public final void setupViews() {
        BranotoButton branotoButton = ((DeviceCodeViewBinding) this.binding).nextButton;
        i_2.f("btnEnter", branotoButton);
        SmsCodeViewModel viewModel = getViewModel();
        // Collection of uiStateFlow runs through LifecycleStateCollector, which receives the
        // fragment and the next button so that state changes can be applied to that button.
        f5.w_2.p(Y_2.f(this), null, new LifecycleStateCollector(this, viewModel.uiStateFlow, null, this, branotoButton), 3);
    }

    @Override
    public final void setupListeners() {
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        // One listener class serves three views, and the integer picks the view: 0 is the next
        // button, 1 the footer and 2 the code row.
        deviceCodeViewBinding.nextButton.setOnClickListener(new SmsCodeClickListener(this, 0));
        deviceCodeViewBinding.footerLayout.setOnClickListener(new SmsCodeClickListener(this, 1));
        deviceCodeViewBinding.codeRow.setOnClickListener(new SmsCodeClickListener(this, 2));
        TextView textView = deviceCodeViewBinding.codeInput;
        i_2.f("etSmsCode", textView);
        // Each edit of the code input goes through DispatchingTextWatcher with selector 4 and this
        // fragment.
        textView.addTextChangedListener(new DispatchingTextWatcher(4, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        SmsCodeViewModel viewModel = getViewModel();
        // Each event stream is bound to a method of this fragment by name and JVM signature:
        // navigation events to navigateToEmailScreen with a RegistrationModel, clear events to
        // clearSmsCode with no argument, and countdown values, which are longs, to showCountdown.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this, SmsCodeFragment.class, "navigateToEmailScreen", "navigateToEmailScreen(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 26);
        NavigationUtils.observeNavigation(this, viewModel.navigationEvent, callbackDispatcher);
        FunctionReferenceWithUnit functionReferenceWithUnit = new FunctionReferenceWithUnit(0, this, SmsCodeFragment.class, "clearSmsCode", "clearSmsCode()V", 0, 7);
        NavigationUtils.observeClear(this, viewModel.clearEvent, functionReferenceWithUnit);
        NavigationUtils.observeFlow(this, viewModel.countdown, new CallbackDispatcher(1, this, SmsCodeFragment.class, "showCountdown", "showCountdown(J)V", 0, 27));
    }

    @Override
    public final void showFailure(DeviceEvent deviceEvent) {
        // Only Failure events get this custom dialog, and every other event type keeps the base
        // class handling.
        if (deviceEvent instanceof Failure) {
            String str = ((Failure) deviceEvent).message;
            Context context = b0();
            String string = getString(2132018293);
            i_2.f("getString(...)", string);
            // A failure without a message falls back to a fixed resource string, so the dialog
            // body is never null.
            if (str == null) {
                str = getString(2132018298);
                i_2.f("getString(...)", str);
            }
            String string2 = getString(2132018300);
            i_2.f("getString(...)", string2);
            String string3 = getString(2132018299);
            i_2.f("getString(...)", string3);
            // Both dialog buttons share one RegistrationUiHandler, and the DialogClickListener
            // selectors 2 and 3 tell the two buttons apart.
            RegistrationUiHandler registrationUiHandler = new RegistrationUiHandler(4, this);
            b_2 createConfigured = AppHelpers.createConfigured(context);
            e.b_2 alertParams = (e.b_2) createConfigured.n;
            alertParams.d = string;
            alertParams.f = str;
            createConfigured.i(string2, new DialogClickListener(2, registrationUiHandler));
            createConfigured.f(string3, new DialogClickListener(3, registrationUiHandler));
            createConfigured.c();
        } else {
            super.showFailure(deviceEvent);
        }
    }

    @Override
    public final void setSmsCode(String str) {
        // A null code is ignored, so whatever is already in the field stays there.
        if (str == null) {
            return;
        }
        ((DeviceCodeViewBinding) this.binding).codeInput.setText(str);
    }

    @Override
    public final SmsCodeViewModel getViewModel() {
        return (SmsCodeViewModel) this.viewModelLazy.getValue();
    }

    /** The sent code was wrong or expired: the code field is emptied for a new one. */
    public final void clearSmsCode() {
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        // When the binding is null, a late clear event does nothing instead of failing.
        if (deviceCodeViewBinding == null) {
            return;
        }
        deviceCodeViewBinding.codeInput.setText((CharSequence) null);
    }
}
