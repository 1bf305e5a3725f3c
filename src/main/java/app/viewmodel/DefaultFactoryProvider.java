/*
 * Resolves which ViewModelProvider.Factory to return from the no-argument invoke(). invoke() reads
 * a ViewModelStoreOwner from the LazyValue given at construction. If that owner implements
 * HasDefaultViewModelProviderFactory and hands back a non-null factory, that factory is returned;
 * otherwise the fragment's own default factory is returned. The int variant picks a switch branch,
 * but every branch, cases 0 through 28 and default alike, runs the same steps, so the result
 * depends only on the fragment and the lazy owner. No result is stored in a field, so each call
 * re-reads the lazy value and asks for the factory again.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import lazy.LazyValue;
import U4.ActionCallback;
import V4.Intrinsics;
import runtime.LambdaBase;

/**
 * Supplies the default ViewModel factory: the lazily resolved store owner's own default factory
 * when it has one, otherwise the fragment's.
 */
public final class DefaultFactoryProvider extends LambdaBase implements ActionCallback {
    /**
     * Selects the switch branch in invoke(). Each branch, default included, performs the identical
     * lookup, so any int here gives the same factory as 0. For example, 5, -1 and 29 all lead to
     * the same owner-then-fragment steps.
     */
    public final int variant;

    /**
     * Source of the fallback factory. Its getDefaultViewModelProviderFactory() is called only when
     * the lazily obtained owner cannot supply a non-null factory. When the owner does supply one,
     * this fragment is not queried at all during invoke().
     */
    public final Fragment fragment;
    /**
     * Read through getValue() at the start of every invoke(), never in the constructor, so the
     * owner is resolved when a factory is requested rather than when this provider is built. The
     * value must be a ViewModelStoreOwner or null. Anything else makes the cast in invoke() throw
     * ClassCastException.
     */
    public final LazyValue storeLazy;

    /**
     * Only stores the three arguments. It neither reads the lazy value nor touches the fragment,
     * so the lazy owner may still be unresolved when this provider is created.
     */
    public DefaultFactoryProvider(Fragment fragment, LazyValue lazyValue, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.storeLazy = lazyValue;
    }

