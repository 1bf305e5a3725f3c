package R;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * MenuProvider under its shrunk name, with the shrunk member names its implementations override:
 * a onCreateMenu, b onPrepareMenu, c onMenuItemSelected, d onMenuClosed.
 */
public interface q_2 extends MenuProvider {
    void a(Menu menu, MenuInflater menuInflater);

    void b(Menu menu);

    boolean c(MenuItem menuItem);

    void d(Menu menu);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        a(menu, menuInflater);
    }

    @Override
    default void onPrepareMenu(Menu menu) {
        b(menu);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return c(menuItem);
    }

    @Override
    default void onMenuClosed(Menu menu) {
        d(menu);
    }
}
