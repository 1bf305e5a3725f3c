/*
 * Warning screen shown before a device's core settings can be opened. The constructor prepares a
 * DeviceCoreSettingsViewModel holder, and createBinding inflates a layout whose only required
 * child is a button. initViews attaches a ClickActionListener to that button, and observeViewModel
 * sends each coreSettingsEvent to navigateToCoreSettings. That method opens the core settings
 * screen and removes this warning from the back stack.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.warning;

import app.clicks.ClickActionListener;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;

import app.settings.device.DeviceCoreSettingsViewModel;
import devicesettings.DeviceCoreSettingsWarningFragmentArgs;
import devicesettings.HiltDeviceWarningFragment;
import devicesettings.WarningNavigationCallback;

import binding.BindingHolder;
import layouts.FormStore;

import views.ViewFinder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import app.dialog.BaseViewModel;

import navigation.NavigationUtils;

import app.net.tls.ContextChecks;
import app.device.convert.BackPressedUtils;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DeviceCoreSettingsWarningFragment extends HiltDeviceWarningFragment<FormStore> {

    /**
     * Holder of the DeviceCoreSettingsViewModel, assigned in the constructor and read by both
     * createViewModel and observeViewModel.
     */
    public final AppSecurityHelper viewModel23;

    /**
     * Reads DeviceCoreSettingsWarningFragmentArgs from the fragment arguments when its value is
     * requested.
     */
    public final AppBarConfig navArgs = new AppBarConfig(Reflection.getOrCreateKotlinClass(DeviceCoreSettingsWarningFragmentArgs.class), new FragmentArgumentsProvider(22, this));

    @Override
    public final BaseViewModel createViewModel() {
        return (DeviceCoreSettingsViewModel) viewModel23.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        // The root must be a LinearLayout, because it is cast to one for the FormStore binding.
        View view = getLayoutInflater().inflate(2131558519, null, false);
        
            // i keeps the id being looked up, so a missing button is named in the exception.
            int i = 2131362136;
            BranotoButton btnNext = (BranotoButton) ViewFinder.findChildViewById(i, view);
            if (btnNext != null) {
                FormStore returnBinding = new FormStore((LinearLayout) view, btnNext);
                
                return returnBinding;
            }
        
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // The base class observers are wired first; this screen adds one event stream on top of
        // them.
        super.observeViewModel();
        DeviceCoreSettingsViewModel viewModel = (DeviceCoreSettingsViewModel) viewModel23.getValue();
        // The callback names navigateToCoreSettings by its name and JVM signature, so renaming the
        // method requires updating this string as well.
        WarningNavigationCallback navigationCallback = new WarningNavigationCallback(1, this, DeviceCoreSettingsWarningFragment.class, "navigateToCoreSettings", "navigateToCoreSettings(Lua/branoto/auto/presentation/features/settings/device_settings/DeviceCoreSettingsNavigationModel;)V", 0, 0);
        NavigationUtils.observeEvent(this, viewModel.coreSettingsEvent, navigationCallback);
    }


    @Override
    public final void initViews() {
        // The action for this single button is chosen by the value 6 together with this fragment.
        ClickActionListener clickActionListener = new ClickActionListener(6, this);
        ((FormStore) binding).button.setOnClickListener(clickActionListener);
    }

    public DeviceCoreSettingsWarningFragment() {
        
        // One owner holder is shared by both producers and by the factory lambda, so store, extras
        // and factory come from the same owner.
        FragmentArgumentsProvider defaultCreationExtras = new FragmentArgumentsProvider(23, this);
        LazyValue lazyOwner = BackPressedUtils.lazy(new ViewModelStoreProvider(defaultCreationExtras, 12));
        viewModel23 = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceCoreSettingsViewModel.class), new ViewModelProducer(lazyOwner, 24), new ViewModelProducer(lazyOwner, 25), new DefaultViewModelFactoryLambda(this, lazyOwner, 12));
    }

    /** The warning was accepted: the device's core settings open in its place. */
    public final void navigateToCoreSettings(ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel model) {
        // A null model is ignored and the screen stays where it is.
        if (model == null) {
            return;
        }
        android.os.Bundle args = new android.os.Bundle();
        // The destination reads its model from the argument stored under the key "model".
        args.putParcelable("model", model);
        // popUpTo with inclusive true removes this warning too, so pressing back from core
        // settings skips it and returns to the screen before it.
        androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder()
                .setPopUpTo(ua.branoto.auto.R.id.deviceCoreSettingsWarningFragment, true)
                .build();
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ua.branoto.auto.R.id.deviceCoreSettingsFragment, args, options);
    }
}
