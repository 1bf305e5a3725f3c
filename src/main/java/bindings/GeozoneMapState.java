/*
 * Holds the five views of a screen with a title, a message, a confirm button and a skip button,
 * each set once in the constructor and exposed as a public final field. No lookup happens here, so
 * callers find the views and pass them in, and getRoot returns the LinearLayout root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingHolder;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

/**
 * View binding of confirmation_fragment: title, message, the confirm button and the skip button.
 */
public final class GeozoneMapState implements BindingHolder {
    public final LinearLayout rootView;
    public final BranotoButton btnConfirm;
    public final BranotoTextButton skipAreaButton;
    public final TextView tvMessage;
    public final TextView tvConfirmTitle;

    /**
     * Arguments are stored as given, with no null check; a null passed here stays in the final
     * field until a screen touches it.
     */
    public GeozoneMapState(LinearLayout rootView, BranotoButton btnConfirm, BranotoTextButton skipAreaButton,
                           TextView tvMessage, TextView tvConfirmTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.skipAreaButton = skipAreaButton;
        this.tvMessage = tvMessage;
        this.tvConfirmTitle = tvConfirmTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
