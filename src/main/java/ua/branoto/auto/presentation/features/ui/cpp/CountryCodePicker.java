package ua.branoto.auto.presentation.features.ui.cpp;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's country code picker: the served library's picker (com.hbb20) under the name the
 * screens and layouts use, with the few members the app's own click handling reads.
 */
public class CountryCodePicker extends com.hbb20.CountryCodePicker {
    /** Read by the picker's click handler before it decides; no mode other than this one exists. */
    public static final int defaultMode = 0;

    /** When false, a click on the picker opens no country list. */
    public boolean dialogEnabled = true;

    /** When set, the selected name code is read again before the country list opens. */
    public boolean refreshNameCode;

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Opens the library's country list dialog for this picker. */
    public void showCountryDialog() {
        launchCountrySelectionDialog();
    }
}
