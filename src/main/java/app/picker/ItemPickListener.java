package app.picker;

import android.content.DialogInterface;

import U4.l_2;

/**
 * The click listener of a picker dialog's item list: hands the picked item (items[which]) to
 * onPick. kind tells the picker dialogs apart (3: a phone number of a contact).
 */
public final class ItemPickListener implements DialogInterface.OnClickListener {
    public final l_2 onPick;
    public final int kind;
    public final String[] items;

    public ItemPickListener(l_2 onPick, int kind, String[] items) {
        this.onPick = onPick;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.onPick.invoke(this.items[which]);
    }
}
