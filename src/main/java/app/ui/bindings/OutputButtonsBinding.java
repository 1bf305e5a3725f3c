package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding shared by several small layouts: a root and five views, which kind tells apart.
 * Kind 4 is fragment_output_buttons (the header-list sheet): btnClose, btnSettings, recyclerView,
 * saveButtonContainer (blurView) and tvPanelTitle. The views are kept as Object, as callers cast
 * them to the types they know.
 */
public final class OutputButtonsBinding implements ViewBinding, binding.BindingHolder {
    public final int kind;
    public final Object root;
    public final Object btnClose;
    public final Object btnSettings;
    public final Object recyclerView;
    public final Object blurView;
    public final Object tvPanelTitle;
    /** Kind 6 (a row of the device list, item_device_list): the same five views by that layout's names. */
    public final Object divider;
    public final Object ivGrabber;
    public final Object ivIcon;
    public final Object title;
    public final Object vSeparator;

    public OutputButtonsBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnClose = first;
        this.btnSettings = second;
        this.recyclerView = third;
        this.blurView = fourth;
        this.tvPanelTitle = fifth;
        this.divider = first;
        this.ivGrabber = second;
        this.ivIcon = third;
        this.title = fourth;
        this.vSeparator = fifth;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
