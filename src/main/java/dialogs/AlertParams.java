package dialogs;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a dialog builder's callers set on it directly, before the dialog is made: each field left
 * null keeps what the builder's own setters gave.
 */
public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public Boolean cancelable;
    public DialogInterface.OnDismissListener onDismissListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public View view;

    /** Brings values set under other names into the fields above; nothing to do here. */
    protected void resolve() {
    }
}
