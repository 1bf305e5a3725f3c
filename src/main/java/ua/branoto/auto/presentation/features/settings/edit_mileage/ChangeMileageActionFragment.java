/*
 * Mileage edit screen. It inflates a layout holding an action button and a mileage input, seeds a
 * ChangeMileageViewModel from the DeviceDetailsModel in its arguments, and wires the input and
 * button to handlers. loadArguments copies the model once, reducing the stored mileage to its
 * digits and publishing the parsed number through resultLiveData. observeData then routes results
 * to setMileage and errors to setFragmentResult, and collects deviceStateWrapper in the lifecycle
 * scope. As a ButtonStyle, it applies a false state to any button passed to apply.
 */
package ua.branoto.auto.presentation.features.settings.edit_mileage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.bindings.SelectionInputBinding;

import app.ui.buttons.ButtonStyle;

import app.clicks.ClickActionListener;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.DispatchingTextWatcher;
import app.clicks.ViewModelStoreProvider;

import app.device.convert.BackPressedUtils;

import app.coroutines.BuildersKt;

import app.net.tls.ContextChecks;

import app.settings.codes.StoreOwnerSupplier;

import devicesettings.CallbackDispatcher;

import app.dialog.BaseViewModel;

import app.inputs.ThousandsSeparatorWatcher;

import java.lang.ref.WeakReference;

import lazy.LazyMode;
import lazy.LazyValue;

import app.mileage.ui.ChangeMileageActionFragmentArgs;
import app.mileage.ui.ChangeMileageViewModel;
import app.mileage.ui.HiltChangeMileageActionFragment;
import app.mileage.ui.MileageLifecycleCollector;
import app.mileage.ui.SelectionCursorAdjuster;

import text.NumberUtils;

import app.navigation.NavigationUtils;

import V4.Reflection;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import app.device.transfer.FragmentArgumentProvider;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

import utils.HashUtils;

import binding.BindingHolder;

import views.ViewFinder;

