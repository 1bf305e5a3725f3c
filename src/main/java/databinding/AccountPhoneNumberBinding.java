/*
 * Binds the phone-number account layout to typed fields. inflate creates the view tree and hands
 * it to bind, which looks up four required children by id and stops at the first one that is
 * absent. The result holds the root, both buttons, the phone entry field and the warning view, and
 * getRoot returns the root so callers can place it on screen. bind also accepts a tree that is
 * already inflated, as long as its root is a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_account_phone_number.xml.
 */
public final class AccountPhoneNumberBinding implements binding.BindingHolder {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton;
    public final com.google.android.material.textfield.TextInputEditText phoneText;
    public final ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView;

    public AccountPhoneNumberBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton, com.google.android.material.textfield.TextInputEditText phoneText, ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.phoneText = phoneText;
        this.warningView = warningView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent: the view gets no layout params from a container and is not
     * attached, so the caller must add getRoot itself.
     */
    public static AccountPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is then called
     * on it.
     */
    public static AccountPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent, so bind receives the right view. parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_account_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountPhoneNumberBinding bind(View root) {
        // id holds the id being checked, so each throw names exactly the view that was not found;
        // checking stops at the first missing view.
        int id;
        id = ua.branoto.auto.R.id.button_16f;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnSupport;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton = ViewFinder.findChildViewById(id, root);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.phoneText;
        com.google.android.material.textfield.TextInputEditText phoneText = ViewFinder.findChildViewById(id, root);
        if (phoneText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningView;
        ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView = ViewFinder.findChildViewById(id, root);
        if (warningView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast runs only after all four lookups succeed, so a missing child is reported before
        // a wrongly typed root would raise ClassCastException.
        return new AccountPhoneNumberBinding((androidx.constraintlayout.widget.ConstraintLayout) root, button, secondButton, phoneText, warningView);
    }
}
