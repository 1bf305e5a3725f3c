package layouts;

import android.view.View;

/**
 * View binding of the core settings warning screen; the screen finds the views and builds it.
 */
public final class FormStore implements binding.BindingHolder {
    public final android.widget.LinearLayout root;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;

    public FormStore(android.widget.LinearLayout root, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
