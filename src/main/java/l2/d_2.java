package l2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shrunk name of the material BottomSheetDialog, with the three fields its callers read: v =
 * cancelable, w = cancel on touch outside, x = whether w is known.
 */
public class d_2 extends BottomSheetDialog {
    public boolean v = true;
    public boolean w = true;
    public boolean x;

    public d_2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.v = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.w = cancel;
        this.x = true;
    }
}
