package l2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shrunk name of the material BottomSheetDialogFragment: K = onCreateView, W = onViewCreated,
 * j0 = onCreateDialog (an l2.d_2), g0 = dismiss. Subclasses override either name.
 */
public class e_2 extends BottomSheetDialogFragment {

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public void W(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        W(view);
    }

    public Dialog j0(Bundle savedInstanceState) {
        return new d_2(requireContext(), getTheme());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return j0(savedInstanceState);
    }

    public void g0() {
        dismiss();
    }
}
