package renvario;

/** The single-subscription screen's base: the Hilt-injected binding fragment of this package. */
public abstract class BaseRenvaRioFragment<T> extends HiltFragmentBase<T> {
}
