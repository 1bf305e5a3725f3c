/*
 * Stateless event without a shared instance; each use constructs one.
 */
package app.device.event;

public final class ResumeEvent extends DeviceEvent {
}
