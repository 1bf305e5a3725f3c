/*
 * Adapts a Kotlin Function0 into an ActionCallback whose get() calls that function each time it
 * runs. For variant 1 the result is dropped and Unit.INSTANCE returned. Every other variant,
 * default included, returns the result cast to k0_2, so a non-null result of another type throws
 * ClassCastException.
 */
package app.viewmodel;

import kotlin.Unit;

import runtime.LambdaBase;
import U4.ActionCallback;

import androidx.lifecycle.k0_2;

public final class StoreSupplier extends LambdaBase implements ActionCallback {
    /**
     * Either the argument itself, when it already is an ActionCallback, or a method reference
     * calling its invoke(); set once in the constructor.
     */
    public final ActionCallback source;

    /**
     * Only the value 1 changes behaviour; any other value, including ones outside 0 to 28, returns
     * the cast result.
     */
    public final int variant;

    /**
     * A null sourceLambda fails the instanceof test and then throws NullPointerException when the
     * method reference is bound, so no instance is built with a null source.
     */
    public StoreSupplier(kotlin.jvm.functions.Function0 sourceLambda, int variant) {
        super(0);
        this.variant = variant;
        // A plain Function0 is wrapped so get() hands on to its invoke().
        source = sourceLambda instanceof ActionCallback ? (ActionCallback) sourceLambda : sourceLambda::invoke;
    }

    @Override
    public Object get() {
        switch(this.variant) {
            case 0:
                // Example: with variant 0, a source returning a k0_2 has that same object handed
                // back; a null result also passes through, since casting null succeeds.
                return (k0_2)this.source.get();
            case 1:
                // The source's return value is discarded; only its call matters before returning
                // Unit.INSTANCE.
                this.source.get();
                // Unit.INSTANCE is Kotlin's single unit value, so callers of this variant get no
                // data back.
                return Unit.INSTANCE;
            case 2:
                return (k0_2)this.source.get();
            case 3:
                return (k0_2)this.source.get();
            case 4:
                return (k0_2)this.source.get();
            case 5:
                return (k0_2)this.source.get();
            case 6:
                return (k0_2)this.source.get();
            case 7:
                return (k0_2)this.source.get();
            case 8:
                return (k0_2)this.source.get();
            case 9:
                return (k0_2)this.source.get();
            case 10:
                return (k0_2)this.source.get();
            case 11:
                return (k0_2)this.source.get();
            case 12:
                return (k0_2)this.source.get();
            case 13:
                return (k0_2)this.source.get();
            case 14:
                return (k0_2)this.source.get();
            case 15:
                return (k0_2)this.source.get();
            case 16:
                return (k0_2)this.source.get();
            case 17:
                return (k0_2)this.source.get();
            case 18:
                return (k0_2)this.source.get();
            case 19:
                return (k0_2)this.source.get();
            case 20:
                return (k0_2)this.source.get();
            case 21:
                return (k0_2)this.source.get();
            case 22:
                return (k0_2)this.source.get();
            case 23:
                return (k0_2)this.source.get();
            case 24:
                return (k0_2)this.source.get();
            case 25:
                return (k0_2)this.source.get();
            case 26:
                return (k0_2)this.source.get();
            case 27:
                return (k0_2)this.source.get();
            case 28:
                return (k0_2)this.source.get();
            default:
                // Covers 29, larger values and negatives, and behaves exactly like variant 0.
                return (k0_2)this.source.get();
        }
    }
}
