/*
 * Shows a settings screen with three SettingsItemView option rows and a BranotoButton, built from
 * a hand-written view lookup in createBinding. ThemeSettingsViewModel is obtained lazily through
 * viewModelDelegate, and getViewModel and createViewModel both read that same delegate. After
 * creation, ThemeStateCollector is started over the view model's uiState. Each row and the button
 * get a ThemeOptionClickListener that differs only by its index. Events from subscribeEventsView
 * call showUnsavedChangesDialog.
 */
package ua.branoto.auto.presentation.features.settings.theme;


import kotlin.Lazy;

import V4.q_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;
import androidx.viewbinding.ViewBindings;

import databinding.ThemeSettingsBinding;

import app.coroutines.w_2;

import app.viewmodel.DefaultFactoryProvider;

import navigation.NavigationUtils;

import appSecurity.AppSecurityArgsProvider;

import app.subscription.change.ViewModelLazyProvider;

import app.subscription.UiActionFunction;

import app.settings.theme.HiltSettingsFragment;
import app.settings.theme.ThemeOptionClickListener;
import app.settings.theme.ThemeSettingsViewModel;
import theme.ThemeStateCollector;
import app.settings.theme.ThemeViewModelProvider;

import app.dialog.BaseViewModel;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class ThemeSettingsFragment extends HiltSettingsFragment<ThemeSettingsBinding> {
    /**
     * Resolved on the first getValue call; Kotlin's Lazy then returns the same
     * ThemeSettingsViewModel on every later call.
     */
    public final Lazy viewModelDelegate;
    /**
     * Set to true in the constructor and never changed, so hasBackPressHandler always reports
     * true.
     */
    public final boolean isCloseable;

    @Override
    public final boolean hasBackPressHandler() {
        return this.isCloseable;
    }

    public ThemeSettingsFragment() {
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(5, this);
        // The one viewModel$delegate built here is passed to both ViewModelLazyProvider instances
        // (28 and 29) and to the DefaultFactoryProvider.
        H4.d_2 viewModel$delegate = L5.e_2.n(new ThemeViewModelProvider(0, argsProvider));
        this.viewModelDelegate = w5.d_2.n(this, q_2.a(ThemeSettingsViewModel.class), new ViewModelLazyProvider(viewModel$delegate, 28), new ViewModelLazyProvider(viewModel$delegate, 29), new DefaultFactoryProvider(this, viewModel$delegate, 29));
        this.isCloseable = true;
    }

    public final ThemeSettingsViewModel getViewModel() {
        return (ThemeSettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // All three rows get the same forward icon, text-container adjustment and icon tint, in
        // the same order.
        SettingsItemView settingsColorLight = ((ThemeSettingsBinding) this.binding).settingsColorLight;
        settingsColorLight.setForwardIcon(2131231315);
        settingsColorLight.adjustTextContainer();
        settingsColorLight.setForwardIconTint(2131100487);
        SettingsItemView settingsColorDark = ((ThemeSettingsBinding) this.binding).settingsColorDark;
        settingsColorDark.setForwardIcon(2131231315);
        settingsColorDark.adjustTextContainer();
        settingsColorDark.setForwardIconTint(2131100487);
        SettingsItemView settingsColorSystem = ((ThemeSettingsBinding) this.binding).settingsColorSystem;
        settingsColorSystem.setForwardIcon(2131231315);
        settingsColorSystem.adjustTextContainer();
        settingsColorSystem.setForwardIconTint(2131100487);
    }

    @Override
    public final void onAfterCreate() {
        // Runs ThemeStateCollector over uiState, launched with the scope from Y_2.f(this) and
        // passing this fragment twice.
        w_2.p(Y_2.f(this), null, new ThemeStateCollector(this, getViewModel().uiState, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        ((ThemeSettingsBinding) this.binding).settingsColorLight.setOnClickListener(new ThemeOptionClickListener(this, 0));
        ((ThemeSettingsBinding) this.binding).settingsColorDark.setOnClickListener(new ThemeOptionClickListener(this, 1));
        ((ThemeSettingsBinding) this.binding).settingsColorSystem.setOnClickListener(new ThemeOptionClickListener(this, 2));
        ((ThemeSettingsBinding) this.binding).button.setOnClickListener(new ThemeOptionClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        // The base class's observation is kept, and this screen adds its own subscription on top.
        super.observeViewModel();
        NavigationUtils.observeFlow(this, getViewModel().subscribeEventsView, new UiActionFunction(0, this, ThemeSettingsFragment.class, "showUnsavedChangesDialog", "showUnsavedChangesDialog()V", 0, 5));
    }

    @Override
    public final G0.a_2 createBinding() {
        View view2 = getLayoutInflater().inflate(2131558557, null, false);
        // i3 always holds the ID being looked up. For example, if the 2131362882 row is missing,
        // i3 has already been set to that ID, so the exception names that view.
        int i3 = 2131362144;
        BranotoButton branotoButton = ViewBindings.findChildViewById(view2, 2131362144);
        if (branotoButton != null) {
            i3 = 2131362882;
            SettingsItemView settingsItemView = ViewBindings.findChildViewById(view2, 2131362882);
            if (settingsItemView != null) {
                i3 = 2131362883;
                SettingsItemView settingsItemView2 = ViewBindings.findChildViewById(view2, 2131362883);
                if (settingsItemView2 != null) {
                    i3 = 2131362884;
                    SettingsItemView settingsItemView3 = ViewBindings.findChildViewById(view2, 2131362884);
                    if (settingsItemView3 != null) {
                        // The root is cast to LinearLayout; if the inflated root has another type,
                        // this throws ClassCastException.
                        return new ThemeSettingsBinding((LinearLayout) view2, branotoButton, settingsItemView, settingsItemView2, settingsItemView3);
                    }
                }
            }
        }
        String resourceName = view2.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
