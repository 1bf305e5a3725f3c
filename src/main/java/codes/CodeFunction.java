package codes;

import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * A code use case of the signed-in user (variant 7 the device codes, 4 the double codes of the
 * code settings screens), over the per-user component kept in the main component manager. The
 * component is looked up when the use case needs it, as the user may sign in after it is made.
 */
public final class CodeFunction {
    public final LazyHolder mainComponentManager;
    public final int variant;

    public CodeFunction(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.mainComponentManager = mainComponentManager;
        this.variant = variant;
    }

    /** The per-user component's repository provider. */
    public RepositoryProvider component() {
        return EntryPoints.get(this.mainComponentManager.getInstance(), RepositoryProvider.class);
    }
}
