package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton;

/**
 * View binding of a device's action slider row: the row's root and its swipe-to-unlock slider
 * (whose action text names the command a swipe runs).
 */
public final class BranotoActionSliderBinding implements ViewBinding {
    public final View root;
    public final SwipeToUnlockButton slider;

    public BranotoActionSliderBinding(View root, SwipeToUnlockButton slider) {
        this.root = root;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
