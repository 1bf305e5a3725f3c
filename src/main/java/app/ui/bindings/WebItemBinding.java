package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import binding.BindingHolder;

import ua.branoto.auto.R;

/**
 * Binding of the one-text header row (item_command_header): the TextView is both the root and
 * textView.
 */
public final class WebItemBinding implements BindingHolder {
    public final TextView root;
    public final TextView textView;

    public WebItemBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /** Inflates the row without attaching it; the list attaches it itself. */
    public static WebItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_command_header, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new WebItemBinding(textView, textView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
