/*
 * Runs the e-mail code step of registration on a code-entry layout. initViews copies the
 * RegistrationModel from SmsCodeFragmentArgs into a lazily created RegistrationViewModel, gives
 * its stateFlow an ErrorState for the model's e-mail, and sets the code view's labels. Listeners
 * on the next button, footer, code row, back button and code field feed the fragment's handlers.
 * observeViewModel routes resend events, countdown values and support events to methods named by
 * string. A Failure event opens a two-button dialog, while any other event goes to the base class.
 */
package ua.branoto.auto.presentation.features.auth.registration.email_code;

import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelProducer;
import app.clicks.NavigationHandler;
import app.clicks.DispatchingTextWatcher;

import app.auth.emailcode.EmailCodeLifecycleLambda;
import app.auth.emailcode.RegistrationViewModel;
import app.auth.emailcode.ErrorState;
import app.auth.emailcode.EmailCodeHiltFragment;
import emailcode.EmailCodeClickListener;
import app.auth.emailcode.RegistrationUiHandler;
import app.auth.emailcode.FunctionReferenceWithUnit;

import app.registration.smscode.SmsCodeFragmentArgs;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import app.util.AppHelpers;

import app.device.event.DeviceEvent;

import app.device.commands.Failure;

import app.dialog.BaseViewModel2;

import app.ui.bindings.DeviceCodeViewBinding;

import app.ui.buttons.ButtonStyle;

import support.utils.DialogClickListener;

import s2.b_2;

import V4.q_2;

import hashing.HashUtils;

import navigation.NavigationUtils;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

public final class EmailCodeFragment extends EmailCodeHiltFragment<DeviceCodeViewBinding> implements ButtonStyle {

    /**
     * Created on the first getValue call and reused; createViewModel and getViewModel both return
     * it.
     */
    public final Lazy viewModel10;
    /**
     * Lazily reads SmsCodeFragmentArgs from this fragment's arguments; NavArgsLazy throws on first
     * read if there are none.
     */
    public final NavArgsLazy sharedViewModel;

    public EmailCodeFragment() {
        // lazyOwner is built once and shared by both ViewModelProducer instances and the factory
        // lambda.
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(5, this);
        H4.d_2 lazyOwner = L5.e_2.n(new ViewModelStoreProvider(argsProvider, 2));
        viewModel10 = w5.d_2.n(
                this,
                q_2.a(RegistrationViewModel.class),
                new ViewModelProducer(lazyOwner, 4),
                new ViewModelProducer(lazyOwner, 5),
                new DefaultViewModelFactoryLambda(this, lazyOwner, 2)
        );
        sharedViewModel = new NavArgsLazy(
                q_2.a(SmsCodeFragmentArgs.class),
                new FragmentArgumentsProvider(4, this)
        );
    }

    @Override
    public final void apply(BranotoButton me) {
        // Always passes false to setLoading for the given button.
        HashUtils.setLoading(false, me);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        // Delegates inflation to DeviceCodeViewBinding.inflate instead of looking up views one by
        // one here.
        return DeviceCodeViewBinding.inflate(t());
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Same instance as getViewModel, so the base class and this fragment share one view model.
        return getViewModel();
    }

    @Override
    public final void showFailure(DeviceEvent event) {
        // Only Failure events are handled here; any other DeviceEvent, and also null, goes to
        // super.showFailure.
        if (event instanceof Failure) {
            String errorMsg = ((Failure) event).message;
            Context context = b0();
            String title = w(2132018293);
            // Only a null message falls back to the resource string; an empty message is shown as
            // it is.
            String message = errorMsg != null ? errorMsg : w(2132018298);
            String positive = w(2132018300);
            String negative = w(2132018299);
            // Both dialog buttons wrap this one handler in DialogClickListener and differ only by
            // the integer, 2 for the positive button and 3 for the negative one.
            RegistrationUiHandler handler = new RegistrationUiHandler(0, this);
            b_2 builder = AppHelpers.createDialogBuilder(context);
            // Title and message are written into the builder's params object before the two
            // buttons are added and before the final builder call.
            e.b_2 params = (e.b_2) builder.n;
            params.d = title;
            params.f = message;
            builder.i(positive, new DialogClickListener(2, handler));
            builder.f(negative, new DialogClickListener(3, handler));
            builder.c();
        } else {
            super.showFailure(event);
        }
    }

