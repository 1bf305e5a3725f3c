/*
 * Item-click handler shared by two dialog fragments, where index chooses the branch. With 0, owner
 * is treated as a BottomSelectorDialogFragment; with any other value, as a BottomSelectDialog.
 * Both branches report the clicked position through the fragment's callback and then dismiss the
 * stored dialog.
 */
package app.dialog2;

import U4.ValueCallback;
import V4.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import androidx.fragment.app.DialogFragment;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;

    public final int index;

    public final DialogFragment owner;

    public DialogItemClickListener(DialogFragment owner, Dialog dialog, int i) {
        this.index = i;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.index) {
            case 0:
                // This cast throws unless index agrees with the owner's actual type.
                BottomSelectorDialogFragment fragment = (BottomSelectorDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Dialog clickedDialog = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", clickedDialog);
                kotlin.jvm.functions.Function2 callback = fragment.getOnItemClick();
                Integer position = i;
                BottomSelectDialogModel ext = fragment.getState();
                Intrinsics.checkNotNull(ext);
                // The second argument is the state's id. getState must return non-null, or
                // checkNotNull throws before the callback runs.
                callback.invoke(position, Integer.valueOf(ext.id));
                clickedDialog.dismiss();
                return;

            default:
                BottomSelectDialog dialogFragment = (BottomSelectDialog) this.owner;
                Intrinsics.checkNotNullParameter("this$0", dialogFragment);
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                ValueCallback valueCallback = dialogFragment.callback;
                Integer selectedPosition = Integer.valueOf(i);
                Intrinsics.checkNotNull(dialogFragment.model);
                // Only the model's presence is checked, and the second argument is always 0.
                valueCallback.invoke(selectedPosition, 0);
                dialog.dismiss();
                return;
        }
    }
}
