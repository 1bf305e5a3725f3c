package toolbar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * The car screen's part of the activity's toolbar menu, added while the screen is shown: it keeps
 * the menu for the screen (CarInfoFragment.menu), which the screen clears when it removes its part.
 * The toolbar's own buttons are handled by their click listeners, so no item is consumed here.
 */
public final class ToolbarCallback implements MenuProvider {
    public final int kind;
    public final CarInfoFragment fragment;

    public ToolbarCallback(int kind, CarInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        fragment.menu = menu;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuClosed(Menu menu) {
        // Only the overflow was dismissed: the menu stays, so the screen keeps it.
    }
}