public final class ChangeMileageActionFragment extends HiltChangeMileageActionFragment<SelectionInputBinding> implements ButtonStyle {
    public final AppSecurityHelper viewModelLazy;
    public final AppBarConfig args;
    public final boolean backEnabled;

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Every button passed in gets state false, whatever the fragment or view model state.
        HashUtils.applyState(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself. The binding casts that root to FrameLayout.
        View viewInflate = getLayoutInflater().inflate(2131558507, null, false);
        // i always holds the id of the view currently being looked up. When a lookup fails, the
        // exception below names exactly that view; for example, a found button with a missing
        // input field throws with the input field's name.
        int i = 2131362190;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.find(2131362190, viewInflate);
        if (branotoButton != null) {
            i = 2131362399;
            CustomSelectionTextInputEditText customSelectionTextInputEditText = (CustomSelectionTextInputEditText) ViewFinder.find(2131362399, viewInflate);
            if (customSelectionTextInputEditText != null) {
                // The text input layout and the text view are only checked for presence. The
                // binding keeps just the root, the button and the input field.
                if (((BranotoTextInputLayout) ViewFinder.find(2131363104, viewInflate)) != null) {
                    if (((TextView) ViewFinder.find(2131363181, viewInflate)) != null) {
                        return new SelectionInputBinding((FrameLayout) viewInflate, branotoButton, customSelectionTextInputEditText);
                    }
                    i = 2131363181;
                } else {
                    i = 2131363104;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // Each missing required view ends here, so inflation never yields a binding with a null
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isBackEnabled() {
        return backEnabled;
    }

    @Override
    public final BaseViewModel getScreenViewModel() {
        return getMileageViewModel();
    }

    @Override
    public final void loadArguments() {
        try {
            ChangeMileageViewModel viewModel = getMileageViewModel();
            ChangeMileageActionFragmentArgs value = (ChangeMileageActionFragmentArgs) this.args.getValue();
            DeviceDetailsModel model = value.model;
            // Only a view model without a deviceModel is seeded, so a retained view model keeps
            // any mileage already entered.
            if (viewModel.deviceModel == null) {
                viewModel.deviceModel = model;
                String mileage = model.getMileage();
                // A null mileage stores the model but leaves mileage and resultLiveData untouched.
                if (mileage != null) {
                    // Keep only the digits of the stored mileage
                    StringBuilder sb = new StringBuilder();
                    // Drops every non-digit, so "12 345 km" becomes "12345" and a string with no
                    // digits becomes empty.
                    for (int i = 0; i < mileage.length(); i++) {
                        char c = mileage.charAt(i);
                        if (Character.isDigit(c)) {
                            sb.append(c);
                        }
                    }
                    String string = sb.toString();
                    Long parsed = NumberUtils.parseLongOrNull(string);
                    // A null parse result becomes 0, so the view model always gets a numeric
                    // mileage here.
                    long mileageValue = parsed != null ? parsed.longValue() : 0L;
                    viewModel.mileage = mileageValue;
                    // mileage and the value published to resultLiveData are kept equal on this
                    // first load.
                    viewModel.resultLiveData.update(Long.valueOf(mileageValue));
                }
            }
            new ThousandsSeparatorWatcher(new WeakReference(((SelectionInputBinding) this.binding).inputField));
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void setupViews() {
        SelectionInputBinding selectionInputBinding = (SelectionInputBinding) this.binding;
        // Formatting the string with an empty argument measures only its fixed text.
        // SelectionCursorAdjuster receives this length along with the field.
        int length = getString(2132017653, "").length();
        CustomSelectionTextInputEditText customSelectionTextInputEditText = selectionInputBinding.inputField;
        customSelectionTextInputEditText.setOnSelectionChanged(new SelectionCursorAdjuster(customSelectionTextInputEditText, length));
        // Text changes are dispatched back to this fragment, and button clicks in the next step go
        // the same way.
        customSelectionTextInputEditText.addTextChangedListener(new DispatchingTextWatcher(7, this));
        selectionInputBinding.actionButton.setOnClickListener(new ClickActionListener(15, this));
    }

    @Override
    public final void observeData() {
        super.observeData();
        ChangeMileageViewModel viewModel = getMileageViewModel();
        // Each result value is passed to setMileage as a long, per the "(J)V" signature.
        NavigationUtils.observe(this, viewModel.resultLiveDataView,
                new CallbackDispatcher(1, this, ChangeMileageActionFragment.class, "setMileage", "setMileage(J)V", 0, 12));
        // Each error value is passed to setFragmentResult as a boolean, per the "(Z)V" signature.
        NavigationUtils.observe(this, viewModel.errorLiveDataView,
                new CallbackDispatcher(1, this, ChangeMileageActionFragment.class, "setFragmentResult", "setFragmentResult(Z)V", 0,
                13));
        ChangeMileageViewModel viewModel2 = getMileageViewModel();
        // The collector runs in the fragment's lifecycle scope and reads the view model's
        // deviceStateWrapper, so its collection ends with that scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new MileageLifecycleCollector(this, viewModel2.deviceStateWrapper, null, this), 3);
    }

    /**
     * Single place that casts the lazily resolved view model; the other view-model getters here go
     * through it.
     */
    public final ChangeMileageViewModel getMileageViewModel() {
        return (ChangeMileageViewModel) this.viewModelLazy.getValue();
    }

    public ChangeMileageActionFragment() {
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(3, this);
        LazyMode[] modes = LazyMode.values();
        LazyValue ownerLazy = BackPressedUtils.lazy(new ViewModelStoreProvider(ownerProducer, 18));
        viewModelLazy = ContextChecks.viewModels(this, Reflection.getOrCreateKotlinClass(ChangeMileageViewModel.class),
                new StoreOwnerSupplier(ownerLazy, 6), new StoreOwnerSupplier(ownerLazy, 7),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 18));
        args = new AppBarConfig(Reflection.getOrCreateKotlinClass(ChangeMileageActionFragmentArgs.class),
                new FragmentArgumentProvider(2, this));
        // Back navigation is always enabled for this screen.
        backEnabled = true;
    }
}
