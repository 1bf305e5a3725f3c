package app.device.users;

import H4.Unit;

import U4.Function0;

import V4.Lambda;

/**
 * Default add-user callback that does nothing until the fragment replaces it.
 */
public final class NoOpFunction0 extends Lambda implements Function0 {
    public static final NoOpFunction0 INSTANCE = new NoOpFunction0(0);

    public NoOpFunction0(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
