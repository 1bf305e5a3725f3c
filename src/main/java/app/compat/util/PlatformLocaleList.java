/*
 * LocaleListProvider backed by an android.os.LocaleList, which LocaleListCompat uses on API 24 and
 * up. Every query, the hash and the string form delegate to the wrapped list.
 */
package app.compat.util;

import android.os.LocaleList;

import app.menu.compat.PlatformHelper;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListProvider {
    public final LocaleList localeList;

    /**
     * The argument is cast, so anything other than a LocaleList throws ClassCastException here.
     */
    public PlatformLocaleList(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override // app.compat.util.LocaleListProvider
    public Object getWrapped() {
        return this.localeList;
    }

    @Override // app.compat.util.LocaleListProvider
    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    public boolean equals(Object obj) {
        LocaleList localeList = this.localeList;
        // Compares the wrapped objects of the two providers through PlatformHelper, not the
        // provider instances themselves.
        boolean isEqual = PlatformHelper.equalsLocales(((LocaleListProvider) obj).getWrapped(), localeList);
        return isEqual;
    }

    public int hashCode() {
        return this.localeList.hashCode();
    }

    public String toString() {
        return this.localeList.toString();
    }

    @Override // app.compat.util.LocaleListProvider
    public Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override // app.compat.util.LocaleListProvider
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override // app.compat.util.LocaleListProvider
    public int size() {
        return this.localeList.size();
    }
}
