package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import com.google.android.material.textfield.TextInputEditText;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * View binding of layout/fragment_create_email.xml: the registration step that asks for an email, with
 * its email field and the button that goes on.
 */
public final class CreateEmailBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final BranotoButton btnEnter;
    public final TextInputEditText etEmail;
    /** The same view as btnEnter, under another name its users read. */
    public final BranotoButton enterButton;
    /** The same view as btnEnter, under another name its users read. */
    public final BranotoButton nextButton;
    /** The same view as etEmail, under another name its users read. */
    public final TextView emailInput;

    public CreateEmailBinding(ConstraintLayout rootView, BranotoButton btnEnter, TextInputEditText etEmail) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.etEmail = etEmail;
        this.enterButton = btnEnter;
        this.nextButton = btnEnter;
        this.emailInput = etEmail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CreateEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateEmailBinding bind(View rootView) {
        int id;
        id = R.id.button_16f;
        BranotoButton btnEnter = rootView.findViewById(id);
        if (btnEnter == null) {
            throw missing(rootView, id);
        }
        id = R.id.etEmail;
        TextInputEditText etEmail = rootView.findViewById(id);
        if (etEmail == null) {
            throw missing(rootView, id);
        }
        return new CreateEmailBinding((ConstraintLayout) rootView, btnEnter, etEmail);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
