/*
 * Binds the change-email layout. inflate builds the tree and passes it to bind, which requires
 * five children by id and throws a NullPointerException naming the first absent one. The
 * constructor stores the e-mail edit field twice, as emailInput and emailText, so code using
 * either name reaches the same view. Callers that already hold a tree can call bind directly,
 * provided its root is a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_change_email.xml.
 */
public final class ChangeEmailBinding implements binding.BindingHolder {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final android.widget.LinearLayout layout;
    /**
     * Bound from etEmail, an id separate from email_input, which supplies bigTextInputView.
     */
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    /** The same e-mail field (etEmail) under the name the screen's event handler uses. */
    public final com.google.android.material.textfield.TextInputEditText emailText;
    public final ua.branoto.auto.presentation.features.ui.text.BigTextInputView bigTextInputView;
    public final ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView;

    public ChangeEmailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, android.widget.LinearLayout layout, com.google.android.material.textfield.TextInputEditText emailInput, ua.branoto.auto.presentation.features.ui.text.BigTextInputView bigTextInputView, ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.emailInput = emailInput;
        // Assigned from the same parameter as emailInput, so setting text through either field
        // changes the same widget.
        this.emailText = emailInput;
        this.bigTextInputView = bigTextInputView;
        this.warningView = warningView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No parent: no layout params are derived and nothing is attached, so the caller adds getRoot
     * to its own container.
     */
    public static ChangeEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned view is the layout root rather than parent. bind
        // depends on that to find the children and to cast the root.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeEmailBinding bind(View root) {
        // Each lookup reassigns id before searching, and the throw that follows reads it, so the
        // message always names the view just looked up. Checks run in the order button, layout,
        // e-mail field, input view, warning view, and stop at the first miss.
        int id;
        id = ua.branoto.auto.R.id.button_16f;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.v_1e8;
        android.widget.LinearLayout layout = ViewFinder.findChildViewById(id, root);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.etEmail;
        com.google.android.material.textfield.TextInputEditText emailInput = ViewFinder.findChildViewById(id, root);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.email_input;
        ua.branoto.auto.presentation.features.ui.text.BigTextInputView bigTextInputView = ViewFinder.findChildViewById(id, root);
        if (bigTextInputView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningView_613;
        ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView = ViewFinder.findChildViewById(id, root);
        if (warningView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Reached only when all five lookups returned non-null; the cast then requires the root to
        // be a ConstraintLayout.
        return new ChangeEmailBinding((androidx.constraintlayout.widget.ConstraintLayout) root, button, layout, emailInput, bigTextInputView, warningView);
    }
}
