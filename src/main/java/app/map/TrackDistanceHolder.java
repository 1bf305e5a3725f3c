/*
 * Immutable pairing of a track list with a float distance, compared by value.
 */
package app.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrackDistanceHolder {

    public final List tracks;
    public final float distance;

    public TrackDistanceHolder(ArrayList tracks, float distance) {
        this.tracks = tracks;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackDistanceHolder)) {
            return false;
        }
        TrackDistanceHolder that = (TrackDistanceHolder) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (!Objects.equals(this.tracks, that.tracks) || Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tracks is dereferenced, so it must be non-null for hashing.
        return (this.tracks.hashCode() * 31) + Float.hashCode(this.distance);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("TrackDistanceHolder(tracks=").append(this.tracks).append(", distance=").append(this.distance).append(')').toString();
    }
}
