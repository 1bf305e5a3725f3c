/*
 * Navigation argument holder for the name-change screen. It reads a single name string from a
 * Bundle and compares, hashes and prints by that name.
 */
package app.sharing;

import android.os.Bundle;

import app.util.HashUtils;

import app.ui.ViewUtils;

public final class SharingChangeNameFragmentArgs implements androidx.navigation.NavArgs {
    public final String name;

    public SharingChangeNameFragmentArgs(String str) {
        this.name = str;
    }

    public static final SharingChangeNameFragmentArgs fromBundle(Bundle bundle) {
        // When HashUtils.hasArgument reports the name argument absent, fromBundle throws
        // IllegalArgumentException and no args object is built.
        if (!HashUtils.hasArgument(bundle, "bundle", SharingChangeNameFragmentArgs.class, "name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        return new SharingChangeNameFragmentArgs(bundle.getString("name"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingChangeNameFragmentArgs)) {
            return false;
        }
        return V4.i_2.b(this.name, ((SharingChangeNameFragmentArgs) obj).name);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0 rather than throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SharingChangeNameFragmentArgs(name=");
        return ViewUtils.appendStringChar(sb, this.name, ')');
    }
}
