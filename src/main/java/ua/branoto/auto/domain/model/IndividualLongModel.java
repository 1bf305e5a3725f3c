package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A long setting (a subscription's price) that is agreed individually rather than taken from the
 * plan; screens test for it by type.
 */
public final class IndividualLongModel extends BranotoLongModel {

    public static final IndividualLongModel INDIVIDUAL = new IndividualLongModel(null);

    public IndividualLongModel(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
