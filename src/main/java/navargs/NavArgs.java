package navargs;

/** A screen's navigation arguments, under the name its Args classes import ({@link androidx.navigation.NavArgs}). */
public interface NavArgs extends androidx.navigation.NavArgs {
}
