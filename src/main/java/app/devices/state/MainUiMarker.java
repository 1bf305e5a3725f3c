/*
 * Declares an empty interface with no members for classes to implement as a type tag.
 */
package app.devices.state;

public interface MainUiMarker {}
