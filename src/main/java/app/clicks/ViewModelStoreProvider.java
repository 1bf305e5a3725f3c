/*
 * Returns, on each invoke, the result of a wrapped no-argument function cast to k0_2. It is built
 * either from such a function directly or from a lazy value whose getValue() is deferred until
 * invoke. Kind is stored, but every branch does the same work, so it does not change the result.
 */
package app.clicks;

import U4.ActionCallback;
import runtime.LambdaBase;

import androidx.lifecycle.k0_2;

/**
 * Holds only two final fields and nothing else, so every invoke behaves the same apart from what
 * the delegate returns.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ActionCallback {
    // Every case returns the delegate's result cast to the owner type.
    public final int kind;
    /**
     * Runs on every invoke. Nothing is cached here, so whether repeated calls return the same
     * object depends entirely on the delegate.
     */
    public final kotlin.jvm.functions.Function0 delegate;

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 lambdaBase, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = lambdaBase;
    }

    /** The owner held by a lazy value (the screens' ownerLazy): its value is read on each call. */
    public ViewModelStoreProvider(final lazy.LazyValue ownerLazy, int kind) {
        // Wrapping the lazy value in a Function0 defers getValue() until invoke, so building this
        // provider does not force the lazy value.
        this(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return ownerLazy.getValue();
            }
        }, kind);
    }

    @Override
    public final Object invoke() {
        // All kinds, including the default for out-of-range values, run the delegate and cast its
        // result the same way.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the delegate returns anything other than a
                // k0_2; a null result is returned as null.
                return (k0_2) this.delegate.invoke();
            case 1:
                return (k0_2) this.delegate.invoke();
            case 2:
                return (k0_2) this.delegate.invoke();
            case 3:
                return (k0_2) this.delegate.invoke();
            case 4:
                return (k0_2) this.delegate.invoke();
            case 5:
                return (k0_2) this.delegate.invoke();
            case 6:
                return (k0_2) this.delegate.invoke();
            case 7:
                return (k0_2) this.delegate.invoke();
            case 8:
                return (k0_2) this.delegate.invoke();
            case 9:
                return (k0_2) this.delegate.invoke();
            case 10:
                return (k0_2) this.delegate.invoke();
            case 11:
                return (k0_2) this.delegate.invoke();
            case 12:
                return (k0_2) this.delegate.invoke();
            case 13:
                return (k0_2) this.delegate.invoke();
            case 14:
                return (k0_2) this.delegate.invoke();
            case 15:
                return (k0_2) this.delegate.invoke();
            case 16:
                return (k0_2) this.delegate.invoke();
            case 17:
                return (k0_2) this.delegate.invoke();
            case 18:
                return (k0_2) this.delegate.invoke();
            case 19:
                return (k0_2) this.delegate.invoke();
            case 20:
                return (k0_2) this.delegate.invoke();
            case 21:
                return (k0_2) this.delegate.invoke();
            case 22:
                return (k0_2) this.delegate.invoke();
            case 23:
                return (k0_2) this.delegate.invoke();
            case 24:
                return (k0_2) this.delegate.invoke();
            case 25:
                return (k0_2) this.delegate.invoke();
            case 26:
                return (k0_2) this.delegate.invoke();
            case 27:
                return (k0_2) this.delegate.invoke();
            case 28:
                return (k0_2) this.delegate.invoke();
            default:
                return (k0_2) this.delegate.invoke();
        }
    }
}
