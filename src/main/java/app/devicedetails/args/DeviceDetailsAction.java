package app.devicedetails.args;

/**
 * The actions a validated input leads to; each is a stateless singleton compared by identity.
 */
public abstract class DeviceDetailsAction extends DeviceDetailsArgs {
}
