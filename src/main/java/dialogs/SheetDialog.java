package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.lifecycle.LifecycleHost;

/** The bottom-sheet dialog the app's dialog fragments show; its lifecycle lets coroutines wait for it. */
public class SheetDialog extends BottomSheetDialog implements LifecycleHost {
    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
