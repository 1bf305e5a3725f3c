package E5;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shipped app's name for Kotlin's NoWhenBranchMatchedException, with the constructor forms its
 * callers use: the int form is the plain one (the int only tells the forms apart), the others
 * carry a message or a cause.
 */
public final class NoWhenBranchException extends NoWhenBranchMatchedException {

    public NoWhenBranchException(int kind) {
        super();
    }

    public NoWhenBranchException(String message) {
        super(message);
    }

    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
