/*
 * A BranotoLongModel subclass with no fields; DEFAULT is one shared instance, built by passing
 * null as the marker argument.
 */
package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultLongModel extends BranotoLongModel {

    public static final DefaultLongModel DEFAULT = new DefaultLongModel(null);

    public DefaultLongModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
