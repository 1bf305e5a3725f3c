package app.calendar;

/**
 * Where the user's calendar days are counted: the time zone id the car screen's calendar uses
 * (e.g. "Europe/Kyiv").
 */
public final class CityInfo {
    public final String timeZoneId;

    public CityInfo(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CityInfo && java.util.Objects.equals(((CityInfo) other).timeZoneId, this.timeZoneId);
    }

    @Override
    public int hashCode() {
        return this.timeZoneId == null ? 0 : this.timeZoneId.hashCode();
    }

    @Override
    public String toString() {
        return "CityInfo(timeZoneId=" + this.timeZoneId + ')';
    }
}
