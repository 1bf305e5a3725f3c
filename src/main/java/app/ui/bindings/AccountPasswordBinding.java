/*
 * Gives typed access to the views of the account password layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by its id and throws a
 * NullPointerException naming the first id it cannot find. On success it passes the views to the
 * constructor, which stores each one twice: once under its layout name and once under the alias
 * its screens read. No view is found again after construction, so the fields stay fixed for the
 * binding's life.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_account_password.xml.
 */
public final class AccountPasswordBinding implements binding.BindingHolder {
    /**
     * Root of the layout; bind casts the inflated root to LinearLayout, so a layout whose root is
     * another view type fails there with a ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton buttonForgot;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.ImageView ivHeader;
    public final android.widget.ImageView ivHeader2;
    public final android.widget.ImageView ivHeader3;
    /**
     * The password field is the one looked-up view with no alias field.
     */
    public final ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout password;
    /**
     * The field names here do not match the ids: textView is found under tvDeleteTitle, textView2
     * under messageText, textView3 under tvSubtitleText and textView4 under textView11.
     */
    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    /** The same view as button, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton enterButton;
    /** The same view as buttonForgot, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton forgotPasswordButton;
    /** The same view as constraintLayout, under another name its users read. */
    public final androidx.constraintlayout.widget.ConstraintLayout conditionsContainer;
    /** The same view as ivHeader, under another name its users read. */
    public final android.widget.ImageView checkOneIcon;
    /** The same view as ivHeader2, under another name its users read. */
    public final android.widget.ImageView checkTwoIcon;
    /** The same view as ivHeader3, under another name its users read. */
    public final android.widget.ImageView checkThreeIcon;
    /** The same view as textView, under another name its users read. */
    public final android.widget.TextView deleteTitleText;
    /** The same view as textView2, under another name its users read. */
    public final android.widget.TextView messageText;
    /** The same view as textView3, under another name its users read. */
    public final android.widget.TextView subTitleText;
    /** The same view as textView4, under another name its users read. */
    public final android.widget.TextView titleText;
    /** The same view as messageText, under the name its screens read. */
    public final android.widget.TextView errorText;


    /**
     * Runs no checks of its own; bind only calls it after every view has been found, so none of
     * the arguments is null on that path.
     */
    public AccountPasswordBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton buttonForgot, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView ivHeader, android.widget.ImageView ivHeader2, android.widget.ImageView ivHeader3, ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout password, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4) {
        this.rootView = rootView;
        this.button = button;
        this.buttonForgot = buttonForgot;
        this.constraintLayout = constraintLayout;
        this.ivHeader = ivHeader;
        this.ivHeader2 = ivHeader2;
        this.ivHeader3 = ivHeader3;
        this.password = password;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // Each alias is given the same argument as its base field, so a pair such as button and
        // enterButton always refers to one view object.
        this.enterButton = button;
        this.forgotPasswordButton = buttonForgot;
        this.conditionsContainer = constraintLayout;
        this.checkOneIcon = ivHeader;
        this.checkTwoIcon = ivHeader2;
        this.checkThreeIcon = ivHeader3;
        this.deleteTitleText = textView;
        this.messageText = textView2;
        this.subTitleText = textView3;
        this.titleText = textView4;
            // errorText reads messageText, which already holds textView2, so errorText,
            // messageText and textView2 are all the same view. This line must stay after
            // messageText is set.
            this.errorText = this.messageText;
}

    /**
     * Returns the LinearLayout root, so a caller can add the binding's layout to a window or a
     * parent.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the layout is inflated without parent layout params and is never attached;
     * the caller adds getRoot() itself.
     */
    public static AccountPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and then adds the root by hand, so bind runs on
     * the root alone and not on the parent. Passing true with a null parent fails at addView.
     */
    public static AccountPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_account_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in field order, and the first missing one ends the call. If buttonForgot
     * were absent, button would be found, and the exception would name the buttonForgot resource.
     */
    public static AccountPasswordBinding bind(View root) {
        // Holds the id being looked up, so each failure message names the resource of the view
        // that was missing.
        int id;
        // Each lookup searches under root for the given id; a null result means the layout lacks
        // that view.
        id = ua.branoto.auto.R.id.button;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.buttonForgot;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton buttonForgot = ViewFinder.findChildViewById(id, root);
        if (buttonForgot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.constraintLayout;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ViewFinder.findChildViewById(id, root);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivHeader;
        android.widget.ImageView ivHeader = ViewFinder.findChildViewById(id, root);
        if (ivHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivHeader2;
        android.widget.ImageView ivHeader2 = ViewFinder.findChildViewById(id, root);
        if (ivHeader2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivHeader3;
        android.widget.ImageView ivHeader3 = ViewFinder.findChildViewById(id, root);
        if (ivHeader3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.password;
        ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout password = ViewFinder.findChildViewById(id, root);
        if (password == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The tvDeleteTitle view becomes textView, which the constructor also exposes as
        // deleteTitleText.
        id = ua.branoto.auto.R.id.tvDeleteTitle;
        android.widget.TextView textView = ViewFinder.findChildViewById(id, root);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.messageText;
        android.widget.TextView textView2 = ViewFinder.findChildViewById(id, root);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvSubtitleText;
        android.widget.TextView textView3 = ViewFinder.findChildViewById(id, root);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The textView11 view becomes textView4, which the constructor also exposes as titleText.
        id = ua.branoto.auto.R.id.textView11;
        android.widget.TextView textView4 = ViewFinder.findChildViewById(id, root);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The views go to the constructor in the same order as its parameters; swapping two views
        // of the same type here would compile but bind the wrong widgets.
        return new AccountPasswordBinding((android.widget.LinearLayout) root, button, buttonForgot, constraintLayout, ivHeader, ivHeader2, ivHeader3, password, textView, textView2, textView3, textView4);
    }
}
