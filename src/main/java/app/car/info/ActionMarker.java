/*
 * Declares an empty interface with no methods or constants to implement.
 */
package app.car.info;

public interface ActionMarker {
}
