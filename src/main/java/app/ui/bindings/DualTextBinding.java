package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingHolder;

/**
 * Binding with two LinearLayouts and two TextViews. secondLayout is held but getRoot never returns
 * it.
 */
public final class DualTextBinding implements BindingHolder {
    public final int mode;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    /** The row's text field (the first text), under the name the slider row's click reads. */
    public final TextView input;

    /**
     * mode is the last argument but is stored first. Any int is accepted and no value is rejected.
     */
    public DualTextBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, int mode) {
        this.mode = mode;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.input = textView;
    }

    @Override
    public View getRoot() {
        // Every layout variant shares the same root view.
        switch (this.mode) {
            case 0:
                return this.firstLayout;
            default:
                return this.firstLayout;
        }
    }
}
