/*
 * Binds the PIN-code login layout. inflate creates the tree and hands it to bind, which looks up
 * seven children with ViewBindings.findChildViewById in a fixed order and builds the binding only
 * if every one is present. The background view is required but not kept, and getRoot returns the
 * root typed as FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import binding.BindingHolder;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.buttons.PinCodeKeyboardView;
import ua.branoto.auto.presentation.features.ui.buttons.PinDotsView;

/**
 * View binding of layout/fragment_pin_code_login.
 */
public final class PinCodeLoginBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final BranotoTextButton btnSignOut;
    public final FrameLayout flContainer;
    public final TextView pinCodeLoginTitle;
    public final TextView pinCodeLoginTvUsername;
    public final PinDotsView vPinDots;
    public final PinCodeKeyboardView vPinKeyboard;

    public PinCodeLoginBinding(FrameLayout rootView, BranotoTextButton btnSignOut, FrameLayout flContainer, TextView pinCodeLoginTitle, TextView pinCodeLoginTvUsername, PinDotsView vPinDots, PinCodeKeyboardView vPinKeyboard) {
        this.rootView = rootView;
        this.btnSignOut = btnSignOut;
        this.flContainer = flContainer;
        this.pinCodeLoginTitle = pinCodeLoginTitle;
        this.pinCodeLoginTvUsername = pinCodeLoginTvUsername;
        this.vPinDots = vPinDots;
        this.vPinKeyboard = vPinKeyboard;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PinCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the return value for bind, while parent only lends
        // layout params. parent must be non-null when attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_pin_code_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinCodeLoginBinding bind(View rootView) {
        // id always holds the id last looked up. When any lookup fails, control drops out of the
        // nested ifs with id unchanged, so the throw below names that view. For example, if
        // vPinDots is absent, id is R.id.vPinDots when the chain stops.
        int id = R.id.background;
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.btn_sign_out;
            BranotoTextButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut != null) {
                id = R.id.flContainer;
                FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
                if (flContainer != null) {
                    id = R.id.pin_code_login_title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.pin_code_login_tv_username;
                        TextView username = ViewBindings.findChildViewById(rootView, id);
                        if (username != null) {
                            id = R.id.vPinDots;
                            PinDotsView dots = ViewBindings.findChildViewById(rootView, id);
                            if (dots != null) {
                                id = R.id.vPinKeyboard;
                                PinCodeKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
                                if (keyboard != null) {
                                    // Reached only after all seven lookups succeed; the cast then
                                    // needs a FrameLayout root.
                                    return new PinCodeLoginBinding((FrameLayout) rootView, btnSignOut, flContainer, title, username, dots, keyboard);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the name comes from the id left by the last
        // attempt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
