package v4;

/**
 * Hilt's GeneratedComponentManager, under the name its implementers import.
 */
public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
