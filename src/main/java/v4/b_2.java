package v4;

/**
 * Hilt's GeneratedComponentManager under its shrunk name; e returns the generated component.
 */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
