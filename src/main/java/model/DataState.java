package model;

/**
 * An item of the device events list: a valid state is a header row (a day), an invalid state is
 * an event row.
 */
public interface DataState {
    boolean isValid();

    /** Header rows are the valid states. */
    default boolean isHeader() {
        return isValid();
    }
}
