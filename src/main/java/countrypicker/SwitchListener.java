package countrypicker;

import android.content.Context;

import com.hbb20.CCPCountry;

/**
 * One country of the picker (the ccp library's CCPCountry): name, letter code, dialling code and
 * flag. The statics hold the dialog's texts for loadedLanguage, loaded by loadStrings.
 */
public final class SwitchListener implements app.selection.SelectionItem {
    public static NoOpCallbacks loadedLanguage;
    public static String searchHint;
    public static String titleText;
    public static String subtitleText;

    public final String countryName;
    public final String nameCode;
    public final String phoneCode;
    private final int flagResId;

    public SwitchListener(CCPCountry country) {
        this.countryName = country.getName();
        this.nameCode = country.getNameCode();
        this.phoneCode = country.getPhoneCode();
        this.flagResId = country.getFlagID();
    }

    public int getFlagResId() {
        return flagResId;
    }

    @Override
    public String getName() {
        return countryName;
    }

    /** Loads the search hint, title and subtitle (the no-result text) in the given language. */
    public static void loadStrings(Context context, NoOpCallbacks language) {
        searchHint = CCPCountry.getSearchHintMessage(context, language.language);
        titleText = CCPCountry.getDialogTitle(context, language.language);
        subtitleText = CCPCountry.getNoResultFoundAckMessage(context, language.language);
        loadedLanguage = language;
    }
}
