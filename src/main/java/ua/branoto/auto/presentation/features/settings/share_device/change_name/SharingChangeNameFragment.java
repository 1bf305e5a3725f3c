/*
 * Form screen for renaming a shared item: it shows a title, body and labelled text field capped at
 * 256 characters, seeds the field from the navigation argument, and confirms through a button. The
 * view model holds the current name; initViews writes the argument into it and emits it on
 * messageEvents, which observeViewModel routes to showName. Text edits and the confirm click reach
 * this fragment through listener classes, and navigationEvents deliver a string to returnResult.
 * onAfterCreate starts a collector over the view model's state holder.
 */
package ua.branoto.auto.presentation.features.settings.share_device.change_name;

import app.geozone2.FragmentArgumentsProvider;

import app.dialog.BaseViewModel2;

import buttonutils.HashUtils;

import app.fenvidex.SharingCallbackAdapter;

import app.sharing.HiltFragmentBase;
import app.sharing.SharingChangeNameFragmentArgs;
import changename.SharingChangeNameLifecycleCollector;
import app.sharing.SharingChangeNameViewModel;

import app.ui.bindings.TextInputFormBinding;

import H4.d_2;

import kotlin.Lazy;

import app.clicks.ClickActionListener;
import app.clicks.DispatchingTextWatcher;

import app.navigation.NavigationUtils;

import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import app.ui.buttons.ButtonStyle;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import views.ViewFinder;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class SharingChangeNameFragment extends HiltFragmentBase<TextInputFormBinding> implements ButtonStyle {
    /**
     * Created on first getViewModel() call; every method reaches the view model through that
     * accessor.
     */
    public final Lazy viewModel;
    /**
     * Arguments are read lazily from this fragment; the first read happens in initViews when the
     * name is needed.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(q_2.a(SharingChangeNameFragmentArgs.class), new FragmentArgumentsProvider(7, this));

    public SharingChangeNameFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(8, this);
        d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argumentsProvider, 2));
        this.viewModel = w5.d_2.n(this, q_2.a(SharingChangeNameViewModel.class), new CreationExtrasSupplier(ownerLazy, 2), new CreationExtrasSupplier(ownerLazy, 3), new DefaultFactoryProvider(this, ownerLazy, 1));
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Each button handed in is set to the non-loading state; this hook never turns loading on.
        HashUtils.setButtonLoading(false, branotoButton);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        return TextInputFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        TextInputFormBinding binding = (TextInputFormBinding) this.binding;
        TextView textView = binding.tvTitle;
        i_2.f("tvTitle", textView);
        ViewFinder.makeVisible(textView);
        TextView textView2 = binding.tvBody;
        i_2.f("tvBody", textView2);
        ViewFinder.makeVisible(textView2);
        TextView textView3 = binding.tvNameFieldTitle;
        i_2.f("tvNameFieldTitle", textView3);
        ViewFinder.makeVisible(textView3);
        // Builds a one-element array holding a 256-character length filter; setFilters replaces
        // any filters already on the field.
        InputFilter[] inputFilterArr = (InputFilter[]) ((Collection) kotlin.collections.CollectionsKt.listOf(new InputFilter.LengthFilter(256))).toArray(new InputFilter.LengthFilter[0]);
        binding.etName.setFilters(inputFilterArr);
        TextInputLayout textInputLayout = binding.inputLayout;
        // The counter maximum matches the filter's 256, so the shown limit and the enforced limit
        // agree; helper text is cleared.
        textInputLayout.setCounterMaxLength(256);
        textInputLayout.setHelperText(null);
        SharingChangeNameViewModel viewModel = getViewModel();
        String deviceName = ((SharingChangeNameFragmentArgs) this.navArgs.getValue()).name;
        // A missing name argument becomes an empty string, so neither the view model nor the field
        // receives null.
        if (deviceName == null) {
            deviceName = "";
        }
        // The name is stored first, then emitted, so the observer set up in observeViewModel fills
        // the field through showName.
        viewModel.deviceName = deviceName;
        viewModel.messageEvents.k(deviceName);
    }

    @Override
    public final void onAfterCreate() {
        SharingChangeNameViewModel viewModel = getViewModel();
        // Hands the view model's stateHolder and this fragment to a collector launched from
        // onAfterCreate, so state updates are collected after creation rather than from initViews.
        f5.w_2.p(Y_2.f(this), null, new SharingChangeNameLifecycleCollector(this, viewModel.stateHolder, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        TextInputFormBinding binding = (TextInputFormBinding) this.binding;
        TextView textView = binding.etName;
        i_2.f("etName", textView);
        // Each edit of the name field is dispatched back to this fragment through the watcher.
        textView.addTextChangedListener(new DispatchingTextWatcher(9, this));
        // Confirm clicks are routed back to this fragment through a shared click listener.
        binding.confirmButton.setOnClickListener(new ClickActionListener(25, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        SharingChangeNameViewModel viewModel = getViewModel();
        // navigationEvents deliver a String to returnResult; the adapter binds that method by name
        // and signature.
        SharingCallbackAdapter sharingCallbackAdapter = new SharingCallbackAdapter(1, this, SharingChangeNameFragment.class, "returnResult", "returnResult(Ljava/lang/String;)V", 0, 11);
        NavigationUtils.observeState(this, viewModel.navigationEvents, sharingCallbackAdapter);
        // messageEvents deliver a String to showName, which is how the seeded name from initViews
        // reaches the field.
        SharingCallbackAdapter sharingCallbackAdapter2 = new SharingCallbackAdapter(1, this, SharingChangeNameFragment.class, "showName", "showName(Ljava/lang/String;)V", 0, 12);
        NavigationUtils.observeState(this, viewModel.messageEvents, sharingCallbackAdapter2);
    }

    public final SharingChangeNameViewModel getViewModel() {
        return (SharingChangeNameViewModel) this.viewModel.getValue();
    }
}
