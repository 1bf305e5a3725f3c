/*
 * Binds the item_action_text layout. inflate builds the view tree and hands it to bind, which
 * finds the one required TextView under the FrameLayout root and wraps both, along with a kind
 * value that bind always sets to 1.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/item_action_text.xml.
 */
public final class ActionButtonBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView text;
    /**
     * Every binding made through bind gets 1 here; any other value can only come from calling the
     * constructor directly.
     */
    public final int kind;

    public ActionButtonBinding(android.widget.FrameLayout root, android.widget.TextView text, int kind) {
        this.root = root;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns the new view rather than
        // parent, and parent only supplies layout params. Attaching is done by hand just below,
        // and that needs a non-null parent.
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_action_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionButtonBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.textView11;
        android.widget.TextView text = ViewFinder.findChildViewById(id, root);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ActionButtonBinding((android.widget.FrameLayout) root, text, 1);
    }
}
