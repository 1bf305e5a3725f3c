/*
 * Wraps a single-argument function so it can be registered as an androidx.lifecycle.G_2 observer,
 * and b passes each received value straight to that function's j. The kind value is stored but
 * changes nothing, because every switch runs identical code in each branch. Equality and the hash
 * code both depend on the wrapped function alone, and getFunctionDelegate exposes it so that other
 * adapters can be compared against this one.
 */
package app.car.info;

/** Observer that forwards each value to a function; equality follows the wrapped function. */
public final class FunctionObserver implements androidx.lifecycle.G_2, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Kept from construction only. No method's result depends on it, since each switch gives every
     * kind the same branch.
     */
    public final int kind;

    /**
     * Receives every observed value, and is the only input to equals, hashCode and
     * getFunctionDelegate.
     */
    public final U4.l_2 function;

    public FunctionObserver(int kind, U4.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        // Every kind takes the same path. Two observers are equal when the other object is both an
        // androidx.lifecycle.G_2 and a FunctionAdapter, and its getFunctionDelegate() matches function under V4.i_2.b.
        switch (this.kind) {
            case 0:
                if ((other instanceof androidx.lifecycle.G_2) && (other instanceof kotlin.jvm.internal.FunctionAdapter) && V4.i_2.b(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    z = true;
                }
                return z;
            case 1:
                if ((other instanceof androidx.lifecycle.G_2) && (other instanceof kotlin.jvm.internal.FunctionAdapter) && V4.i_2.b(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    z = true;
                }
                return z;
            case 2:
                if ((other instanceof androidx.lifecycle.G_2) && (other instanceof kotlin.jvm.internal.FunctionAdapter) && V4.i_2.b(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    z = true;
                }
                return z;
            default:
                if ((other instanceof androidx.lifecycle.G_2) && (other instanceof kotlin.jvm.internal.FunctionAdapter) && V4.i_2.b(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // FunctionAdapter
    public final H4.a_2 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.G_2
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.j(obj);
                return;
            case 1:
                this.function.j(obj);
                return;
            case 2:
                this.function.j(obj);
                return;
            default:
                this.function.j(obj);
                return;
        }
    }
}
