package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A long setting (a subscription's expiration) that never runs out; screens test for it by type.
 */
public final class InfiniteLongModel extends BranotoLongModel {

    public static final InfiniteLongModel INFINITE = new InfiniteLongModel(null);

    public InfiniteLongModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
