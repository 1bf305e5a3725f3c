/*
 * Wraps a list of locales behind LocaleListProvider. It uses the platform LocaleList on API 24 and
 * up, and a LegacyLocaleList built from the array below that. Factories take a Locale array or a
 * comma-separated tag string. equals, hashCode and toString all delegate to the chosen provider.
 */
package app.compat.util;

import android.os.Build;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY_LOCALES = forLocales(new Locale[0]);
    public final LocaleListProvider impl;

    public LocaleListCompat(LocaleListProvider localeListProvider) {
        this.impl = localeListProvider;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        LocaleListProvider provider;
        // The SDK check picks the provider once, at creation, so each instance keeps the same
        // backing type for its whole life.
        if (Build.VERSION.SDK_INT >= 24) {
            provider = new PlatformLocaleList(LocaleListHelper.createLocaleList(localeArr));
        } else {
            provider = new LegacyLocaleList(localeArr);
        }
        return new LocaleListCompat(provider);
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three locales, the
            // last parsed from an empty tag.
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = LocaleUtils.forLanguageTag(split[i]);
            }
            return forLocales(localeArr);
        }
        // Null or empty input returns the shared EMPTY_LOCALES instance instead of building a new
        // list.
        return EMPTY_LOCALES;
    }

    public boolean equals(Object obj) {
        if (obj instanceof LocaleListCompat) {
            return this.impl.equals(((LocaleListCompat) obj).impl);
        }
        return false;
    }

    public int hashCode() {
        return this.impl.hashCode();
    }

    public String toString() {
        return this.impl.toString();
    }
}
