package P1;

/** A polyline's delegate under its shrunk name (see d_2). */
public interface f {
}
