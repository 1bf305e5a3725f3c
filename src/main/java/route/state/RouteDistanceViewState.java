/*
 * Route view state that carries only a distance; isDetailed always returns false.
 */
package route.state;

public final class RouteDistanceViewState implements RouteViewState {

    public final float distance;

    public RouteDistanceViewState(float distance) {
        this.distance = distance;
    }

    @Override
    public final boolean isDetailed() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RouteDistanceViewState)) {
                return false;
            }
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches the
            // floatToIntBits result used in hashCode.
            return Float.compare(this.distance, ((RouteDistanceViewState) obj).distance) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.distance);
    }

    @Override
    public final String toString() {
        return "RouteDistanceViewState(distance=" + this.distance + ")";
    }
}
