package app.update;

/**
 * The UpdateImportance values under the name the car screen's state action reads them by.
 */
public final class ImportanceLevel {
    public static final UpdateImportance NONE = UpdateImportance.NONE;
    public static final UpdateImportance IMPORTANT = UpdateImportance.IMPORTANT;

    private ImportanceLevel() {
    }
}
