package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * A one-view binding of a small list row (the payment devices list's header, layout 0x7f0d00f6):
 * primary is the root, secondary the view the row sets (the same TextView for the header), kind
 * says which layout it binds.
 */
public final class ViewBindingHolder implements binding.BindingHolder {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public ViewBindingHolder(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public View getRoot() {
        return (View) primary;
    }
}
