/*
 * Pairs a track id with a list of tracks. equals compares both fields, using i_2.b for the lists.
 * hashCode relies on the list's own hash, so the list contents must not change while a wrapper is
 * used as a hash key.
 */
package app.meldalix;

import java.util.ArrayList;
import java.util.List;

import V4.i_2;

import app.hash.HashUtils;

public final class TrackWrapper {

    public final int trackId;
    public final List tracks;

    public TrackWrapper(int trackId, ArrayList tracks) {
        this.trackId = trackId;
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrackWrapper)) {
            return false;
        }
        TrackWrapper other = (TrackWrapper) object;
        if (this.trackId != other.trackId) {
            return false;
        }
        return i_2.b(this.tracks, other.tracks);
    }

    @Override
    public int hashCode() {
        // For example, id 2 with an empty list gives 1 + 2 * 31 = 63, because an empty List hashes
        // to 1.
        return this.tracks.hashCode() + (this.trackId * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrackWrapper(id=");
        sb.append(this.trackId);
        sb.append(", tracks=");
        return HashUtils.appendListChar(sb, this.tracks, ')');
    }
}
