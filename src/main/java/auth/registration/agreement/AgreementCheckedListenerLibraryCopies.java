package auth.registration.agreement;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The default kind of AgreementCheckedListener moved verbatim: Material Chip's own internal
 * checked-change forwarding (the private listener field, shrunk "u"). Nothing in the app constructs
 * AgreementCheckedListener with a kind other than 0-3.
 */
final class AgreementCheckedListenerLibraryCopies {
    public int action;
    public Object target;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            // Any other action treats target as a Chip and passes the event on to that chip's
            // listener. When no listener is set, nothing happens.
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).u;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
        }
    }
}
