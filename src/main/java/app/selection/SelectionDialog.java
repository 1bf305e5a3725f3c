package app.selection;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog the user picks one item in: onSelect gets the picked item (a U4.l_2), then g0 closes
 * the dialog.
 */
public abstract class SelectionDialog extends DialogFragment {
    public U4.l_2 onSelect;

    /** Closes the dialog once the pick has been handed on. */
    public void g0() {
        dismissAllowingStateLoss();
    }
}
