/*
 * Relays data-set events to one of two owners picked by kind: 0 means a CursorAdapter, and any
 * other value means a DropdownPopup, so owner must match that type or the cast fails.
 */
package adapter;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;

import widget.DropdownPopup;

public final class DataSetChangeObserver extends DataSetObserver {
    @NonNull
    public final Object owner;

    public final int kind;


    public DataSetChangeObserver(final int kind, @NonNull final Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0:
                final var adapter = (CursorAdapter) owner;
                // dataValid is set before notifying, so any code that reacts to the notification
                // already reads the updated flag.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            default:
                final var popup = (DropdownPopup) owner;
                // A hidden popup is not updated on change, while invalidation dismisses it whether
                // it is shown or not.
                if (popup.popupWindow.isShowing()) {
                    popup.update();
                }
        }
    }

    @Override
    public void onInvalidated() {
        switch (kind) {
            case 0:
                final var adapter = (CursorAdapter) owner;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                final var popup = (DropdownPopup) owner;
                popup.dismiss();
        }
    }
}
