/*
 * Wraps an icon and a label found under an existing LinearLayout. bind performs the two lookups
 * and sets mode to 0.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingHolder;
import views.ViewFinder;

public final class ImageTextItemBinding implements BindingHolder {
    public final int mode;
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView labelText;

    public ImageTextItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, int mode) {
        this.mode = mode;
        this.root = linearLayout;
        this.iconView = imageView;
        this.labelText = textView;
    }

    /**
     * i holds the id being searched. When the icon is missing, the message names the icon's id;
     * when only the label is missing, it names the label's id.
     */
    public static ImageTextItemBinding bind(View view) {
        int i = 2131362512;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362512, view);
        if (imageView != null) {
            i = 2131363176;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131363176, view);
            if (textView != null) {
                // The passed view itself is cast to LinearLayout, so a different root type throws
                // ClassCastException even though both children were found.
                return new ImageTextItemBinding((LinearLayout) view, imageView, textView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Every layout variant shares the same root view.
        switch (this.mode) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
