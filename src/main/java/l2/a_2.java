package l2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetBehavior.BottomSheetCallback under its shrunk name: b is onSlide (the sheet's view
 * and its offset), c is onStateChanged (the new state and the sheet's view).
 */
public abstract class a_2 extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void b(View bottomSheet, float slideOffset);

    public abstract void c(int newState, View bottomSheet);

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        b(bottomSheet, slideOffset);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        c(newState, bottomSheet);
    }
}