    @Override
    public final void initViews() {
        // super runs first, so base setup happens before this fragment's model, state and labels
        // are set.
        super.initViews();
        RegistrationViewModel viewModel = getViewModel();
        SmsCodeFragmentArgs args = (SmsCodeFragmentArgs) sharedViewModel.getValue();
        RegistrationModel model = args.registrationModel;
        // The view model gets the same reference; if the args hold a null model, getEmail below
        // throws NullPointerException.
        viewModel.registrationModel = model;

        String email = model.getEmail();
        ErrorState errorState = new ErrorState(email);
        i5.w_2 mutableState = viewModel.stateFlow;
        // Right after the model is set, the view model's stateFlow is handed an ErrorState built
        // from the e-mail.
        mutableState.i(null, errorState);

        DeviceCodeViewBinding binding = (DeviceCodeViewBinding) this.binding;
        DeviceCodeEditText codeInput = binding.codeInput;
        // codeEditText, which this class does not declare, is pointed at this binding's code
        // field, so code using that field works on the same view.
        codeEditText = codeInput;
        // setMNumChars is given 4, which sets up the code field for four characters.
        binding.codeInput.setMNumChars(4);

        // All five labels are set from resources here rather than taken from the layout as
        // inflated.
        binding.counterText.setText(2132017659);
        binding.hintText.setText(2132017657);
        binding.titleText.setText(2132017661);
        binding.backButton.setText(2132017655);
        binding.nextButton.setText(2132017656);
    }

    @Override
    public final void setupViews() {
        // The collector gets this fragment twice, viewModel.state and the next button, and is
        // bound to the fragment's lifecycleScope.
        BranotoButton btnEnter = ((DeviceCodeViewBinding) binding).nextButton;
        RegistrationViewModel viewModel = getViewModel();
        f5.w_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, new EmailCodeLifecycleLambda(this, viewModel.state, null, this, btnEnter), 3);
    }

    @Override
    public final void setupListeners() {
        DeviceCodeViewBinding binding = (DeviceCodeViewBinding) this.binding;

        // The index picks the action for each view: 0 for next, 1 for the footer, 2 for the code
        // row, 3 for Change e-mail.
        EmailCodeClickListener nextListener = new EmailCodeClickListener(this, 0);
        binding.nextButton.setOnClickListener(nextListener);

        EmailCodeClickListener footerListener = new EmailCodeClickListener(this, 1);
        binding.footerLayout.setOnClickListener(footerListener);

        EmailCodeClickListener codeRowListener = new EmailCodeClickListener(this, 2);
        binding.codeRow.setOnClickListener(codeRowListener);
        binding.backButton.setOnClickListener(new EmailCodeClickListener(this, 3));

        // Text changes go through DispatchingTextWatcher with 1; setText in setSmsCode also
        // reaches this watcher, because TextView notifies its TextWatchers on setText.
        TextView codeInput = binding.codeInput;
        codeInput.addTextChangedListener(new DispatchingTextWatcher(1, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        RegistrationViewModel viewModel = getViewModel();

        // The descriptor names one RegistrationModel argument and a void return; renaming
        // navigateToCreatePasswordScreen means changing both strings.
        NavigationHandler navigateHandler = new NavigationHandler(
                1, this, EmailCodeFragment.class, "navigateToCreatePasswordScreen",
                "navigateToCreatePasswordScreen(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 5);
        NavigationUtils.observeEvent(this, viewModel.resendEvents, navigateHandler);

        // showCountdown(J)V takes one long, so each countdown value arrives as a long.
        NavigationUtils.observeValue(this, viewModel.countdown, new NavigationHandler(
                1, this, EmailCodeFragment.class, "showCountdown", "showCountdown(J)V", 0, 6));

        // navigateToSupport()V matches the method at the end of this class; renaming it means
        // changing both strings.
        FunctionReferenceWithUnit supportReference = new FunctionReferenceWithUnit(
                0, this, EmailCodeFragment.class, "navigateToSupport",
                "navigateToSupport()V", 0, 0);
        NavigationUtils.observeAction(this, viewModel.navigateToSupportEvent, supportReference);
    }

    @Override
    public final void setSmsCode(String code) {
        // A null code is ignored and the field keeps its current text.
        if (code == null) return;
        ((DeviceCodeViewBinding) binding).codeInput.setText(code);
    }

    @Override
    public final RegistrationViewModel getViewModel() {
        // Overrides the base getViewModel, so base-class callers get this same lazily created
        // instance.
        return (RegistrationViewModel) viewModel10.getValue();
    }

    /** Opens the support section of the account settings, as the app's other screens do. */
    public final void navigateToSupport() {
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when the support event arrives.
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 3);
    }
}
