package app.fenvidex;

/**
 * A row of the payment devices list: a HeaderItem or a SlotItem. The adapter tells them apart by
 * type; the interface carries no members.
 */
public interface PaymentDeviceItem {
}
