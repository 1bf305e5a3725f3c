/*
 * Shows an account-settings screen with a single settings item. createBinding inflates the layout
 * and requires that item. setupViews sends the item's clicks to a ClickDispatcher and listens for
 * results tagged "confirmation". The view model comes from a lazy handle built in the constructor
 * over a shared owner lazy.
 */
package ua.branoto.auto.presentation.features.settings.account_settings;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyHolder;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import app.dialog.BaseViewModel;

import notifications.ClickDispatcher;

import appSecurity.AppSecurityArgsProvider;

import app.settings.theme.ThemeViewModelProvider;

import app.settings.accountnav.AccountSettingsFragmentBase;
import app.settings.accountnav.AccountSettingsViewModel;

import app.ui.bindings.AccountSettingsBinding;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import unnamed.CallbackAdapter;

import navutils.NavUtils;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

public final class AccountSettingsFragment extends AccountSettingsFragmentBase<AccountSettingsBinding> {
    public final AppSecurityHelper viewModelLazy;

    @Override
    public final BindingHolder createBinding() {
        // Only one child is required, so a missing-view exception here always names 2131362886.
        View view = getLayoutInflater().inflate(2131558489, null, false);
        SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildViewById(2131362886, view);
        if (settingsItemView == null) {
            String resourceName = view.getResources().getResourceName(2131362886);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new AccountSettingsBinding((LinearLayout) view, settingsItemView);
    }

    @Override
    public final BaseViewModel provideViewModel() {
        // Resolves the view model through the lazy handle built in the constructor.
        return (AccountSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        ((AccountSettingsBinding) this.binding).settingsItem.setOnClickListener(new ClickDispatcher(5, this));
        // Listens for results tagged "confirmation"; a sender must use the same key string for
        // CallbackAdapter to receive them.
        NavUtils.listenForResult(this, "confirmation", new CallbackAdapter(5, this));
    }

    public AccountSettingsFragment() {
        // Both store getters and the factory getter share one ownerLazy, the same pattern the
        // other settings screens use.
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(18, this);
        lazy.LazyMode[] modes = lazy.LazyMode.values();
        LazyHolder ownerLazy = BackPressedUtils.createLazy(new ThemeViewModelProvider(10, argsProvider));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.classOf(AccountSettingsViewModel.class), new ViewModelStoreGetter(ownerLazy, 16), new ViewModelStoreGetter(ownerLazy, 17), new DefaultViewModelFactoryGetter(this, ownerLazy, 8));
    }
}
