/*
 * Static helpers that move locale lists between Configuration objects, `LocaleListCompat` and the
 * process default, converting by language-tag strings.
 */
package app.menu.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleHelper {
    /**
     * Writes `configuration2`'s locales into `configuration3` only when they differ from
     * `configuration1`'s; the legacy `locale` field is copied too so both views of the locale
     * agree. Equal lists leave `configuration3` untouched.
     */
    public static void copyLocales(Configuration configuration1, Configuration configuration2, Configuration configuration3) {
        LocaleList localeList1 = configuration1.getLocales();
        LocaleList localeList2 = configuration2.getLocales();
        if (PlatformHelper.equalsLocales(localeList2, localeList1)) {
            return;
        }
        configuration3.setLocales(localeList2);
        configuration3.locale = configuration2.locale;
    }

    public static LocaleListCompat getAppLocales(Configuration configuration) {
        // Converts through `toLanguageTags`, so the result is a new list built from tags rather
        // than the platform list object.
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setConfigLocales(Configuration configuration, LocaleListCompat locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }
}
