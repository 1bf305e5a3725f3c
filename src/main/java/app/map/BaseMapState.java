package app.map;

/**
 * What the map shows: the plain device map, a geozone view, a track, or one of the stateless
 * idle, loading and empty states.
 */
public abstract class BaseMapState {
}
