/*
 * Binds the five required child views of the car control button layout to typed fields. inflate
 * adds the layout's views straight into the given parent, then bind looks up each child by id
 * under that parent and keeps the parent itself as root. If any view is missing, binding stops
 * with a NullPointerException that names its resource.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/car_control_button.xml (a &lt;merge&gt; root: the parent view is the root).
 */
public final class CarControlButtonBinding implements binding.BindingHolder {
    public final android.view.View rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView ivLogo;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvStatus;
    public final android.widget.ProgressBar progress;

    public CarControlButtonBinding(android.view.View rootView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivLogo, android.widget.TextView tvTitle, android.widget.TextView tvStatus, android.widget.ProgressBar progress) {
        this.rootView = rootView;
        this.container = container;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CarControlButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root view of its own, so it cannot be inflated without a parent.
        // The null check here fails early with a plain message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. The parent then holds
        // them, which is why it is passed to bind as the root to search.
        inflater.inflate(ua.branoto.auto.R.layout.car_control_button, parent);
        return bind(parent);
    }

    public static CarControlButtonBinding bind(View root) {
        // id is reassigned before each lookup so that the failure message can give the resource
        // name of the view that was just found missing.
        int id;
        id = ua.branoto.auto.R.id.container;
        androidx.constraintlayout.widget.ConstraintLayout container = ViewFinder.findChildViewById(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivLogo;
        android.widget.ImageView ivLogo = ViewFinder.findChildViewById(id, root);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvTitle;
        android.widget.TextView tvTitle = ViewFinder.findChildViewById(id, root);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvStatus;
        android.widget.TextView tvStatus = ViewFinder.findChildViewById(id, root);
        if (tvStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.progress;
        android.widget.ProgressBar progress = ViewFinder.findChildViewById(id, root);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // This line is reached only when all five lookups succeed. The stored root is the same
        // view that was searched.
        return new CarControlButtonBinding(root, container, ivLogo, tvTitle, tvStatus, progress);
    }
}
