/*
 * Holds the views of the phone-number registration step, found once by id. inflate builds the
 * layout detached and attaches it only on request, then bind looks up the enter button, the login
 * button and the phone field in that order, throwing on the first missing one. The constructor
 * derives two further fields: a second name for the login button and the phone field's edit text.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

/**
 * View binding of layout/fragment_create_phone_number.xml: the registration step that asks for the phone
 * number, with the phone field, the button that goes on and the button back to login.
 */
public final class PhoneNumberBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    /**
     * Found under the id button_16f.
     */
    public final BranotoButton btnEnter;
    public final BranotoTextButton btnToLogin;
    public final PhoneTextInputLayout phoneLayout;
    /** The same view as btnToLogin, under another name its users read. */
    public final BranotoTextButton loginButton;
    /** The edit text inside phoneLayout. */
    public final EditText phoneInput;

    /**
     * phoneLayout must be non-null, as getEditText is called on it here; phoneInput is read once,
     * so it keeps whatever edit text the layout held at construction.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, BranotoButton btnEnter, BranotoTextButton btnToLogin, PhoneTextInputLayout phoneLayout) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnToLogin = btnToLogin;
        this.phoneLayout = phoneLayout;
        this.loginButton = btnToLogin;
        this.phoneInput = phoneLayout.getEditText();
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind gets the layout's own root; attachToParent with a null
     * parent makes addView throw.
     */
    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneNumberBinding bind(View rootView) {
        int id;
        id = R.id.button_16f;
        BranotoButton btnEnter = rootView.findViewById(id);
        if (btnEnter == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnToLogin;
        BranotoTextButton btnToLogin = rootView.findViewById(id);
        if (btnToLogin == null) {
            throw missing(rootView, id);
        }
        id = R.id.phone_input;
        PhoneTextInputLayout phoneLayout = rootView.findViewById(id);
        if (phoneLayout == null) {
            throw missing(rootView, id);
        }
        // The root is cast to ConstraintLayout last, after the three lookups succeed; another root
        // type throws ClassCastException.
        return new PhoneNumberBinding((ConstraintLayout) rootView, btnEnter, btnToLogin, phoneLayout);
    }

    /**
     * Returns rather than throws the exception, so each call site reads as throw missing(...) and
     * the compiler knows control stops there; the message carries the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
