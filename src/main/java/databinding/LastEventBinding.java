/*
 * Binds the last-event layout, a merge layout whose views are inflated straight into a parent.
 * inflate adds them to parent, and bind then finds the icon, location and date under that parent,
 * which becomes the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/last_event_layout.xml (a &lt;merge&gt; root: the parent view is the root).
 */
public final class LastEventBinding implements binding.BindingHolder {
    public final android.view.View rootView;
    public final android.widget.ImageView icon;
    public final android.widget.TextView location;
    public final android.widget.TextView date;
    /**
     * bind always stores 16 here; only a direct constructor call can set another value.
     */
    public final int kind;

    public LastEventBinding(android.view.View rootView, android.widget.ImageView icon, android.widget.TextView location, android.widget.TextView date, int kind) {
        this.rootView = rootView;
        this.icon = icon;
        this.location = location;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LastEventBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so a null parent is rejected up
        // front with a message that names it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the layout's children to
        // parent.
        inflater.inflate(ua.branoto.auto.R.layout.last_event_layout, parent);
        return bind(parent);
    }

    public static LastEventBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.last_event_icon;
        android.widget.ImageView icon = ViewFinder.findChildViewById(id, root);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.last_event_location;
        android.widget.TextView location = ViewFinder.findChildViewById(id, root);
        if (location == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.last_event_date;
        android.widget.TextView date = ViewFinder.findChildViewById(id, root);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // root is stored as given, without a cast, because with a merge layout it is the caller's
        // container rather than a view of this layout.
        return new LastEventBinding(root, icon, location, date, 16);
    }
}
