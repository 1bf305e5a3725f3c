/*
 * Moves the web screen's two navigation arguments between a Bundle and a value object: fromBundle
 * checks and reads both keys, toBundle writes them back under the same "url" and "title" keys, and
 * equality and hashing use both strings, so a bundle written by toBundle is read back into an
 * equal object.
 */
package webclient;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the web screen: the page url and the title shown for it (both required strings). */
public final class WebArgs implements NavArgs {
    public final String url;
    public final String title;

    public WebArgs(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * Throws IllegalArgumentException before any object is built when a key is absent or present
     * with a null value; url is checked first, so a bundle lacking both keys reports url.
     */
    public static WebArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // A key can be present yet hold null, so containsKey alone does not prove a usable value.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new WebArgs(url, title);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebArgs)) {
            return false;
        }
        WebArgs args = (WebArgs) other;
        // Objects built through fromBundle have both strings non-null, which equals and hashCode
        // rely on.
        return this.url.equals(args.url) && this.title.equals(args.title);
    }

    @Override
    public int hashCode() {
        // Example: a url hash of 5 and a title hash of 2 give 5 * 31 + 2 = 157; overflow simply
        // wraps.
        return this.url.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "WebFragmentArgs(url=" + this.url + ", title=" + this.title + ')';
    }
}
