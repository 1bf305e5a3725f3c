/*
 * One-argument callback that ignores its argument and returns Unit. UserListAdapter uses INSTANCE
 * as its default user-click action.
 */
package app.device.users;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.device.state.DeviceUserViewState;

public final class NoOpFunction1 extends Lambda implements Function1 {
    public static final NoOpFunction1 INSTANCE = new NoOpFunction1(1);

    public NoOpFunction1(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to DeviceUserViewState, so an argument of any other type throws
        // ClassCastException.
        Intrinsics.g("it", (DeviceUserViewState) obj);
        return Unit.INSTANCE;
    }
}
