/*
 * Supplies a ViewModelProvider.Factory on demand for an owner held in a lazy value. invoke reads
 * the owner, returns that owner's default factory when it provides one, and otherwise returns the
 * default factory of the fragment passed in. The index picks a switch branch, but every branch,
 * including default, runs the same steps, so any int gives the same result. Nothing is cached
 * here: each call reads the lazy value and looks up a factory again.
 */
package app.adddevice;

import lazy.LazyValue;

import U4.ActionCallback;

import runtime.LambdaBase;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Its only behaviour is ActionCallback's no-argument invoke. The three fields are fixed at
 * construction.
 */
public final class DefaultViewModelFactoryGetter extends LambdaBase implements ActionCallback {
    /**
     * Selects a branch in invoke. Values 0 to 22 hit a numbered case, and every other value,
     * negatives included, hits default; the result is the same either way.
     */
    public final int index;
    /**
     * Fallback source of the factory when the owner offers none. It is consulted only inside
     * invoke, never in the constructor.
     */
    public final Fragment ownerFragment;
    /**
     * Read and cast to ViewModelStoreOwner on every invoke. A value of any other type throws
     * ClassCastException at the cast.
     */
    public final LazyValue viewModelLazy;

    /**
     * Only stores its arguments. No lazy value is read and no factory is looked up until invoke
     * runs.
     */
    public DefaultViewModelFactoryGetter(Fragment fragment, LazyValue lazyValue, int i) {
        super(0);
        this.index = i;
        this.ownerFragment = fragment;
        this.viewModelLazy = lazyValue;
    }

