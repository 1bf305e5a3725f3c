package app.car.info;

/**
 * What the car screen's action slider shows: the alarm slider, a beacon address or its buttons,
 * a beacon or device without connection, or a beacon error.
 */
public interface ContentObservable extends ActionMarker {
}
