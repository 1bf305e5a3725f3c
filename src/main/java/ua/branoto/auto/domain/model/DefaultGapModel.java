/*
 * A BranotoGapModel subclass with no fields; DEFAULT is one shared instance, built by passing null
 * as the marker.
 */
package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultGapModel extends BranotoGapModel {
    public static final DefaultGapModel DEFAULT = new DefaultGapModel(null);

    public DefaultGapModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
