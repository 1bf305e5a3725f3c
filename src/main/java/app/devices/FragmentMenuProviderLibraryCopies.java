/*
 * Menu callbacks keyed by kind: a, b, c and d each switch on kind, reading os as a CarInfoFragment
 * for kind 1 or as a K for kind 5. Any other kind does nothing, and c then returns false. kind and
 * os must be set to a matching pair before any callback runs, because os is cast without a check.
 */
package app.devices;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.K;

import app.car.info.CarInfoUiState;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Kinds moved verbatim out of FragmentMenuProvider: kind 5 is androidx FragmentManager's own menu
 * provider (androidx.fragment.app.K internals: dispatchCreateOptionsMenu/PrepareOptionsMenu/...), kind 1
 * another version's car-screen menu (CarInfoFragment.optionsMenu, CarInfoViewModel.notificationsClickEvent,
 * neither exists in the build's versions). Nothing constructs FragmentMenuProvider with kind 1 or 5.
 */
final class FragmentMenuProviderLibraryCopies {
    public int kind;
    public Object os;

    /**
     * Kind 1 inflates the car-info menu, stores it in the fragment's optionsMenu, and picks the
     * bell icon from the view model's current hasNotifications. If the notifications item is
     * missing, the icon is left unset.
     */
    public final void a(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 1:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_fragment_car_info, menu);
                CarInfoFragment carInfoFragment = (CarInfoFragment) this.os;
                carInfoFragment.optionsMenu = menu;
                MenuItem findItem = menu.findItem(R.id.notifications_menu);
                if (findItem != null) {
                    findItem.setIcon(((CarInfoUiState) carInfoFragment.getCarDeviceViewModel().uiState.a.getValue()).hasNotifications ? R.drawable.ic_bell_new : R.drawable.ic_bell);
                    return;
                }
                return;
            case 5:
                ((K) this.os).k();
                return;
        }
    }

    public final void b(Menu menu) {
        switch (this.kind) {
            case 5:
                ((K) this.os).t();
                return;
        }
    }

    /**
     * Kind 1 claims only the notifications item: it fires the click event with null and returns
     * true. Any other item id returns false.
     */
    public final boolean c(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                V4.i_2.g("menuItem", menuItem);
                if (menuItem.getItemId() != R.id.notifications_menu) {
                    return false;
                }
                ((CarInfoFragment) this.os).getCarDeviceViewModel().notificationsClickEvent.k(null);
                return true;
            case 5:
                return ((K) this.os).p();
        }
        return false;
    }

    public final void d(Menu menu) {
        switch (this.kind) {
            case 5:
                ((K) this.os).q();
                return;
        }
    }
}
