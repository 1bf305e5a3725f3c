package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * A small view binding under its shrunk name, shared by many layouts: n is the root, o the one
 * child the screen uses (the same view as the root for single-view layouts), m says which layout
 * it binds. c() is the root view.
 */
public final class h1 implements G0.a_2 {
    public final Object n;
    public final int m;
    public final Object o;

    public h1(Object root, int kind, Object child) {
        this.n = root;
        this.m = kind;
        this.o = child;
    }

    /** Binds a layout whose root is the only view used. */
    public static h1 i(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new h1(view, 0, view);
    }

    @Override
    public View c() {
        return (View) n;
    }
}
