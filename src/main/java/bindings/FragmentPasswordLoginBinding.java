/*
 * Binds the password login layout: a ConstraintLayout root with three buttons, phone and password
 * inputs and two text views. inflate creates the tree and passes it to bind. bind chains nested
 * lookups with androidx ViewBindings and builds the binding only when every child is found.
 * getRoot is narrowed to ConstraintLayout, so callers get the concrete type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.BindingHolder;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

/**
 * View binding of layout/fragment_password_login.
 */
public final class FragmentPasswordLoginBinding implements BindingHolder {
    /**
     * getRoot returns this under the narrower ConstraintLayout type, which still satisfies
     * BindingHolder's View return.
     */
    public final ConstraintLayout rootView;
    public final BranotoButton submitButton;
    public final BranotoTextButton registrationButton;
    public final BranotoTextButton forgotPasswordButton;
    public final PasswordTextInputLayout passwordInput;
    public final PhoneTextInputLayout phoneInput;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    public FragmentPasswordLoginBinding(ConstraintLayout rootView, BranotoButton submitButton, BranotoTextButton registrationButton, BranotoTextButton forgotPasswordButton, PasswordTextInputLayout passwordInput, PhoneTextInputLayout phoneInput, TextView tvTitle, TextView tvSubtitle) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.registrationButton = registrationButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The only inflate overload here. The parent is used for layout params during inflation, and
     * the root is added to it only when attachToParent is true.
     */
    public static FragmentPasswordLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so id ends up holding the first id that
     * was not found, and the single throw below reports it. ViewBindings.findChildViewById
     * searches the root's children, not the root itself.
     */
    public static FragmentPasswordLoginBinding bind(View rootView) {
        // The submit button comes from button_16f; further down, tvTitle comes from tvCodeHint and
        // tvSubtitle from textView11, so field names and ids do not match here.
        int id = R.id.button_16f;
        BranotoButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = R.id.registration_button;
            BranotoTextButton registrationButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationButton != null) {
                id = R.id.forgot_password_button;
                BranotoTextButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
                if (forgotPasswordButton != null) {
                    id = R.id.password_input;
                    PasswordTextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
                    if (passwordInput != null) {
                        id = R.id.phone_input;
                        PhoneTextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
                        if (phoneInput != null) {
                            id = R.id.tvCodeHint;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.textView11;
                                TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubtitle != null) {
                                    // Reached only when all seven children were found; the cast
                                    // fails unless the root is a ConstraintLayout.
                                    return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, submitButton, registrationButton, forgotPasswordButton, passwordInput, phoneInput, tvTitle, tvSubtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. For example, if password_input is absent, id
        // still holds it, because phone_input was never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
