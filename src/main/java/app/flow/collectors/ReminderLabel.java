package app.flow.collectors;

/**
 * Label handed to the reminder collector when the current device is selected for payment.
 */
public enum ReminderLabel {
    DEFAULT
}
