/*
 * Abstract contract for deciding whether a SwitchListener applies and returning its d_2 parents.
 */
package app.coroutines2;

import L4.d_2;

public abstract class ContextElementResolver {
    public abstract boolean isApplicable(SwitchListener switchListener);

    public abstract d_2[] getParents(SwitchListener switchListener);
}
