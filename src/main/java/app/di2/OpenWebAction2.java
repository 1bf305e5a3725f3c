/*
 * Carries a url and a title for a navigation action: b() puts both into a Bundle under "url" and
 * "title", a() returns the action's fixed int id, and two actions match only when both fields
 * match.
 */
package app.di2;

import android.os.Bundle;

import V4.i_2;

import k0.z_2;

import text.StringBuilderUtils;

public final class OpenWebAction2 implements z_2 {
    public final String title;
    public final String url;

    public OpenWebAction2(String url, String title) {
        // Only url is passed to i_2.g here; title is stored as given.
        i_2.g("url", url);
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
        if (!(obj instanceof OpenWebAction2)) {
            return false;
        }
        OpenWebAction2 actionGlobalWebFragment2 = (OpenWebAction2) obj;
        String otherUrl = actionGlobalWebFragment2.url;
        if (!i_2.b(this.url, otherUrl)) {
            return false;
        }
        if (!i_2.b(this.title, actionGlobalWebFragment2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int a() {
        return 2131362014;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as url hash times 31 plus title hash; for url "a" (97) and title
        // "b" (98) that is 97*31 + 98 = 3105, with int overflow wrapping for long strings.
        int result = this.url.hashCode() * 31;
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendStringChar(new StringBuilder("ActionGlobalWebFragment2(url=").append(this.url).append(", title="), this.title, ')');
    }
}
