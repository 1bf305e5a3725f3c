package app.device;

/**
 * Which opening a door entry describes; a name the mapper does not know gives UNKNOWN. Parcels
 * carry the constant's name.
 */
public enum DoorType {
    BONNET,
    TRUNK,
    DRIVER,
    PASSENGER,
    BACK_LEFT,
    BACK_RIGHT,
    UNKNOWN
}
