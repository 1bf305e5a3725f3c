/*
 * Binds fragment_create_password. inflate creates the tree and delegates to bind, which looks up
 * eight required views by id under a ConstraintLayout root and throws at the first absent one. The
 * constructor stores each view and also fills alias fields that point at the same objects. The
 * missing helper builds each failure's message from the id's resource name.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;

/**
 * View binding of layout/fragment_create_password.xml: the registration step that sets the password,
 * with the password field, the four rule check marks, the error text and the button that goes on.
 */
public final class CreatePasswordBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.button_16f, the same id CreateEmailBinding uses for its button.
     */
    public final BranotoButton button;
    /**
     * Bound from R.id.etLoginPhone, and inputText refers to the same object.
     */
    public final EditText etLoginPhone;
    /**
     * The four ImageView parameters sit side by side in the constructor. Passing them in the wrong
     * order still compiles and binds the wrong mark.
     */
    public final ImageView ivCheckOne;
    public final ImageView ivCheckTwo;
    public final ImageView ivCheckThree;
    public final ImageView ivCheckFour;
    public final PasswordTextInputLayout passwordInput;
    public final TextView textView11;
    /** The same view as button, under another name its users read. */
    public final BranotoButton actionButton;
    /** The same view as button, under another name its users read. */
    public final BranotoButton enterButton;
    /** The same view as etLoginPhone, under another name its users read. */
    public final EditText inputText;
    /** The same view as passwordInput, under another name its users read. */
    public final PasswordTextInputLayout inputLayout;
    /** The same view as textView11, under another name its users read. */
    public final TextView errorText;

    public CreatePasswordBinding(ConstraintLayout rootView, BranotoButton button, EditText etLoginPhone, ImageView ivCheckOne, ImageView ivCheckTwo, ImageView ivCheckThree, ImageView ivCheckFour, PasswordTextInputLayout passwordInput, TextView textView11) {
        this.rootView = rootView;
        this.button = button;
        this.etLoginPhone = etLoginPhone;
        this.ivCheckOne = ivCheckOne;
        this.ivCheckTwo = ivCheckTwo;
        this.ivCheckThree = ivCheckThree;
        this.ivCheckFour = ivCheckFour;
        this.passwordInput = passwordInput;
        this.textView11 = textView11;
        // Aliases are assigned from the parameters, not looked up again. Each alias is therefore
        // the very view held by its source field, and a change made through one name is seen
        // through the other.
        this.actionButton = button;
        this.enterButton = button;
        this.inputText = etLoginPhone;
        this.inputLayout = passwordInput;
        this.errorText = textView11;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CreatePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root and not parent. Attaching
        // by hand below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that missing names the view that failed. For example, with
     * ivCheckThree absent, the message names ivCheckThree, and password_input and textView11 are
     * never looked up.
     */
    public static CreatePasswordBinding bind(View rootView) {
        int id;
        id = R.id.button_16f;
        BranotoButton button = rootView.findViewById(id);
        if (button == null) {
            // missing returns the exception instead of throwing it. The throw here ends the branch
            // in the compiler's view, so bind needs no return after it.
            throw missing(rootView, id);
        }
        id = R.id.etLoginPhone;
        EditText etLoginPhone = rootView.findViewById(id);
        if (etLoginPhone == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivCheckOne;
        ImageView ivCheckOne = rootView.findViewById(id);
        if (ivCheckOne == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivCheckTwo;
        ImageView ivCheckTwo = rootView.findViewById(id);
        if (ivCheckTwo == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivCheckThree;
        ImageView ivCheckThree = rootView.findViewById(id);
        if (ivCheckThree == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivCheckFour;
        ImageView ivCheckFour = rootView.findViewById(id);
        if (ivCheckFour == null) {
            throw missing(rootView, id);
        }
        id = R.id.password_input;
        PasswordTextInputLayout passwordInput = rootView.findViewById(id);
        if (passwordInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView11;
        TextView textView11 = rootView.findViewById(id);
        if (textView11 == null) {
            throw missing(rootView, id);
        }
        // This cast needs the layout's top element to be a ConstraintLayout. Otherwise it throws
        // ClassCastException, after all eight lookups have succeeded.
        return new CreatePasswordBinding((ConstraintLayout) rootView, button, etLoginPhone, ivCheckOne, ivCheckTwo, ivCheckThree, ivCheckFour, passwordInput, textView11);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id in package:type/name form, so the message names the layout
        // id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
