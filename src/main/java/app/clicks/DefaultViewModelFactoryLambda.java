/*
 * Supplies an h0_2 factory for a fragment, preferring the one offered by a lazily obtained k0_2
 * object over the fragment's own. b() reads the lazy value and checks whether it is also an
 * androidx.lifecycle.k_2. If it is and its m() returns non-null, that factory is used; otherwise
 * b() calls owner.m(). The index picks a switch branch, but all thirty branches, default included,
 * run the same steps, so instances differ only in the owner and lazy value they hold.
 */
package app.clicks;

import androidx.fragment.app.t_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;

import H4.d_2;

import U4.a_2;

import V4.j_2;

public final class DefaultViewModelFactoryLambda extends j_2 implements a_2 {

    /**
     * Chooses the switch branch in b(). Every branch is identical, so any int gives the same
     * result, including negative values and values above 28 that reach default.
     */
    public final int index;

    /**
     * Fallback source of the factory, used whenever the lazily obtained object is not a k_2 or its
     * m() returns null.
     */
    public final t_2 owner;

    /**
     * Read on every call to b(). Its value must be a k0_2 or null, or the cast in b() throws
     * ClassCastException.
     */
    public final lazy.LazyValue lazyEntry;

    /**
     * Stores the three arguments unchanged and checks none for null. A null lazy entry fails on
     * every call to b(); a null owner fails only when the fallback is taken.
     */
    public DefaultViewModelFactoryLambda(final t_2 tFragment, final lazy.LazyValue lazyValue, final int index) {
        super(0);
        this.index = index;
        this.owner = tFragment;
        this.lazyEntry = lazyValue;
    }

    @Override
    public final Object b() {
        // Every branch below runs the same three steps: read the value, narrow it by instanceof,
        // then choose between candidate.m() and owner.m().
        switch(this.index) {
            case 0:{
                // A null value passes this cast and is then treated like any object that is not a
                // k_2.
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                // instanceof is false for null, so candidate is null both when the value is
                // missing and when it is some other k0_2.
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // The short-circuit order matters: candidate.m() is called, and factory assigned,
                // only when candidate is non-null. If candidate is present and m() returns F, the
                // result is F; if candidate is present but m() returns null, the result is
                // owner.m().
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 1:{
                // b() keeps no copy of the value, so each call asks lazyEntry again.
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 2:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // factory is a local used only inside this expression; it stays unassigned on the
                // fallback path and is never read there.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 3:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 4:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // If lazyEntry yields null, candidate is null and the result is owner.m(), the
                // same as for any value that is not a k_2.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 5:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 6:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // If the value is a k0_2 but not a k_2, candidate is null and the owner's factory
                // is returned without calling any m() on the value.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 7:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 8:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // candidate.m() is called at most once per call of b(), because its result is held
                // in factory rather than fetched twice.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 9:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 10:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // A non-null candidate factory always wins over the owner's, even when owner.m()
                // would also return one.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 11:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 12:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // If candidate.m() returns null on one call and a factory on a later one, the same
                // instance returns owner.m() first and the candidate's factory later.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 13:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 14:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // A k_2 value whose m() returns null is handled exactly like a value that is not a
                // k_2.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 15:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 16:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // No exception is caught here; anything thrown by getValue, candidate.m() or
                // owner.m() reaches the caller of b().
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 17:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 18:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // With index 18, if the value is a k_2 whose m() returns F, F is returned and
                // owner.m() is never called.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 19:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 20:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // Null can be returned only if owner.m() itself returns null on the fallback path;
                // the candidate arm is taken only for non-null factories.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 21:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 22:{
                // A ClassCastException from this cast is raised before any m() call when the lazy
                // value has an unrelated type.
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 23:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 24:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // If candidate is present, its m() returns null and owner.m() returns G, the
                // result is G.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 25:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 26:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // owner.m() runs only on the fallback path, so any cost or exception from it
                // occurs only when the candidate offers no factory.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 27:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            case 28:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // For the same lazy value and owner, the result for index 28 equals the result for
                // index 0.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
            default:{
                final k0_2 value = (k0_2)this.lazyEntry.getValue();
                final androidx.lifecycle.k_2 candidate = (value instanceof androidx.lifecycle.k_2) ? ((androidx.lifecycle.k_2)value) : null;
                h0_2 factory;
                // Reached for every index outside 0 to 28, and behaves exactly like those
                // branches.
                return (h0_2)((candidate == null || (factory = candidate.m()) == null) ? this.owner.m() : factory);
            }
        }
    }
}
