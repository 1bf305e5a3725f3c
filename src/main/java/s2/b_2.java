package s2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dialogs.AlertDialogBuilder;

/**
 * The Material alert-dialog builder under its shrunk name. n holds the parameters callers set
 * directly (as e.b_2); c shows the dialog, d sets the message, e and f the negative button,
 * h and i the positive button, j the title.
 */
public class b_2 extends AlertDialogBuilder {
    public final e.b_2 n;

    public b_2(Context context) {
        this(context, new e.b_2());
    }

    private b_2(Context context, e.b_2 params) {
        super(context, params);
        this.n = params;
    }

    /** Makes the dialog and shows it. */
    public final AlertDialog c() {
        return show();
    }

    public final b_2 d(int messageRes) {
        setMessage(messageRes);
        return this;
    }

    public final b_2 e(int textRes, DialogInterface.OnClickListener listener) {
        setNegativeButton(textRes, listener);
        return this;
    }

    public final b_2 f(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public final b_2 h(int textRes, DialogInterface.OnClickListener listener) {
        setPositiveButton(textRes, listener);
        return this;
    }

    public final b_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final b_2 j(int titleRes) {
        setTitle(titleRes);
        return this;
    }
}
