package V4;

/**
 * Kotlin's null and equality checks under the names the app's code calls them by. Every check
 * takes the parameter or expression name first and the value second, then hands on to
 * {@link kotlin.jvm.internal.Intrinsics}.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    // ---- shrunk names ----

    /** Parameter check: {@code checkNotNullParameter}. */
    public static void g(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Expression check: {@code checkNotNullExpressionValue}. */
    public static void f(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** {@code areEqual}. */
    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** {@code areEqual} of a boxed float with a float. */
    public static boolean a(Float first, float second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** {@code throwUninitializedPropertyAccessException}. */
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** {@code checkNotNull}. */
    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * The message of a parameter-is-null exception, naming the method that called the method
     * which asks for it.
     */
    public static String j(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String thisClass = Intrinsics.class.getName();
        int index = 0;
        while (index < stackTrace.length && !thisClass.equals(stackTrace[index].getClassName())) {
            index++;
        }
        // Past this frame and the frame of the method that asks for the message.
        index += 2;
        String method = index < stackTrace.length
                ? stackTrace[index].getClassName() + "." + stackTrace[index].getMethodName()
                : "<unknown>";
        return "Parameter specified as non-null is null: method " + method + ", parameter " + paramName;
    }

    /** Drops the stack frames up to and including the last one of {@code className}. */
    public static <T extends Throwable> T k(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    // ---- named forms, name first ----

    public static void checkNotNullParameter(String paramName, Object value) {
        g(paramName, value);
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        g(paramName, value);
    }

    public static void checkNotNullParam(String paramName, Object value) {
        g(paramName, value);
    }

    public static void checkParameter(String paramName, Object value) {
        g(paramName, value);
    }

    public static void check(String paramName, Object value) {
        g(paramName, value);
    }

    public static void checkNotNull(String paramName, Object value) {
        g(paramName, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        f(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        f(expression, value);
    }

    public static void checkNotNullExpression(String expression, Object value) {
        f(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        f(expression, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        f(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        f(expression, value);
    }

    public static void checkResult(String expression, Object value) {
        f(expression, value);
    }

    public static void checkNotNull(Object value) {
        d(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        m(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        m(propertyName);
    }
}
