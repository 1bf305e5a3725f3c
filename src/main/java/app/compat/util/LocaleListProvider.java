/*
 * Backing for LocaleListCompat: indexed access, size, emptiness, tag text and the wrapped list
 * object.
 */
package app.compat.util;

import java.util.Locale;

public interface LocaleListProvider {
    Locale get(int i);

    Object getWrapped();

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
