/*
 * Decides whether two locales count as equivalent, and parses language tags with
 * Locale.forLanguageTag. Equivalence needs the same language and rules out the two pseudo-locales.
 * It then compares scripts, or countries when the first locale has no script.
 */
package app.compat.util;

import app.menu.compat.LocaleTags;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static boolean isEquivalentLocale(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        // A pseudo-locale on either side is equivalent only to an equal locale, which the equals
        // check above already caught.
        Locale[] localeArr = PSEUDO_LOCALES;
        for (Locale locale3 : localeArr) {
            if (locale3.equals(locale)) {
                return false;
            }
        }
        for (Locale locale4 : localeArr) {
            if (locale4.equals(locale2)) {
                return false;
            }
        }
        // Example: en-US and en-GB have no script, so their countries are compared and the result
        // is false. en and en-GB give true, because the first locale has no country.
        String script = LocaleTags.getScript(locale);
        if (script.isEmpty()) {
            String country = locale.getCountry();
            if (!country.isEmpty()) {
                return country.equals(locale2.getCountry());
            }
            return true;
        }
        return script.equals(LocaleTags.getScript(locale2));
    }

    public static Locale forLanguageTag(String str) {
        return Locale.forLanguageTag(str);
    }
}
