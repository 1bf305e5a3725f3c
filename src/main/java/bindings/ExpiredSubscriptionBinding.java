/*
 * Binds the expired-subscription layout, whose root is a SwipeRefreshLayout that getRoot returns
 * as swipeRefresh. inflate creates the view tree from the layout resource and hands it to bind.
 * bind looks up the thirteen children one by one by resource id, throws on the first one it cannot
 * find, and passes the found views to the constructor in field order.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_expired_subscription.xml.
 */
public final class ExpiredSubscriptionBinding implements binding.BindingHolder {
    /**
     * Root of the layout and the only field not found by id; bind gets it by casting the root it
     * was given.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Material buttons and the app's own button classes are mixed here, so each field type must
     * match the view class the layout declares under that id, or the assignment in bind fails at
     * run time.
     */
    public final com.google.android.material.button.MaterialButton btnChangeSubscription;
    public final com.google.android.material.button.MaterialButton btnContinue;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnContinueIndividual;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnRetry;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportUnpaid;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnClose;
    public final com.google.android.material.button.MaterialButton btnSupport;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportIndividual;
    /**
     * bind requires both clExpiredOld and llExpired, so the layout must keep both containers.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clExpiredOld;
    public final android.widget.LinearLayout llExpired;
    /**
     * Typed as its own view class, so the screen can call its methods without a cast.
     */
    public final ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout paymentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;

    /**
     * Stores the fourteen views as given, with no null checks; only bind ensures they are present.
     */
    public ExpiredSubscriptionBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.button.MaterialButton btnChangeSubscription, com.google.android.material.button.MaterialButton btnContinue, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnContinueIndividual, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnRetry, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportUnpaid, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnClose, com.google.android.material.button.MaterialButton btnSupport, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportIndividual, androidx.constraintlayout.widget.ConstraintLayout clExpiredOld, android.widget.LinearLayout llExpired, ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout paymentLayout, android.widget.TextView titleText, android.widget.TextView messageText) {
        this.swipeRefresh = swipeRefresh;
        this.btnChangeSubscription = btnChangeSubscription;
        this.btnContinue = btnContinue;
        this.btnContinueIndividual = btnContinueIndividual;
        this.btnRetry = btnRetry;
        this.btnSupportUnpaid = btnSupportUnpaid;
        this.btnClose = btnClose;
        this.btnSupport = btnSupport;
        this.btnSupportIndividual = btnSupportIndividual;
        this.clExpiredOld = clExpiredOld;
        this.llExpired = llExpired;
        this.paymentLayout = paymentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return this.swipeRefresh;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root takes no layout params from a
     * container.
     */
    public static ExpiredSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. addView attaches the root only
     * when attachToParent is true, and it does so before bind checks the children.
     */
    public static ExpiredSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_expired_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id, so the exception names exactly the first missing view. For example, a
     * layout lacking btnClose passes the first five lookups and throws with btnClose's resource
     * name, so btnSupport is never looked up.
     */
    public static ExpiredSubscriptionBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.btnChangeSubscription;
        com.google.android.material.button.MaterialButton btnChangeSubscription = ViewFinder.findChildViewById(id, root);
        if (btnChangeSubscription == null) {
            // Throwing here ends bind before any later lookup, so only one missing view is
            // reported per call.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The id looked up is button while the field is btnContinue; renaming either side must
        // keep this pairing.
        id = ua.branoto.auto.R.id.button;
        com.google.android.material.button.MaterialButton btnContinue = ViewFinder.findChildViewById(id, root);
        if (btnContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnContinueIndividual;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnContinueIndividual = ViewFinder.findChildViewById(id, root);
        if (btnContinueIndividual == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnRetry;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnRetry = ViewFinder.findChildViewById(id, root);
        if (btnRetry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnSupportUnpaid;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportUnpaid = ViewFinder.findChildViewById(id, root);
        if (btnSupportUnpaid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnClose;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnClose = ViewFinder.findChildViewById(id, root);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnSupport;
        com.google.android.material.button.MaterialButton btnSupport = ViewFinder.findChildViewById(id, root);
        if (btnSupport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnSupportIndividual;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSupportIndividual = ViewFinder.findChildViewById(id, root);
        if (btnSupportIndividual == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.clExpiredOld;
        androidx.constraintlayout.widget.ConstraintLayout clExpiredOld = ViewFinder.findChildViewById(id, root);
        if (clExpiredOld == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.llExpired;
        android.widget.LinearLayout llExpired = ViewFinder.findChildViewById(id, root);
        if (llExpired == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // If the layout declares a different view class under paymentLayout, bind fails at this
        // assignment rather than getting null.
        id = ua.branoto.auto.R.id.paymentLayout;
        ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout paymentLayout = ViewFinder.findChildViewById(id, root);
        if (paymentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.titleText;
        android.widget.TextView titleText = ViewFinder.findChildViewById(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.messageText;
        android.widget.TextView messageText = ViewFinder.findChildViewById(id, root);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Reached only when all thirteen children were found; a root that is not a
        // SwipeRefreshLayout throws ClassCastException here.
        return new ExpiredSubscriptionBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) root, btnChangeSubscription, btnContinue, btnContinueIndividual, btnRetry, btnSupportUnpaid, btnClose, btnSupport, btnSupportIndividual, clExpiredOld, llExpired, paymentLayout, titleText, messageText);
    }
}
