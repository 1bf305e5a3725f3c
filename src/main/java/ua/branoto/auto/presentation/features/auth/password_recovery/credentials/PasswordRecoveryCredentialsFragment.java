/*
 * Runs the phone-number step of password recovery. It builds a view binding from an inflated
 * layout, obtains a PasswordRecoveryCredentialsViewModel lazily, and wires the phone field and the
 * back and next buttons to it. createViewModel and getViewModel return the same lazily created
 * instance. viewModel.uiState is collected in setupViews, and observeViewModel routes values from
 * viewModel.error and viewModel.loading to target methods named by string.
 */
package ua.branoto.auto.presentation.features.auth.password_recovery.credentials;

import app.clicks.DispatchingTextWatcher;

import app.devicedetails.args.DeviceFragmentDispatcher;

import producers.OwnerProducer;

import app.settings.theme.ThemeViewModelProvider;

import app.adddevice.DefaultViewModelFactoryGetter;

import app.dialog.BaseViewModel2;

import app.settings.deletecodes.DeleteCodesViewModelLazy;

import app.ui.bindings.PhoneInputBinding;

import app.ui.buttons.ButtonStyle;

import passwordrecovery.PasswordRecoveryClickListener;
import passwordrecovery.PasswordRecoveryCredentialsViewModel;
import passwordrecovery.PasswordRecoveryFragmentBase;
import passwordrecovery.RecoveryLifecycleCollector;

import devicesim.DeviceActionHandler;


import kotlin.Lazy;

import V4.q_2;

import hashing.HashUtils;

import navigation.NavigationUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

public final class PasswordRecoveryCredentialsFragment
        extends PasswordRecoveryFragmentBase<PhoneInputBinding> implements ButtonStyle {

    /**
     * Holds the view model lazily: kotlin.Lazy computes it on the first getValue call and returns
     * that same instance afterwards, so getViewModel and createViewModel never build a second one.
     */
    public final Lazy viewModel8;

    public PasswordRecoveryCredentialsFragment() {
        // lazyOwner is built once and handed to both DeleteCodesViewModelLazy instances and to the
        // factory getter, so all three resolve against the same owner object.
        OwnerProducer ownerProducer = new OwnerProducer(22, this);
        H4.d_2 lazyOwner = L5.e_2.n(new ThemeViewModelProvider(24, ownerProducer));
        viewModel8 = w5.d_2.n(
                this,
                q_2.a(PasswordRecoveryCredentialsViewModel.class),
                new DeleteCodesViewModelLazy(lazyOwner, 14),
                new DeleteCodesViewModelLazy(lazyOwner, 15),
                new DefaultViewModelFactoryGetter(this, lazyOwner, 22)
        );
    }

    @Override
    public final void apply(BranotoButton me) {
        // Always passes false to setLoading for whichever button this style is applied to.
        HashUtils.setLoading(false, me);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        // Inflated with no parent and no attach (null, false), so nothing is attached here; the
        // root must be a ConstraintLayout, or the cast when building the binding throws
        // ClassCastException.
        View rootView = t().inflate(2131558539, null, false);
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the ID that failed, and the exception after the nested checks names that exact view.
        int viewId = 2131362159;
        BranotoButton btnEnter = ViewBindings.findChildViewById(rootView, viewId);
        if (btnEnter != null) {
            viewId = 2131362199;
            BranotoTextButton btnBack = ViewBindings.findChildViewById(rootView, viewId);
            if (btnBack != null) {
                viewId = 2131363107;
                PhoneTextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, viewId);
                if (phoneInput != null) {
                    viewId = 2131363246;
                    TextView smsCodeTitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (smsCodeTitle != null) {
                        viewId = 2131363276;
                        TextView tvInfo = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvInfo != null) {
                            viewId = 2131363279;
                            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvInfo2 != null) {
                                // All six views must exist, but only the root, the two buttons and
                                // the phone input go into the binding; the three TextView lookups
                                // only make this method throw when those views are absent.
                                return new PhoneInputBinding(
                                        (ConstraintLayout) rootView,
                                        btnEnter,
                                        btnBack,
                                        phoneInput
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if btnBack is missing, viewId
        // is still 2131362199, and getResourceName turns it into the view's resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Returns the same instance as getViewModel, so the base class and this fragment work with
        // one view model.
        return getViewModel();
    }

    @Override
    public final void initViews() {}

    @Override
    public final void setupViews() {
        // The collector gets this fragment twice, viewModel.uiState and the Enter button, and is
        // bound to the fragment's lifecycleScope.
        BranotoButton btnEnter = ((PhoneInputBinding) binding).nextButton;
        PasswordRecoveryCredentialsViewModel viewModel = getViewModel();
        f5.w_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, new RecoveryLifecycleCollector(this, viewModel.uiState, null, this, btnEnter), 3);
    }

    @Override
    public final void setupListeners() {
        PhoneInputBinding binding = (PhoneInputBinding) this.binding;

        // When getEditText returns null, no watcher is added and text changes on the phone field
        // are not dispatched.
        TextView editText = binding.phoneInput.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(22, this));
        }

        // Both buttons use the same listener class and differ only by the integer: 0 for back, 1
        // for next.
        PasswordRecoveryClickListener backListener = new PasswordRecoveryClickListener(this, 0);
        binding.backButton.setOnClickListener(backListener);
        PasswordRecoveryClickListener nextListener = new PasswordRecoveryClickListener(this, 1);
        binding.nextButton.setOnClickListener(nextListener);
    }

    @Override
    public final void observeViewModel() {
        // super runs first, so the base class registers its observers before these.
        super.observeViewModel();
        PasswordRecoveryCredentialsViewModel viewModel = getViewModel();
        // The function reference carries the target's class, name and JVM descriptor: one
        // PasswordRecoveryModel argument and a void return. Renaming navigateToRecoveryCodes means
        // updating both strings.
        DeviceFragmentDispatcher navigateRecovery = new DeviceFragmentDispatcher(
                1, this, PasswordRecoveryCredentialsFragment.class, "navigateToRecoveryCodes",
                "navigateToRecoveryCodes(Lua/branoto/auto/presentation/features/model/PasswordRecoveryModel;)V", 0, 9);
        NavigationUtils.observeEvent(this, viewModel.error, navigateRecovery);
        // navigateToSupport()V takes no arguments and returns void; it is registered through
        // observeAction on viewModel.loading.
        DeviceActionHandler supportAction = new DeviceActionHandler(
                0, this, PasswordRecoveryCredentialsFragment.class, "navigateToSupport",
                "navigateToSupport()V", 0, 1);
        NavigationUtils.observeAction(this, viewModel.loading, supportAction);
    }

    public final PasswordRecoveryCredentialsViewModel getViewModel() {
        // The cast relies on the Lazy having been built for
        // PasswordRecoveryCredentialsViewModel.class in the constructor.
        return (PasswordRecoveryCredentialsViewModel) viewModel8.getValue();
    }
}
