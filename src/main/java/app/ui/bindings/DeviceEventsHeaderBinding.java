/*
 * Inflates or binds a sub-header row whose FrameLayout root holds one required TextView. The
 * holder exposes that TextView under three names and carries a fixed kind value.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/item_sub_header.xml.
 */
public final class DeviceEventsHeaderBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView text;
    /**
     * kind is not read from the layout. bind always passes 2, so every binding built through bind
     * has kind 2.
     */
    public final int kind;
    /** The same view as text, under another name its users read. */
    public final android.widget.TextView title;
    /** The same view as text, under another name its users read. */
    public final android.widget.TextView tvTitle;

    public DeviceEventsHeaderBinding(android.widget.FrameLayout root, android.widget.TextView text, int kind) {
        this.root = root;
        this.text = text;
        this.kind = kind;
        // title and tvTitle are the same object as text, so setting the text through any of the
        // three names changes one view.
        this.title = text;
        this.tvTitle = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DeviceEventsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceEventsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_sub_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvTitle is the only required child. If it is absent, the exception names it. A root that is
     * not a FrameLayout throws ClassCastException at the cast below instead.
     */
    public static DeviceEventsHeaderBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.tvTitle;
        android.widget.TextView text = ViewFinder.findChildViewById(id, root);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DeviceEventsHeaderBinding((android.widget.FrameLayout) root, text, 2);
    }
}
