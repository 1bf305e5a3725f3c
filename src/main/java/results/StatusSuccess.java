package results;

/** The call succeeded; its data was dropped. */
public final class StatusSuccess extends StatusResult {

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusSuccess;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "StatusSuccess";
    }
}
