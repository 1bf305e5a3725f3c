/*
 * Carries a url and a title for a navigation action with its own fixed int id from a(); b()
 * bundles both under "url" and "title", and equality needs both fields to match.
 */
package app.di2;

import android.os.Bundle;

import V4.i_2;

import k0.z_2;

import text.StringBuilderUtils;

public final class OpenWebAction3 implements z_2 {
    public final String title;
    public final String url;

    public OpenWebAction3(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenWebAction3)) {
            return false;
        }
        OpenWebAction3 actionGlobalWebFragment3 = (OpenWebAction3) obj;
        String otherUrl = actionGlobalWebFragment3.url;
        // Compares url first and returns false at the first differing field, so title is checked
        // only when the urls match.
        if (!i_2.b(this.url, otherUrl)) {
            return false;
        }
        if (!i_2.b(this.title, actionGlobalWebFragment3.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int a() {
        return 2131362015;
    }

    @Override
    public final int hashCode() {
        // Same 31-based mix as OpenWebAction2: url "x" (120) and title "y" (121) hash to 120*31 +
        // 121 = 3841.
        int result = this.url.hashCode() * 31;
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendStringChar(new StringBuilder("ActionGlobalWebFragment3(url=").append(this.url).append(", title="), this.title, ')');
    }
}
