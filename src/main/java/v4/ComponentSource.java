package v4;

/**
 * Hilt's GeneratedComponentManager, under the name its Kotlin implementer imports.
 */
public interface ComponentSource extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
