package route.state;

/**
 * One row of the track's route log: a detailed route record ({@link RouteLogViewState}) or a
 * distance summary ({@link RouteDistanceViewState}).
 */
public interface RouteViewState {

    /** True for a route record with its own details, false for a summary row. */
    boolean isDetailed();

    /** Track rows are the detailed route records. */
    default boolean isTrackItem() {
        return isDetailed();
    }

    /** A logged route (as opposed to a distance summary row). */
    default boolean isRouteLog() {
        return this instanceof RouteLogViewState;
    }
}
