package exceptions;

/** A value matched none of the branches that a when over its kinds expects ({@link E5.NoWhenBranchException}). */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {

    /** The int only picks this plain form. */
    public UnmatchedBranchException(int kind) {
        super();
    }
}
