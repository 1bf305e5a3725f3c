/*
 * A BranotoGapModel subclass with no fields; EMPTY is one shared instance, created with a null
 * marker argument.
 */
package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyGapModel extends BranotoGapModel {

    public static final EmptyGapModel EMPTY = new EmptyGapModel(null);

    public EmptyGapModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
