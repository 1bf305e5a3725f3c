package e;

import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog builder's parameters under their shrunk names: d the title, f the message, m whether
 * the dialog can be cancelled (true unless set), p the list items, r the items' click listener,
 * s a custom view.
 */
public final class b_2 extends dialogs.AlertParams {
    public CharSequence d;
    public CharSequence f;
    public boolean m = true;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public View s;

    @Override
    protected void resolve() {
        if (d != null) {
            title = d;
        }
        if (f != null) {
            message = f;
        }
        if (!m) {
            cancelable = Boolean.FALSE;
        }
        if (p != null) {
            items = p;
            itemClickListener = r;
        }
        if (s != null) {
            view = s;
        }
    }
}
