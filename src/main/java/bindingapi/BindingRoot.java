package bindingapi;

import android.view.View;

/** A view binding that hands out its top view. */
public interface BindingRoot {
    View getView();
}
