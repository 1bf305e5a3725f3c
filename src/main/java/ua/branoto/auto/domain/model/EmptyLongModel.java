/*
 * A BranotoLongModel subclass with no fields; EMPTY is one shared instance, created with a null
 * marker argument.
 */
package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyLongModel extends BranotoLongModel {

    public static final EmptyLongModel EMPTY = new EmptyLongModel(null);

    public EmptyLongModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
