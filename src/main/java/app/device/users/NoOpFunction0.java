/*
 * Zero-argument callback that does nothing and returns Unit. UserListAdapter uses INSTANCE as its
 * default add-user action.
 */
package app.device.users;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
