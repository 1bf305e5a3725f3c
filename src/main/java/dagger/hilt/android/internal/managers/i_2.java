/*
 * Exposes both FragmentContextWrapper constructors under this name: one wraps a base context and
 * one wraps a layout inflater, each tied to the given fragment.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Hilt's fragment context wrapper under its shrunk name.
 */
public class i_2 extends FragmentContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
