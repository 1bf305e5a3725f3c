/*
 * Forwards each edit in one of the dialog's text fields to a callback held by the fragment.
 * Actions 0 and 1 send the text to phoneCallback and every other action sends it to valueCallback;
 * the fragment attaches 0 to the value field, 1 to the phone field and 2 to the separated code
 * field. The callback field is read on every change, so replacing it on the fragment takes effect
 * from the next edit. Only afterTextChanged acts; the other two hooks do nothing.
 */
package alvivan;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneDialogTextWatcher implements TextWatcher {
    public final int action;
    public final PhoneEntryDialogFragment dialog;

    public PhoneDialogTextWatcher(PhoneEntryDialogFragment phoneEntryDialogFragment, int action) {
        this.action = action;
        this.dialog = phoneEntryDialogFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        U4.l_2 itemCallback;
        String string;
        switch (this.action) {
            case 0:
                itemCallback = this.dialog.phoneCallback;
                // A null Editable becomes the empty string, so callbacks always receive a non-null
                // String.
                string = editable != null ? editable.toString() : null;
                if (string == null) {
                    string = "";
                }
                itemCallback.j(string);
                break;
            case 1:
                itemCallback = this.dialog.phoneCallback;
                string = editable != null ? editable.toString() : null;
                if (string == null) {
                    string = "";
                }
                itemCallback.j(string);
                break;
            default:
                itemCallback = this.dialog.valueCallback;
                string = editable != null ? editable.toString() : null;
                if (string == null) {
                    string = "";
                }
                itemCallback.j(string);
                break;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int action = this.action;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int action = this.action;
    }
}
