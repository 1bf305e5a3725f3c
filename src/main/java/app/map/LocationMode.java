package app.map;

/**
 * How the current device reports its position: by satellite (GPS), only by mobile cells (LBS), or
 * not at all (NONE). Track and geozone features need GPS.
 */
public enum LocationMode {
    NONE,
    GPS,
    LBS
}
