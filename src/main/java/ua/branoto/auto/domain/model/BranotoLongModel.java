package ua.branoto.auto.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import app.timeout2.BranotoLongModelCompanion;

/**
 * Base for the long setting variants; each subclass here exposes one shared instance, EMPTY or
 * DEFAULT.
 */
@Keep
public abstract class BranotoLongModel {

    public static final BranotoLongModelCompanion Companion = new BranotoLongModelCompanion();

    /**
     * Private, so a subclass can reach it only through the marker overload.
     */
    private BranotoLongModel() {
    }

    // The marker parameter limits construction to the known subclasses.
    public BranotoLongModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /** The model's time in seconds (LongModelMapper.toSeconds); null when it holds no time. */
    public static Long toSeconds(BranotoLongModel model, boolean convertToSeconds) {
        return app.timeout2.LongModelMapper.toSeconds(model, convertToSeconds);
    }
}
