package core;

/** Kotlin's NoWhenBranchMatchedException, with a message; the int only tells the forms apart. */
public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {

    public NoWhenBranchException(String message, int kind) {
        super(message);
    }
}
