package app.device.control;

/**
 * Adds nothing to DeviceTimerOwner; it has the same two operations.
 */
public interface DeviceTimerProvider extends DeviceTimerOwner {}
