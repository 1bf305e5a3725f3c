package geozone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseViewModel;
import app.geozone.HiltBaseFragment;

/**
 * Base of the geozone map screens: the screen gives its view model (provideViewModel), wires its
 * views in setupListeners and its LiveData in observeLiveData, both once the binding exists, and
 * reads its views through the binding typed as T.
 */
public abstract class BaseGeozoneFragment<T> extends HiltBaseFragment<T> {
    /** The same object as the base's binding, typed for the screen; set with the view. */
    public T binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding = (T) super.binding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public abstract BaseViewModel provideViewModel();

    @Override
    public final BaseViewModel createViewModel() {
        return provideViewModel();
    }

    public abstract void setupListeners();

    public void observeLiveData() {
    }

    @Override
    public final void initViews() {
        setupListeners();
        observeLiveData();
    }
}
