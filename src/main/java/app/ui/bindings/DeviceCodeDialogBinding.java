/*
 * Inflates the device code dialog layout, collects its views into final fields and exposes some of
 * them again under the names a shared callback reads. inflate is the path shown that builds one
 * from a layout. It inflates detached, finds each child in a fixed chain and fails fast with the
 * missing view's resource name. The getters add no state: each returns a field set by the
 * constructor, and two of them return the same button.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;
import views.ViewFinder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

public final class DeviceCodeDialogBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final BranotoButton confirmButton;
    public final BranotoTextButton btnSendAgain;
    public final BranotoTextButton btnSupport;
    public final DeviceCodeEditText firstCodeInput;
    public final DeviceCodeEditText secondCodeInput;
    public final LinearLayout codeLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hintText;

    /**
     * Arguments are stored by position. The two text buttons, the two code fields and the three
     * text views share types, so a swap compiles and silently changes what the resend and support
     * fields and the getTvPhone, getTvEmail and getTvTimer getters return.
     */
    public DeviceCodeDialogBinding(ConstraintLayout constraintLayout, BranotoButton branotoButton, BranotoTextButton branotoTextButton, BranotoTextButton branotoTextButton2, DeviceCodeEditText deviceCodeEditText, DeviceCodeEditText deviceCodeEditText2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.confirmButton = branotoButton;
        this.btnSendAgain = branotoTextButton;
        this.btnSupport = branotoTextButton2;
        this.firstCodeInput = deviceCodeEditText;
        this.secondCodeInput = deviceCodeEditText2;
        this.codeLayout = linearLayout;
        this.titleText = textView;
        this.messageText = textView2;
        this.hintText = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Before each search, the nested level records in i the id it is about to look up. A null at
     * any level drops out of the whole nest to the throw. For example, if the confirm and resend
     * buttons are found but the support button is not, i holds the support button's id and the
     * message names it.
     */
    public static DeviceCodeDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // itself, and the XML root's layout attributes are not resolved against a parent here.
        View inflate = layoutInflater.inflate(2131558538, null, false);
        int i = 2131362159;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362159, inflate);
        if (branotoButton != null) {
            i = 2131362192;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(2131362192, inflate);
            if (branotoTextButton != null) {
                i = 2131362199;
                BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.findChildViewById(2131362199, inflate);
                if (branotoTextButton2 != null) {
                    i = 2131362398;
                    DeviceCodeEditText deviceCodeEditText = (DeviceCodeEditText) ViewFinder.findChildViewById(2131362398, inflate);
                    if (deviceCodeEditText != null) {
                        i = 2131362405;
                        DeviceCodeEditText deviceCodeEditText2 = (DeviceCodeEditText) ViewFinder.findChildViewById(2131362405, inflate);
                        if (deviceCodeEditText2 != null) {
                            i = 2131362875;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362875, inflate);
                            if (linearLayout != null) {
                                i = 2131363171;
                                TextView textView = (TextView) ViewFinder.findChildViewById(2131363171, inflate);
                                if (textView != null) {
                                    i = 2131363188;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363188, inflate);
                                    if (textView2 != null) {
                                        i = 2131363263;
                                        // Every lookup in the chain must succeed, this one
                                        // included, or inflate throws. When several views are
                                        // absent, the first one in chain order is the one
                                        // reported.
                                        if (((TextView) ViewFinder.findChildViewById(2131363263, inflate)) != null) {
                                            i = 2131363270;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363270, inflate);
                                            if (textView3 != null) {
                                                i = 2131363279;
                                                if (((TextView) ViewFinder.findChildViewById(2131363279, inflate)) != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // a layout whose top element is another type throws
                                                    // ClassCastException here, after every child was
                                                    // found.
                                                    return new DeviceCodeDialogBinding((ConstraintLayout) inflate, branotoButton, branotoTextButton, branotoTextButton2, deviceCodeEditText, deviceCodeEditText2, linearLayout, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the recorded id
        // into its package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /*
     * The names the code screens' shared callback (devicesettings.CallbackDispatcher cases 2 and 3)
     * reads: the phone and the email the codes went to on the message and hint lines (as the other
     * code screens show them), the countdown on the title line, and the resend button as both the
     * button and its clickable container.
     */
    public final TextView getTvPhone() {
        return this.messageText;
    }

    public final TextView getTvEmail() {
        return this.hintText;
    }

    public final TextView getTvTimer() {
        return this.titleText;
    }

    public final BranotoTextButton getBtnResend() {
        return this.btnSendAgain;
    }

    public final View getResendLayout() {
        // Returns the same instance as getBtnResend, so anything done to the resend layout, such
        // as hiding it, acts on the button itself.
        return this.btnSendAgain;
    }
}
