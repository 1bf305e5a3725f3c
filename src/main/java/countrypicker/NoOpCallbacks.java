package countrypicker;

import com.hbb20.CountryCodePicker;

/** The language the country list and its texts are shown in (the ccp library's Language). */
public final class NoOpCallbacks {
    public final CountryCodePicker.Language language;

    public NoOpCallbacks(CountryCodePicker.Language language) {
        this.language = language;
    }
}
