/*
 * Binds the empty-state layout's root and its four children to fields, either after inflating the
 * layout or from a view tree that already holds it, such as one included inside another screen.
 * bind checks the children one by one and throws naming the first missing id. The root must be a
 * LinearLayout, and the action button is exposed under two fields that hold the same object.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.branoto.auto.R;

/**
 * View binding of view_empty_state: an icon, a title, a subtitle and one action button.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnEmptyAction;
    public final ImageView ivEmptyIcon;
    public final TextView tvEmptySubtitle;
    public final TextView tvEmptyTitle;
    /** The action button under the name the car screen uses. */
    public final MaterialButton btnAction;

    public EmptyStateBinding(LinearLayout root, MaterialButton btnEmptyAction, ImageView ivEmptyIcon,
            TextView tvEmptySubtitle, TextView tvEmptyTitle) {
        this.root = root;
        this.btnEmptyAction = btnEmptyAction;
        // Both fields get the same reference, so a listener set through either one acts on the
        // single button.
        this.btnAction = btnEmptyAction;
        this.ivEmptyIcon = ivEmptyIcon;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStateBinding bind(View rootView) {
        // id is updated before each lookup, so any null result falls through the nested ifs to the
        // throw with that view's id. With no tvEmptyTitle, for instance, the message names
        // R.id.tvEmptyTitle.
        int id = R.id.btnEmptyAction;
        MaterialButton btnEmptyAction = rootView.findViewById(id);
        if (btnEmptyAction != null) {
            id = R.id.ivEmptyIcon;
            ImageView ivEmptyIcon = rootView.findViewById(id);
            if (ivEmptyIcon != null) {
                id = R.id.tvEmptySubtitle;
                TextView tvEmptySubtitle = rootView.findViewById(id);
                if (tvEmptySubtitle != null) {
                    id = R.id.tvEmptyTitle;
                    TextView tvEmptyTitle = rootView.findViewById(id);
                    if (tvEmptyTitle != null) {
                        // The root is cast only after all four children are found, so a root of
                        // any other type throws ClassCastException here.
                        return new EmptyStateBinding((LinearLayout) rootView, btnEmptyAction, ivEmptyIcon,
                                tvEmptySubtitle, tvEmptyTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
