package K5;

/** A screen's lazily created view model, under the shrunk name the fragments declare it by. */
public interface c extends kotlin.Lazy<Object> {
}
