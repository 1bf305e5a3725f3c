package sdk;

/** The Android API level the app runs on, or null where there is no {@code android.os.Build}. */
public final class ApiLevel {

    public static final Integer value = read();

    private ApiLevel() {
    }

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
