package W4;

/** Marks a Java collection that Kotlin sees as read-only ({@link kotlin.jvm.internal.markers.KMappedMarker}). */
public interface b_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
