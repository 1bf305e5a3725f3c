/*
 * Header row in a list of commands, identified only by its text: equals and hashCode both use text
 * alone, so headers with the same text are interchangeable.
 */
package devicecommands;

import runtime.Checks;
import app.ui.ViewUtils;

public final class AllCommandHeader implements ListItem {

    public final String text;

    public AllCommandHeader(String text) {
        this.text = text;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() is called without a null check, so a header needs non-null text before
        // it can be hashed.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ViewUtils.appendStringChar(new StringBuilder("AllCommandHeader(text="), this.text, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCommandHeader)) {
            return false;
        }
        if (!Checks.areEqual(this.text, ((AllCommandHeader) obj).text)) {
            return false;
        }
        return true;
    }
}
