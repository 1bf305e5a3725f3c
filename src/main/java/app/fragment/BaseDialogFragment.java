package app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet dialog fragment with the shrunk member names its subclasses override and call
 * (the same names androidx.fragment.app.t_2 gives a plain fragment): J onCreate, K onCreateView,
 * W onViewCreated, U onStart, g0 dismiss, l0 setStyle, t the layout inflater, s the context; u0 is the dialog
 * once it is created.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public Dialog u0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    public void J(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.u0 = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        W(view);
    }

    public void W(View view) {
    }

    @Override
    public void onStart() {
        U();
    }

    public void U() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.u0 = null;
    }

    /** Closes the dialog (dismiss). */
    public final void g0() {
        dismiss();
    }

    public final void l0(int style, int theme) {
        setStyle(style, theme);
    }

    public final LayoutInflater t() {
        return getLayoutInflater();
    }

    public final Context s() {
        return requireContext();
    }
}
