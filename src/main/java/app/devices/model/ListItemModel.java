package app.devices.model;

/**
 * A row of the notifications list: a date HeaderModel or a NotificationMessage.
 */
public abstract class ListItemModel {
}
