package M4;

/**
 * The markers of the app's coroutine bodies ({@link kotlin.coroutines.intrinsics.CoroutineSingletons}).
 * {@link #COROUTINE_SUSPENDED} is what a body returns when it has suspended; {@link #suspendedMarker}
 * tells it apart from Kotlin's own marker and hands that one on.
 */
public final class a_2 {

    public static final a_2 COROUTINE_SUSPENDED = new a_2(kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED);
    public static final a_2 UNDECIDED = new a_2(kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED);
    public static final a_2 RESUMED = new a_2(kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED);

    public final kotlin.coroutines.intrinsics.CoroutineSingletons marker;

    private a_2(kotlin.coroutines.intrinsics.CoroutineSingletons marker) {
        this.marker = marker;
    }

    /**
     * The result as Kotlin's coroutine machinery reads it: this class's suspended marker becomes
     * Kotlin's; anything else is returned as it is.
     */
    public static Object suspendedMarker(Object result) {
        return result == COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    @Override
    public String toString() {
        return marker.name();
    }
}
