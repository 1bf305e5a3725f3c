/*
 * Restyles the host activity's toolbar whenever the navigation destination changes, and the type
 * passed to the constructor picks both the activity class and the branch. Each branch casts the
 * host to its activity, reads that activity's binding, and sets a navigation icon and a tint
 * color. A null binding ends the branch in a throw. The type 0 branch also picks the icon by
 * destination and adds or removes the activity's menu provider, while types 2 and higher leave the
 * toolbar untouched on some destinations.
 */
package app.devices.fetch;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.bindings.SingleChildBinding;
import com.google.android.material.appbar.MaterialToolbar;

import app.devices.FragmentMenuProvider;
import app.dialog.BaseActivity;
import V4.Intrinsics;
import app.support.ConfigStore;
import app.support.MultiHolder;

import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.ui.BranotoToolbar;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    /**
     * Selects both the branch and the class the host is cast to: 0 for AddDeviceActivity, 1 for
     * AccountSettingsActivity, 2 for AllCommandsActivity, and any other value for LoginActivity. A
     * mismatched pair throws ClassCastException on the first destination change.
     */
    public final int type;
    public final BaseActivity host;

    public NavigationListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.host = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        int i = this.type;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 0:
                int i3 = AddDeviceActivity.defaultState;
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", addDeviceActivity);
                Intrinsics.checkNotNullParameter("controller", navController);
                Intrinsics.checkNotNullParameter("destination", navDestination);
                MultiHolder multiHolder = addDeviceActivity.binding;
                if (multiHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // One destination id gets its own navigation icon, and every other destination
                // gets the icon the other branches use; both icons get the same tint.
                int i4 = navDestination.getId() == 2131362073 ? 2131231322 : 2131231267;
                MaterialToolbar materialToolbar = (MaterialToolbar) multiHolder.extra;
                materialToolbar.setNavigationIcon(i4);
                materialToolbar.setNavigationIconTint(addDeviceActivity.getColor(2131100487));
                // The menu is wanted on every destination except that same one.
                boolean showMenu = navDestination.getId() != 2131362073;
                // Returns early only when the provider is already added and still wanted, so it is
                // never added twice; every other case records the new state and then adds or
                // removes. For example, two ordinary destinations in a row add the provider once
                // and return on the second; the special destination then removes it and clears the
                // flag.
                if (addDeviceActivity.backArrowShown && showMenu) {
                    return;
                }
                addDeviceActivity.backArrowShown = showMenu;
                FragmentMenuProvider fragmentMenuProvider = addDeviceActivity.lifecycleObserver;
                if (showMenu) {
                    // Passing the activity as owner ties the provider to the activity's lifecycle.
                    addDeviceActivity.addMenuProvider(fragmentMenuProvider, addDeviceActivity);
                    return;
                } else {
                    addDeviceActivity.removeMenuProvider(fragmentMenuProvider);
                    return;
                }
            case 1:
                int i5 = AccountSettingsActivity.DEFAULT_TAB;
                AccountSettingsActivity accountSettingsActivity = (AccountSettingsActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", accountSettingsActivity);
                Intrinsics.checkNotNullParameter("controller", navController);
                Intrinsics.checkNotNullParameter("destination", navDestination);
                ConfigStore configStore = accountSettingsActivity.binding;
                if (configStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This branch sets the same icon and tint on every destination.
                MaterialToolbar materialToolbar2 = (MaterialToolbar) configStore.toolbar;
                materialToolbar2.setNavigationIcon(2131231267);
                materialToolbar2.setNavigationIconTint(accountSettingsActivity.getColor(2131100487));
                return;
            case 2:
                int i6 = AllCommandsActivity.DEFAULT_STATE;
                AllCommandsActivity allCommandsActivity = (AllCommandsActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", allCommandsActivity);
                Intrinsics.checkNotNullParameter("controller", navController);
                Intrinsics.checkNotNullParameter("destination", navDestination);
                int i7 = navDestination.getId();
                // Two destination ids leave the toolbar as it is; all others get the icon and
                // tint.
                if (i7 != 2131362087 && i7 != 2131362350) {
                    SingleChildBinding singleChildBinding = allCommandsActivity.binding;
                    if (singleChildBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialToolbar materialToolbar3 = (MaterialToolbar) singleChildBinding.o;
                    materialToolbar3.setNavigationIcon(2131231267);
                    materialToolbar3.setNavigationIconTint(allCommandsActivity.getColor(2131100487));
                    return;
                }
                return;
            default:
                int i8 = LoginActivity.initialValue;
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", loginActivity);
                Intrinsics.checkNotNullParameter("controller", navController);
                Intrinsics.checkNotNullParameter("destination", navDestination);
                // Only one destination id restyles the login toolbar; any other destination leaves
                // it unchanged.
                if (navDestination.getId() == 2131362081) {
                    ConfigStore configStore2 = loginActivity.viewBinding;
                    if (configStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BranotoToolbar branotoToolbar = (BranotoToolbar) configStore2.toolbar;
                    branotoToolbar.setNavigationIcon(2131231267);
                    branotoToolbar.setNavigationIconTint(loginActivity.getColor(2131100487));
                    return;
                }
                return;
        }
    }
}
