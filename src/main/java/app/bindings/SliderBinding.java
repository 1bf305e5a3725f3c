package app.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of an empty-list message: the text, the filled button that retries and the outlined
 * button that goes on elsewhere.
 */
public final class SliderBinding implements ViewBinding, binding.BindingHolder {
    public final View root;
    public final Object messageView;
    public final Object primaryButton;
    public final Object secondaryButton;

    public SliderBinding(View root, Object messageView, Object primaryButton, Object secondaryButton) {
        this.root = root;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an included blocked-state layout: its message and its filled and outlined buttons. */
    public static SliderBinding bind(View view) {
        return new SliderBinding(view, require(view, ua.branoto.auto.R.id.tvEmptyMessage),
                require(view, ua.branoto.auto.R.id.btnEmptyActionFilled),
                require(view, ua.branoto.auto.R.id.btnEmptyAction));
    }

    private static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
