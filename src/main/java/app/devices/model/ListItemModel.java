package app.devices.model;

/**
 * A row of the notifications list: a date HeaderModel or a Message2.
 */
public abstract class ListItemModel {
}
