/*
 * On every navigation destination change, shows the bottom navigation only on four top-level
 * destinations, restyles the activity toolbar, and toggles an empty-state view and a tab header.
 * All of these views live in the activity, and each access goes through the activity's binding
 * field. That field must be set before the first destination change, because a null binding ends
 * the call with an exception. The toolbar branch runs first, and the two visibility updates follow
 * it, each keyed only on the destination id.
 */
package app.devices.state;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import V4.i_2;

import app.ui.bindings.ActivityMainBinding;

import ua.branoto.auto.presentation.features.main.MainActivity;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    public final BottomNavigationView navView;

    public BottomNavVisibilityListener(BottomNavigationView bottomNavigationView, MainActivity mainActivity) {
        this.navView = bottomNavigationView;
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        int n1;
        BottomNavigationView bottomNavigationView = this.navView;

        int n3 = MainActivity.DEFAULT_STATE;
        MainActivity mainActivity = this.activity;
        i_2.g("$navView", bottomNavigationView);
        i_2.g("this$0", mainActivity);
        i_2.g("<anonymous parameter 0>", navController);
        i_2.g("destination", navDestination);
        int n2 = navDestination.getId();
        n1 = 0;
        boolean isTopLevel;
        // Four destination ids count as top-level, and every other id hides the bottom navigation.
        switch (n2) {
            case 2131362619:
            case 2131362408:
            case 2131362897:
            case 2131362226:
                isTopLevel = true;
                break;
            default:
                isTopLevel = false;
                break;
        }

        // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no layout space on screens that
        // are not top-level.
        bottomNavigationView.setVisibility(isTopLevel ? 0 : 8);
        ActivityMainBinding binding;
        // Screens that are not top-level, except two further ids, get a tinted navigation icon, a
        // centered title and no start margin. Top-level screens and those two ids get a
        // left-aligned title with a 16 dp start margin instead.
        if (!isTopLevel && (n2 = navDestination.getId()) != 2131362412 && n2 != 2131362345) {
            binding = mainActivity.binding;
            if (binding == null) {
                i_2.m("binding");
                throw null;
            }
            MaterialToolbar materialToolbar = binding.toolbar;
            materialToolbar.setNavigationIcon(2131231267);
            materialToolbar.setNavigationIconTint(mainActivity.getColor(2131100487));
            materialToolbar.setTitleCentered(true);
            materialToolbar.setTitleTextAppearance(mainActivity, 2132083107);
            materialToolbar.setTitleMarginStart(0);
        }
        else {
            binding = mainActivity.binding;
            if (binding == null) {
                i_2.m("binding");
                throw null;
            }
            MaterialToolbar materialToolbar = binding.toolbar;
            materialToolbar.setTitleCentered(false);
            materialToolbar.setTitleTextAppearance(mainActivity, 2132083124);
            materialToolbar.setTitleMarginStart(DisplayUtils.dpToPx(16));
        }

        binding = mainActivity.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        // The empty-state root is visible only on one of the top-level ids. That same id also
        // shows the tab header.
        View view = binding.emptyBinding.root;
        i_2.f("getRoot(...)", view);
        n2 = navDestination.getId();
        n3 = 8;
        if (n2 == 2131362226) {
            n3 = 0;
        }
        view.setVisibility(n3);
        binding = mainActivity.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        view = binding.tabHeader;
        i_2.f("tabHeader", view);
        n3 = navDestination.getId();
        // The tab header is visible on three of the four top-level ids, with n1 (0) as the visible
        // value. The fourth top-level id and every other screen leave the header gone.
        view.setVisibility(n3 != 2131362226 && n3 != 2131362619 && n3 != 2131362408 ? 8 : n1);
    }
}
