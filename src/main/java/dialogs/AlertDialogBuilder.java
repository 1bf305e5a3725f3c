package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's Material alert-dialog builder. Besides the library's setters, callers write to
 * params directly; those values are handed to the library when the dialog is made (create, and so
 * show).
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this(context, new AlertParams());
    }

    protected AlertDialogBuilder(Context context, AlertParams params) {
        super(context);
        this.params = params;
    }

    /** Positive button with a text that is not a resource. */
    public AlertDialogBuilder setPositiveText(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** Negative button with a text that is not a resource. */
    public AlertDialogBuilder setNegativeText(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertParams p = this.params;
        p.resolve();
        if (p.title != null) {
            super.setTitle(p.title);
        }
        if (p.message != null) {
            super.setMessage(p.message);
        }
        if (p.cancelable != null) {
            super.setCancelable(p.cancelable.booleanValue());
        }
        if (p.onDismissListener != null) {
            super.setOnDismissListener(p.onDismissListener);
        }
        if (p.neutralButtonText != null) {
            super.setNeutralButton(p.neutralButtonText, p.neutralButtonListener);
        }
        if (p.items != null) {
            super.setItems(p.items, p.itemClickListener);
        }
        if (p.view != null) {
            super.setView(p.view);
        }
        return super.create();
    }
}
