/*
 * Binds the change-subscription layout, whose root is a SelectPaymentLayout. bind requires the
 * progress bar and the subscriptions list by id and casts the root, and the constructor exposes
 * that root under two names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_change_subscription.xml.
 */
public final class FragmentChangeSubscriptionBinding implements binding.BindingHolder {
    public final ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout rootView;
    /** The same view as rootView. */
    public final ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout root;
    /**
     * Bound from the pbAgreement id.
     */
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView subscriptionsRecycler;

    public FragmentChangeSubscriptionBinding(ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout rootView, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView subscriptionsRecycler) {
        this.rootView = rootView;
        this.root = rootView;
        this.progressBar = progressBar;
        this.subscriptionsRecycler = subscriptionsRecycler;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentChangeSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the return value, so bind gets the
        // SelectPaymentLayout itself rather than parent. When attaching is requested, it is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_change_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangeSubscriptionBinding bind(View root) {
        // id is reassigned before each lookup, so the exception names the missing view; the
        // progress bar is checked before the list.
        int id;
        id = ua.branoto.auto.R.id.pbAgreement;
        android.widget.ProgressBar progressBar = ViewFinder.findChildViewById(id, root);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.recyclerView_407;
        androidx.recyclerview.widget.RecyclerView subscriptionsRecycler = ViewFinder.findChildViewById(id, root);
        if (subscriptionsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast comes after both checks, so a missing child is reported even when the root has
        // the wrong type.
        return new FragmentChangeSubscriptionBinding((ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout) root, progressBar, subscriptionsRecycler);
    }
}
