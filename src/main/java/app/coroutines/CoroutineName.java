/*
 * Context element that attaches a name string to a coroutine under a single shared KEY. Two names
 * are equal, and hash alike, when their strings are equal.
 */
package app.coroutines;

import V4.Intrinsics;
import app.coroutine.context.AbstractContextElement;
import app.ui.ViewUtils;

public final class CoroutineName extends AbstractContextElement {
    public static final ContextKey KEY = new ContextKey();
    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoroutineName)) {
            return false;
        }
        CoroutineName other = (CoroutineName) o;

        // areEqual is null-safe, so two null names compare equal here.
        if (!Intrinsics.areEqual(this.name, other.name)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Produces CoroutineName(<name>) by appending the name and then a closing parenthesis.
        return ViewUtils.appendStringChar(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
