/*
 * Zero-argument callback that answers one of two requests about the object held by a LazyValue,
 * chosen by index. Even indexes from 0 to 28 return that object's ViewModelStore. Every other
 * index returns its default creation extras: the odd ones from 1 to 27, plus anything outside
 * 0..28, which falls to the default branch. The lazy value is read anew on each call, and nothing
 * is cached here.
 */
package app.subscription.change;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import lazy.LazyValue;
import U4.ActionCallback;
import runtime.LambdaBase;
import h0.EmptyCreationExtras;

public final class ViewModelLazyProvider extends LambdaBase implements ActionCallback {

    /**
     * Selects the answer: an even index in 0..28 gives the store and any other value the extras.
     * For example, 12 gives the store, while 13, 29, 30 and -1 give the extras.
     */
    public final int index;
    /**
     * Holds the owner that both answers come from.
     */
    public final LazyValue lazy;

    public ViewModelLazyProvider(LazyValue lazyValue, int index) {
        // Arity 0 is passed on because invoke takes no arguments.
        super(0);
        this.index = index;
        this.lazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Only the parity and range of index matter; the cases differ in nothing but their labels.
        switch (this.index) {
            case 0:
                // Store branch: the held object must be a ViewModelStoreOwner, or the cast throws
                // ClassCastException.
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 1: {
                // Extras branch: nothing is cast by force here, so an object without a default
                // factory does not fail.
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    // An owner that has a default factory supplies its own creation extras.
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // Otherwise the shared EmptyCreationExtras.INSTANCE is returned.
                return EmptyCreationExtras.INSTANCE;
            }
            case 2:
                // Index 2 behaves exactly like index 0, and the same holds for every even label
                // below.
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 3: {
                // Index 3, like every odd label below, repeats the extras lookup of index 1.
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 5: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 7: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 9: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 11: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 13: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 15: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 16:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 17: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 18:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 19: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 20:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 21: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 23: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 24:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 25: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 26:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 27: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 28:
                // 28 is the last even label; 30 and above go to the default branch and get the
                // extras, not the store.
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            // Reached by 29 and every value not listed, including negative ones; it gives the
            // extras, the same as index 1.
            default: {
                Object store = this.lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyCreationExtras.INSTANCE;
            }
        }
    }
}
