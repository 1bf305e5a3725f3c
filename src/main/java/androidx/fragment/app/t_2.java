package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.k_2;

/**
 * Fragment under its shrunk name, with the shrunk member names the app's fragments override and
 * call. Each lifecycle callback of Fragment hands on to its shrunk twin, whose default is the
 * library's own behaviour:
 * H onAttach(Activity), I onAttach(Context), J onCreate, K onCreateView, W onViewCreated,
 * U onStart, S onResume, R onPause, V onStop, M onDestroyView, O onGetLayoutInflater,
 * s getContext, m the default view-model factory, t and u the layout inflater. Field r mirrors the arguments bundle; a
 * subclass that handles H, U, S, R, V or M itself sets P instead of calling super.
 */
public class t_2 extends Fragment implements k0_2, k_2 {
    public Bundle r;
    public boolean P;

    public t_2() {
        super();
    }

    public t_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.r = args;
    }

    // ---- lifecycle callbacks

    @Override
    public void onAttach(Activity activity) {
        P = false;
        H(activity);
        if (P) {
            // The override did the work itself and only marked the call as made.
            super.onAttach(activity);
        }
    }

    public void H(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        P = false;
        I(context);
        if (P) {
            // Fragment.onAttach(Context) hands on to onAttach(Activity); a subclass that overrides
            // that one directly (the Hilt bases) only sets P, so the library's onAttach(Activity)
            // marks the call as made here.
            Activity activity = getActivity();
            if (activity != null) {
                super.onAttach(activity);
            }
        }
    }

    public void I(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    public void J(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        P = false;
        U();
        if (P) {
            super.onStart();
        }
    }

    public void U() {
        super.onStart();
    }

    @Override
    public void onResume() {
        P = false;
        S();
        if (P) {
            super.onResume();
        }
    }

    public void S() {
        super.onResume();
    }

    @Override
    public void onPause() {
        P = false;
        R();
        if (P) {
            super.onPause();
        }
    }

    public void R() {
        super.onPause();
    }

    @Override
    public void onStop() {
        P = false;
        V();
        if (P) {
            super.onStop();
        }
    }

    public void V() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        P = false;
        M();
        if (P) {
            super.onDestroyView();
        }
    }

    public void M() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return O(savedInstanceState);
    }

    public LayoutInflater O(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    // ---- context and view-model factory

    @Override
    public Context getContext() {
        return s();
    }

    public Context s() {
        return super.getContext();
    }

    /**
     * Set while the factory is being resolved. Screens override either this method or m() (the name
     * the view-model lazies ask) with their Hilt factory and call the other through super; the flag
     * makes that inner call give the plain factory, so each reaches the override without looping.
     */
    private boolean resolvingFactory;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (resolvingFactory) return super.getDefaultViewModelProviderFactory();
        resolvingFactory = true;
        try {
            return m();
        } finally {
            resolvingFactory = false;
        }
    }

    @Override
    public h0_2 m() {
        if (resolvingFactory) return h0_2.of(super.getDefaultViewModelProviderFactory());
        resolvingFactory = true;
        try {
            return h0_2.of(getDefaultViewModelProviderFactory());
        } finally {
            resolvingFactory = false;
        }
    }

    // ---- calls

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final n_2 Z(ActivityResultCallback callback, ActivityResultContract contract) {
        return new n_2(registerForActivityResult(contract, callback));
    }

    public final w_2 a0() {
        return (w_2) requireActivity();
    }

    public final w_2 q() {
        return (w_2) getActivity();
    }

    public final LayoutInflater t() {
        return getLayoutInflater();
    }

    public final LayoutInflater u() {
        return getLayoutInflater();
    }

    public final Context b0() {
        return requireContext();
    }

    public final void f0(Intent intent) {
        startActivity(intent);
    }

    public final String w(int resId) {
        return getString(resId);
    }

    public final String x(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final FragmentManager r() {
        return getChildFragmentManager();
    }

    public final FragmentManager v() {
        return getParentFragmentManager();
    }

    public final LifecycleOwner z() {
        return getViewLifecycleOwner();
    }
}
