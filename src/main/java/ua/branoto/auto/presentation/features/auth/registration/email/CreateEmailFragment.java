/*
 * Runs the e-mail entry step of registration. A RegistrationModel arrives as a navigation
 * argument, and initViews copies it into a lazily created CreateEmailViewModel. The e-mail field
 * and the next button then feed that view model. Its state is collected in setupViews, and each
 * value from its events triggers navigateToEmailCode with a RegistrationModel. setupListeners
 * reads emailInput and nextButton from the binding, so createBinding must have succeeded first.
 */
package ua.branoto.auto.presentation.features.auth.registration.email;

import app.clicks.CreateEmailStateCollector;
import app.clicks.DispatchingTextWatcher;
import app.clicks.NavigationHandler;
import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.CreateEmailFragmentArgs;
import app.clicks.HiltBaseFragment;
import app.clicks.CreateEmailViewModel;
import app.clicks.ClickActionListener;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;

import app.ui.bindings.CreateEmailBinding;

import app.ui.buttons.ButtonStyle;

import app.dialog.BaseViewModel2;

import navigation.NavigationUtils;


import V4.q_2;

import hashing.HashUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class CreateEmailFragment
        extends HiltBaseFragment<CreateEmailBinding> implements ButtonStyle {

    /**
     * Created on the first getValue call and reused afterwards; createViewModel and getViewModel
     * both return it.
     */
    public final Lazy viewModel9;
    /**
     * Lazily reads CreateEmailFragmentArgs from the fragment's arguments on the first getValue
     * call; NavArgsLazy throws there if the fragment has no arguments.
     */
    public final NavArgsLazy sharedViewModel;

    public CreateEmailFragment() {
        // argsProvider feeds only the view-model owner; the NavArgsLazy below gets its own
        // FragmentArgumentsProvider with a different integer.
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(1, this);
        H4.d_2 lazyOwner = L5.e_2.n(new ViewModelStoreProvider(argsProvider, 0));
        viewModel9 = w5.d_2.n(
                this,
                q_2.a(CreateEmailViewModel.class),
                new ViewModelProducer(lazyOwner, 0),
                new ViewModelProducer(lazyOwner, 1),
                new DefaultViewModelFactoryLambda(this, lazyOwner, 0)
        );
        sharedViewModel = new NavArgsLazy(
                q_2.a(CreateEmailFragmentArgs.class),
                new FragmentArgumentsProvider(0, this)
        );
    }

    @Override
    public final void apply(BranotoButton me) {
        // Always passes false to setLoading for the given button.
        HashUtils.setLoading(false, me);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        // Inflated without a parent or attach, so the root must be a ConstraintLayout for the cast
        // when building the binding.
        View rootView = t().inflate(2131558510, null, false);
        // As in every lookup below, viewId keeps the last ID tried so the exception can name it.
        int viewId = 2131362159;
        BranotoButton btnEnter = ViewBindings.findChildViewById(rootView, viewId);
        if (btnEnter != null) {
            viewId = 2131362397;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, viewId);
            if (etEmail != null) {
                viewId = 2131363103;
                // Looked up as a TextInputLayout and required to exist, but not stored in the
                // binding.
                TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, viewId);
                if (phoneInput != null) {
                    viewId = 2131363188;
                    TextView smsCodeTitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (smsCodeTitle != null) {
                        viewId = 2131363276;
                        TextView tvInfo = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvInfo != null) {
                            viewId = 2131363279;
                            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvInfo2 != null) {
                                // The binding keeps only the root, the button and the e-mail
                                // field, which setupListeners reads as nextButton and emailInput.
                                return new CreateEmailBinding(
                                        (ConstraintLayout) rootView,
                                        btnEnter,
                                        etEmail
                                );
                            }
                        }
                    }
                }
            }
        }
        // For example, if etEmail is missing, viewId is 2131362397 at this point, and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Same instance as getViewModel, so the base class and this fragment share one view model.
        return getViewModel();
    }

    @Override
    public final void initViews() {
        CreateEmailViewModel viewModel = getViewModel();
        // sharedViewModel resolves on this read; a fragment opened without arguments makes
        // NavArgsLazy throw here.
        CreateEmailFragmentArgs args = (CreateEmailFragmentArgs) sharedViewModel.getValue();
        RegistrationModel model = args.registrationModel;
        // The view model receives the same RegistrationModel reference, not a copy, so changes
        // through either side affect one object.
        viewModel.registrationModel = model;
    }

    @Override
    public final void setupViews() {
        CreateEmailViewModel viewModel = getViewModel();
        // The collector gets this fragment twice and viewModel.state, and is bound to the
        // fragment's lifecycleScope.
        f5.w_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, new CreateEmailStateCollector(this, viewModel.state, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        CreateEmailBinding binding = (CreateEmailBinding) this.binding;

        TextView emailInput = binding.emailInput;
        // Every change to the e-mail text goes through DispatchingTextWatcher with 0; the other
        // fragments use the same watcher class with other integers.
        emailInput.addTextChangedListener(new DispatchingTextWatcher(0, this));

        ClickActionListener clickListener = new ClickActionListener(0, this);
        binding.nextButton.setOnClickListener(clickListener);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        CreateEmailViewModel viewModel = getViewModel();
        // The descriptor names one RegistrationModel argument and a void return; renaming
        // navigateToEmailCode means changing both strings.
        NavigationHandler navigateHandler = new NavigationHandler(
                1, this, CreateEmailFragment.class, "navigateToEmailCode",
                "navigateToEmailCode(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 0);
        // Each value from viewModel.events is passed as that RegistrationModel argument.
        NavigationUtils.observeEvent(this, viewModel.events, navigateHandler);
    }

    public final CreateEmailViewModel getViewModel() {
        // The cast relies on the Lazy having been built for CreateEmailViewModel.class in the
        // constructor.
        return (CreateEmailViewModel) viewModel9.getValue();
    }
}
