/*
 * Pairs a TimerType with an int duration as an immutable value; equality and hash use both, with
 * the type compared by reference.
 */
package app.device;

public final class DeviceTimer {

    public final TimerType type;

    public final int duration;

    public DeviceTimer(TimerType type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceTimer)) {
            return false;
        }
        DeviceTimer o = (DeviceTimer) other;
        if (type != o.type) {
            return false;
        }
        return duration == o.duration;
    }

    @Override
    public int hashCode() {
        // type is hashed with no null guard, so hashing needs a non-null type. A type hash h and
        // duration 5 give h*31+5.
        return (type.hashCode() * 31) + duration;
    }

    @Override
    public String toString() {
        return "DeviceTimerModel(type=" + type + ", duration=" + duration + ')';
    }
}
