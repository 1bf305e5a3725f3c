package coroutines.internal;

import androidx.fragment.app.E_2;

import app.command.FallbackHelper;
import N4.ContinuationImpl;
import app.util.AppHelpers;

/**
 * Runs its work once in a static initializer. It sets DEFAULT_INDEX to 0, builds a
 * StackTraceElement labelled "_COROUTINE." plus AppHelpers' simple name, and resolves two
 * canonical class names, falling back to fixed strings.
 */
public abstract class CoroutineDebugNames {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Throwable throwable = new Exception();
        String simpleName = AppHelpers.class.getSimpleName();
        // Index 0 of a fresh exception's stack trace is the frame that created it, so the file
        // name and line come from this initializer.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[DEFAULT_INDEX];

        // Uses "_" as the method name and copies the file and line from the captured frame.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        // When a class name cannot be resolved, its fixed name is used instead.
        Object baseContinuationImplName;
        try {
            baseContinuationImplName = ContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            // Any throwable from the lookup is passed to E_2.d, and FallbackHelper.valueOrNull
            // then decides whether the fixed name applies.
            baseContinuationImplName = E_2.d(th);
        }
        String BASE_CONTINUATION_IMPL_TYPE_NAME = (String) (FallbackHelper.valueOrNull(baseContinuationImplName) == null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationImplName);

        Object stackTraceRecoveryName;
        try {
            stackTraceRecoveryName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            stackTraceRecoveryName = E_2.d(th);
        }
        String STACK_TRACE_RECOVERY_KT_TYPE_NAME = (String) (FallbackHelper.valueOrNull(stackTraceRecoveryName) == null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : stackTraceRecoveryName);
    }
}
