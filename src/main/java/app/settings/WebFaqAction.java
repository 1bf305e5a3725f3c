/*
 * Navigation directions to a web page screen with a fixed URL and a title supplied by the caller,
 * both passed as bundle arguments. equals and hashCode cover the URL and the title, so two
 * instances differ only by title.
 */
package app.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import V4.Intrinsics;
import strings.StringBuilderUtils;

public final class WebFaqAction implements NavDirections {
    public final String title;
    /**
     * The same for every instance; getArguments sends it under the "url" key.
     */
    public final String url = "https://autoservice.example/faq/?webview=true";

    public WebFaqAction(String title) {
        this.title = title;
    }

    @Override
    public int getActionId() {
        // Fixed action id, independent of the title.
        return 2131362015;
    }

    @Override
    public Bundle getArguments() {
        Bundle outBundle = new Bundle();
        outBundle.putString("url", this.url);
        outBundle.putString("title", this.title);
        return outBundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebFaqAction that = (WebFaqAction) object;
        if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.url != null ? this.url.hashCode() : 0;
        // Needs a non-null title, which is hashed without a null check; SettingsClickListener
        // checks its title before building the action.
        return (31 * result) + this.title.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionGlobalWebFragment3(url=");
        builder.append(this.url);
        builder.append(", title=");
        // The helper appends the title and the closing parenthesis.
        return StringBuilderUtils.appendStringChar(builder, this.title, ')');
    }
}
