/*
 * Abstract root of the gap models, holding one static Companion of type BranotoGapModelCompanion;
 * DefaultGapModel and EmptyGapModel extend it, each adding one shared constant.
 */
package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import app.timeout2.BranotoGapModelCompanion;

@Keep
public abstract class BranotoGapModel {

    public static final BranotoGapModelCompanion Companion = new BranotoGapModelCompanion();

    private BranotoGapModel() {
    }

    // The marker parameter limits construction to the known subclasses.
    public BranotoGapModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