    /**
     * The value returned is whichever factory the branch found, typed as Object to fit
     * ActionCallback.
     */
    @Override
    public final Object invoke() {
        // Uses the owner's factory when it has one, else the fragment's default factory
        switch (this.index) {
            case 0:
                // Reading the lazy value here may be what first resolves the owner. If getValue
                // throws, invoke throws too, and no fallback is tried.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                // An owner without a default factory becomes null here instead of failing, which
                // routes it to the fragment fallback below.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // A null answer from the owner is handled exactly like an owner that lacks the
                // interface.
                ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // Checked only after both owner steps. For example, a plain ViewModelStoreOwner
                // gives null on each of the two lines above, so the fragment's factory is
                // returned.
                if (factory == null) {
                    factory = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                // Returned as received, so the caller gets the same factory object that the owner
                // or the fragment handed back.
                return factory;
            // Case 1 repeats case 0 step for step; the index changes nothing about which factory
            // is chosen.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                ViewModelProvider.Factory factory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                // As in case 0, the fragment is asked only when factory2 is still null after the
                // owner lookup.
                if (factory2 == null) {
                    factory2 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory2;
            // Trace for index 2: an owner that implements the interface and returns a factory has
            // that factory returned, and ownerFragment is never touched.
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                ViewModelProvider.Factory factory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                if (factory3 == null) {
                    factory3 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory3;
            // Indexes 0 to 22 are interchangeable today. Changing one branch alone would make the
            // result depend on the index, so keep all branches in step.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                ViewModelProvider.Factory factory4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory() : null;
                if (factory4 == null) {
                    factory4 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory4;
            case 4:
                // Each branch reads viewModelLazy anew, so repeated invokes see one owner only if
                // the lazy value keeps returning the same instance.
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                ViewModelProvider.Factory factory5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory() : null;
                if (factory5 == null) {
                    factory5 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory5;
            // If the lazy value yields null, the cast passes and the instanceof test fails. The
            // fragment's factory is then returned instead of an exception.
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                ViewModelProvider.Factory factory6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory() : null;
                if (factory6 == null) {
                    factory6 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory6;
            // Case 6 runs the same owner-then-fragment order; reversing it would hide any factory
            // the owner supplies.
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                ViewModelProvider.Factory factory7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory() : null;
                if (factory7 == null) {
                    factory7 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory7;
            // Index 7: an owner that implements the interface but answers null still falls through
            // to ownerFragment below.
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                ViewModelProvider.Factory factory8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory() : null;
                // Null here means neither owner path produced a factory, the only condition under
                // which the fragment is asked.
                if (factory8 == null) {
                    factory8 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory8;
            // Case 8 uses no state of its own: only viewModelLazy and ownerFragment are read, and
            // index matters only for reaching this line.
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                ViewModelProvider.Factory factory9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory() : null;
                if (factory9 == null) {
                    factory9 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory9;
            // Index 9 follows the same path, so a caller may pass any index without affecting
            // which factory it receives.
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                ViewModelProvider.Factory factory10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory() : null;
                if (factory10 == null) {
                    factory10 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory10;
            // Case 10, like the others, returns as soon as a factory is found; no branch falls
            // through into the next case.
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                ViewModelProvider.Factory factory11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory() : null;
                if (factory11 == null) {
                    factory11 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory11;
            // Index 11: the owner is cast before the instanceof test, so a non-owner value fails
            // here with ClassCastException before the fallback could apply.
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                ViewModelProvider.Factory factory12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory() : null;
                if (factory12 == null) {
                    factory12 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory12;
            // Case 12 repeats the lookup; an owner whose interface method returns a factory wins
            // over the fragment even when the two are the same object.
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                ViewModelProvider.Factory factory13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory() : null;
                if (factory13 == null) {
                    factory13 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory13;
            // Index 13 follows the same path: owner factory first, fragment factory second,
            // nothing stored between calls.
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                ViewModelProvider.Factory factory14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory() : null;
                if (factory14 == null) {
                    factory14 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory14;
            // Case 14 reads the lazy value exactly once per invoke and reuses it for both the cast
            // and the interface test.
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                ViewModelProvider.Factory factory15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory() : null;
                if (factory15 == null) {
                    factory15 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory15;
            // Index 15 behaves like case 0, so a test covering one index covers the behaviour of
            // every branch.
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                ViewModelProvider.Factory factory16 = hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory() : null;
                if (factory16 == null) {
                    factory16 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory16;
            // Case 16: the fragment's factory is fetched fresh on each fallback, not remembered
            // from an earlier call.
            case 16:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                ViewModelProvider.Factory factory17 = hasDefaultViewModelProviderFactory17 != null ? hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory() : null;
                if (factory17 == null) {
                    factory17 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory17;
            // Index 17 follows the same order; swapping in another fallback here would make only
            // this index differ from the rest.
            case 17:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                ViewModelProvider.Factory factory18 = hasDefaultViewModelProviderFactory18 != null ? hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory() : null;
                if (factory18 == null) {
                    factory18 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory18;
            // Case 18 returns the owner's factory whenever the owner implements
            // HasDefaultViewModelProviderFactory and answers with a non-null value.
            case 18:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                ViewModelProvider.Factory factory19 = hasDefaultViewModelProviderFactory19 != null ? hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory() : null;
                if (factory19 == null) {
                    factory19 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory19;
            // Index 19: a null owner is tolerated here, because the cast accepts null and the
            // fragment supplies the factory.
            case 19:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                ViewModelProvider.Factory factory20 = hasDefaultViewModelProviderFactory20 != null ? hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory() : null;
                if (factory20 == null) {
                    factory20 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory20;
            // Case 20 has no side effects beyond what getValue and the two factory getters do
            // themselves.
            case 20:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                ViewModelProvider.Factory factory21 = hasDefaultViewModelProviderFactory21 != null ? hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory() : null;
                if (factory21 == null) {
                    factory21 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory21;
            // Index 21 resolves the same way as case 0, via the owner first and then
            // ownerFragment.
            case 21:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                ViewModelProvider.Factory factory22 = hasDefaultViewModelProviderFactory22 != null ? hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory() : null;
                if (factory22 == null) {
                    factory22 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory22;
            // Case 22 is the last numbered branch; indexes above it land in default.
            case 22:
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23 = viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner23 : null;
                ViewModelProvider.Factory factory23 = hasDefaultViewModelProviderFactory23 != null ? hasDefaultViewModelProviderFactory23.getDefaultViewModelProviderFactory() : null;
                if (factory23 == null) {
                    factory23 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory23;
            // Reached for index 23 and above and for every negative index. The result matches case
            // 0, so an out-of-range index is not treated as an error.
            default:
                ViewModelStoreOwner viewModelStoreOwner24 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory24 = viewModelStoreOwner24 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner24 : null;
                ViewModelProvider.Factory factory24 = hasDefaultViewModelProviderFactory24 != null ? hasDefaultViewModelProviderFactory24.getDefaultViewModelProviderFactory() : null;
                // Same fallback as every numbered case: the fragment's default factory is used
                // only when the owner path yields null.
                if (factory24 == null) {
                    factory24 = this.ownerFragment.getDefaultViewModelProviderFactory();
                }
                return factory24;
        }
    }
}