    /**
     * The declared return type is Object, so callers cast the result to ViewModelProvider.Factory.
     * A null from the owner is never passed through directly; it sends the lookup to the fragment
     * instead.
     */
    @Override // functions.ActionCallback
    public final Object invoke() {
        // The dispatch on variant does not change the outcome. Cases 0 to 28 and default each
        // repeat the same lookup with their own locals, so a change to the lookup has to be made
        // in every branch to keep them identical.
        switch (this.variant) {
            case 0:
                // A null value passes the cast and later leads to the fallback. A value that is
                // not a ViewModelStoreOwner throws ClassCastException here, before the fragment is
                // consulted.
                androidx.lifecycle.ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory;
                // Narrows the owner to HasDefaultViewModelProviderFactory or null. Because
                // instanceof is false for null, a missing owner and an owner without the interface
                // both end in the same fallback. The androidx Fragment and ComponentActivity
                // classes implement this interface, so such owners take the owner path.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The || short-circuits, so when the narrowed owner is null its getter is never
                // called and no NullPointerException can arise. Otherwise factory is assigned
                // inside the condition and kept unless it came back null. Example: the owner is a
                // Fragment whose default factory is F, so factory becomes F, the condition is
                // false and the block is skipped.
                if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    // Reached in two situations: the owner lacks the interface or is null, or its
                    // getter returned null. In both, the fragment given to the constructor
                    // supplies the factory.
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                    // Only the fragment's factory is passed to Intrinsics.checkNotNull, labelled
                    // defaultViewModelProviderFactory. The owner's factory needs no such call
                    // because its null case has already been routed into this block.
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory);
                }
                // Returns the exact instance produced by the owner or the fragment, with no
                // wrapping. Which one it is depends only on the owner, never on variant.
                return factory;
            case 1:
                // Trace with an owner that is a plain ViewModelStoreOwner without the interface.
                // The narrowed value is null, the condition is true at its left operand, and the
                // fragment's factory is returned.
                androidx.lifecycle.ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory2;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (hasDefaultViewModelProviderFactory2 == null || (factory2 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) == null) {
                    factory2 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory2);
                }
                return factory2;
            case 2:
                // Trace with an owner that implements the interface but returns null. factory3 is
                // set to null inside the condition, the comparison is true, and the block
                // overwrites it with the fragment's factory.
                androidx.lifecycle.ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory3;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                if (hasDefaultViewModelProviderFactory3 == null || (factory3 = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) == null) {
                    factory3 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory3);
                }
                return factory3;
            case 3:
                // Trace with storeLazy yielding null. The cast succeeds, instanceof is false, the
                // narrowed value is null, and the fragment supplies the factory.
                androidx.lifecycle.ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory4;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                if (hasDefaultViewModelProviderFactory4 == null || (factory4 = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) == null) {
                    factory4 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory4);
                }
                return factory4;
            case 4:
                // If the lazy owner is this same fragment, the owner path calls the fragment's own
                // getter. Both paths then consult the same object, and the fallback only runs if
                // that getter returned null.
                androidx.lifecycle.ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory5;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                if (hasDefaultViewModelProviderFactory5 == null || (factory5 = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) == null) {
                    factory5 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory5);
                }
                return factory5;
            case 5:
                // Each branch declares its own numbered locals, such as owner6 and factory6 here.
                // A switch body is a single scope in Java, so reusing names declared in case 0
                // would be a duplicate declaration.
                androidx.lifecycle.ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory6;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                // factory6 is assigned either inside the condition or inside the block. Java's
                // definite-assignment rules accept the return below: the right operand runs
                // whenever the left is false, and the block runs whenever the whole condition is
                // true.
                if (hasDefaultViewModelProviderFactory6 == null || (factory6 = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory()) == null) {
                    factory6 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory6);
                }
                return factory6;
            case 6:
                // Calling invoke() twice reads storeLazy twice. Whether that resolves the owner
                // again is decided by LazyValue, not by this class.
                androidx.lifecycle.ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory7;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                if (hasDefaultViewModelProviderFactory7 == null || (factory7 = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory()) == null) {
                    factory7 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory7);
                }
                return factory7;
            case 7:
                androidx.lifecycle.ViewModelStoreOwner owner8 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory8;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                // The owner is asked first, so its non-null factory wins even when the fragment
                // also has one. Example: the owner returns O and the fragment would return G; the
                // result is O, and the fragment's getter is never called.
                if (hasDefaultViewModelProviderFactory8 == null || (factory8 = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory()) == null) {
                    factory8 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory8);
                }
                return factory8;
            case 8:
                androidx.lifecycle.ViewModelStoreOwner owner9 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory9;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                if (hasDefaultViewModelProviderFactory9 == null || (factory9 = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory()) == null) {
                    factory9 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory9);
                }
                return factory9;
            case 9:
                androidx.lifecycle.ViewModelStoreOwner owner10 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory10;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                // If the owner's getDefaultViewModelProviderFactory() throws, the exception leaves
                // invoke() at once and the fragment is never consulted. The fallback covers only a
                // null result, not a failure.
                if (hasDefaultViewModelProviderFactory10 == null || (factory10 = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory()) == null) {
                    factory10 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory10);
                }
                return factory10;
            case 10:
                androidx.lifecycle.ViewModelStoreOwner owner11 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory11;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                if (hasDefaultViewModelProviderFactory11 == null || (factory11 = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory()) == null) {
                    factory11 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory11);
                }
                return factory11;
            case 11:
                androidx.lifecycle.ViewModelStoreOwner owner12 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory12;
                // The cast result is stored in a local, not a field. Nothing in this class
                // remembers which path an earlier call took.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                if (hasDefaultViewModelProviderFactory12 == null || (factory12 = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory()) == null) {
                    factory12 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory12);
                }
                return factory12;
            case 12:
                androidx.lifecycle.ViewModelStoreOwner owner13 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory13;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                if (hasDefaultViewModelProviderFactory13 == null || (factory13 = hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory()) == null) {
                    factory13 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory13);
                }
                return factory13;
            case 13:
                androidx.lifecycle.ViewModelStoreOwner owner14 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory14;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                // No case needs a break statement, because every branch ends in a return. Control
                // never falls through from one case label into the next.
                if (hasDefaultViewModelProviderFactory14 == null || (factory14 = hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory()) == null) {
                    factory14 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory14);
                }
                return factory14;
            case 14:
                androidx.lifecycle.ViewModelStoreOwner owner15 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory15;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = owner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner15 : null;
                if (hasDefaultViewModelProviderFactory15 == null || (factory15 = hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory()) == null) {
                    factory15 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory15);
                }
                return factory15;
            case 15:
                androidx.lifecycle.ViewModelStoreOwner owner16 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory16;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = owner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner16 : null;
                // invoke() writes no fields. Concurrent calls share only the three final fields,
                // so within this class they do not affect each other's result.
                if (hasDefaultViewModelProviderFactory16 == null || (factory16 = hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory()) == null) {
                    factory16 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory16);
                }
                return factory16;
            case 16:
                androidx.lifecycle.ViewModelStoreOwner owner17 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory17;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = owner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner17 : null;
                if (hasDefaultViewModelProviderFactory17 == null || (factory17 = hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory()) == null) {
                    factory17 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory17);
                }
                return factory17;
            case 17:
                androidx.lifecycle.ViewModelStoreOwner owner18 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory18;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = owner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner18 : null;
                if (hasDefaultViewModelProviderFactory18 == null || (factory18 = hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory()) == null) {
                    factory18 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory18);
                }
                return factory18;
            case 18:
                androidx.lifecycle.ViewModelStoreOwner owner19 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory19;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = owner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner19 : null;
                if (hasDefaultViewModelProviderFactory19 == null || (factory19 = hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory()) == null) {
                    factory19 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory19);
                }
                return factory19;
            case 19:
                androidx.lifecycle.ViewModelStoreOwner owner20 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory20;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = owner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner20 : null;
                // The owner interface check happens on every call. An owner whose getter returns
                // null on one call and a factory on the next gets the fragment's factory the first
                // time and its own the second.
                if (hasDefaultViewModelProviderFactory20 == null || (factory20 = hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory()) == null) {
                    factory20 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory20);
                }
                return factory20;
            case 20:
                androidx.lifecycle.ViewModelStoreOwner owner21 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory21;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = owner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner21 : null;
                if (hasDefaultViewModelProviderFactory21 == null || (factory21 = hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory()) == null) {
                    factory21 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory21);
                }
                return factory21;
            case 21:
                androidx.lifecycle.ViewModelStoreOwner owner22 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory22;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = owner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner22 : null;
                if (hasDefaultViewModelProviderFactory22 == null || (factory22 = hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory()) == null) {
                    factory22 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory22);
                }
                return factory22;
            case 22:
                androidx.lifecycle.ViewModelStoreOwner owner23 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory23;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23 = owner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner23 : null;
                if (hasDefaultViewModelProviderFactory23 == null || (factory23 = hasDefaultViewModelProviderFactory23.getDefaultViewModelProviderFactory()) == null) {
                    factory23 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory23);
                }
                return factory23;
            case 23:
                androidx.lifecycle.ViewModelStoreOwner owner24 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory24;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory24 = owner24 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner24 : null;
                // Unlike the owner's getter, the fragment's getter is reached only after the owner
                // path has been ruled out. Its cost and side effects are therefore paid only on
                // the fallback path.
                if (hasDefaultViewModelProviderFactory24 == null || (factory24 = hasDefaultViewModelProviderFactory24.getDefaultViewModelProviderFactory()) == null) {
                    factory24 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory24);
                }
                return factory24;
            case 24:
                androidx.lifecycle.ViewModelStoreOwner owner25 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory25;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory25 = owner25 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner25 : null;
                if (hasDefaultViewModelProviderFactory25 == null || (factory25 = hasDefaultViewModelProviderFactory25.getDefaultViewModelProviderFactory()) == null) {
                    factory25 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory25);
                }
                return factory25;
            case 25:
                androidx.lifecycle.ViewModelStoreOwner owner26 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory26;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory26 = owner26 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner26 : null;
                if (hasDefaultViewModelProviderFactory26 == null || (factory26 = hasDefaultViewModelProviderFactory26.getDefaultViewModelProviderFactory()) == null) {
                    factory26 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory26);
                }
                return factory26;
            case 26:
                androidx.lifecycle.ViewModelStoreOwner owner27 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory27;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory27 = owner27 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner27 : null;
                if (hasDefaultViewModelProviderFactory27 == null || (factory27 = hasDefaultViewModelProviderFactory27.getDefaultViewModelProviderFactory()) == null) {
                    factory27 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory27);
                }
                return factory27;
            case 27:
                androidx.lifecycle.ViewModelStoreOwner owner28 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory28;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory28 = owner28 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner28 : null;
                if (hasDefaultViewModelProviderFactory28 == null || (factory28 = hasDefaultViewModelProviderFactory28.getDefaultViewModelProviderFactory()) == null) {
                    factory28 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory28);
                }
                return factory28;
            case 28:
                androidx.lifecycle.ViewModelStoreOwner owner29 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory29;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory29 = owner29 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner29 : null;
                // Last numbered case, still equal to case 0. Adding a case 29 before default would
                // not change any result unless its body differed.
                if (hasDefaultViewModelProviderFactory29 == null || (factory29 = hasDefaultViewModelProviderFactory29.getDefaultViewModelProviderFactory()) == null) {
                    factory29 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory29);
                }
                return factory29;
            // Handles every variant outside 0 to 28, such as -1 or 29, with the same lookup. So no
            // value of variant makes the switch itself fail or return a different kind of result.
            default:
                androidx.lifecycle.ViewModelStoreOwner owner30 = (ViewModelStoreOwner) this.storeLazy.getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory30;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory30 = owner30 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner30 : null;
                // When the owner's non-null factory is returned, nothing is passed to
                // Intrinsics.checkNotNull on that path. Only the fragment's factory goes through
                // that call, below.
                if (hasDefaultViewModelProviderFactory30 == null || (factory30 = hasDefaultViewModelProviderFactory30.getDefaultViewModelProviderFactory()) == null) {
                    factory30 = this.fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNull("defaultViewModelProviderFactory", factory30);
                }
                // Like every other branch, returns the owner's non-null factory or else the
                // fragment's.
                return factory30;
        }
    }
}
