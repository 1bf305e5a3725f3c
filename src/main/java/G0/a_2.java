package G0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding interface under its shipped short name: {@link #c()} is the root view. Sits on
 * androidx's ViewBinding, so getRoot() and c() return the same view.
 */
public interface a_2 extends ViewBinding {
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
