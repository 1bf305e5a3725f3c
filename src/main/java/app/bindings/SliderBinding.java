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
}
