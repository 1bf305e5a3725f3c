package com.google.android.material.datepicker;

import android.os.Parcelable;

/**
 * The date picker's Month under its shrunk name. Month is not public, so this hands its creator
 * and its factory on to code outside the package.
 */
public final class n_2 {
    public static final Parcelable.Creator<? extends Parcelable> CREATOR = Month.CREATOR;

    private n_2() {
    }

    /** The month of the given year and month (0 = January), as Month.create makes it. */
    public static Parcelable a(int year, int month) {
        return Month.create(year, month);
    }
}
