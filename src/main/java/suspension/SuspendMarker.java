package suspension;

/**
 * What a suspending call returns when it has suspended: Kotlin's own marker
 * ({@link kotlin.coroutines.intrinsics.IntrinsicsKt#getCOROUTINE_SUSPENDED()}).
 */
public final class SuspendMarker {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
