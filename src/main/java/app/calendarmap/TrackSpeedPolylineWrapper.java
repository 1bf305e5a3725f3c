/*
 * Value holder pairing a TrackWrapper with an average speed. Its equals, hashCode and toString are
 * all built from both fields.
 */
package app.calendarmap;

import app.meldalix.TrackWrapper;

import app.ui.ViewUtils;

public final class TrackSpeedPolylineWrapper {
    public final int averageSpeed;
    public final TrackWrapper trackWrapper;

    public TrackSpeedPolylineWrapper(TrackWrapper trackWrapper, int averageSpeed) {
        this.trackWrapper = trackWrapper;
        this.averageSpeed = averageSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSpeedPolylineWrapper)) {
            return false;
        }
        TrackSpeedPolylineWrapper trackSpeedPolylineWrapper = (TrackSpeedPolylineWrapper) obj;
        // Two wrappers are equal only when their tracks compare equal through V4.i_2.b and their
        // speeds match exactly.
        return V4.i_2.b(this.trackWrapper, trackSpeedPolylineWrapper.trackWrapper) && this.averageSpeed == trackSpeedPolylineWrapper.averageSpeed;
    }

    @Override
    public final int hashCode() {
        // Example: a track hash of 2 and a speed of 40 give 2*31+40 = 102.
        return (this.trackWrapper.hashCode() * 31) + this.averageSpeed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackSpeedPolylineWrapper(trackWrapper=");
        sb.append(this.trackWrapper);
        sb.append(", averageSpeed=");
        return ViewUtils.appendIntChar(sb, this.averageSpeed, ')');
    }
}
