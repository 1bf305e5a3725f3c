package app.subscription.change;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.k_2;

import lazy.LazyValue;
import U4.ActionCallback;
import runtime.LambdaBase;
import h0.EmptyCreationExtras;

/**
 * One class serves many zero-argument callbacks, chosen by index. The lazy value is read only when
 * invoke runs, never at construction.
 */
public final class ViewModelLazyProvider extends LambdaBase implements ActionCallback {

    public final int index;
    public final LazyValue lazy;

    public ViewModelLazyProvider(LazyValue lazyValue, int index) {
        super(0);
        this.index = index;
        this.lazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Branches alternate by parity. Even indices from 0 to 28 return h() of the lazy value.
        // Odd indices, and every index outside 0..28, take the other branch. A new callback must
        // pick an index whose parity matches the branch it needs.
        switch (this.index) {
            case 0:
                return ((k0_2) this.lazy.getValue()).h();
            case 1: {
                k0_2 store = (k0_2) this.lazy.getValue();
                // When the value is not a k_2, this branch returns EmptyCreationExtras.INSTANCE
                // rather than null.
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 2:
                return ((k0_2) this.lazy.getValue()).h();
            case 3: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 4:
                return ((k0_2) this.lazy.getValue()).h();
            case 5: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 6:
                return ((k0_2) this.lazy.getValue()).h();
            case 7: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 8:
                return ((k0_2) this.lazy.getValue()).h();
            case 9: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 10:
                return ((k0_2) this.lazy.getValue()).h();
            case 11: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 12:
                return ((k0_2) this.lazy.getValue()).h();
            case 13: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 14:
                return ((k0_2) this.lazy.getValue()).h();
            case 15: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 16:
                return ((k0_2) this.lazy.getValue()).h();
            case 17: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 18:
                return ((k0_2) this.lazy.getValue()).h();
            case 19: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 20:
                return ((k0_2) this.lazy.getValue()).h();
            case 21: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 22:
                return ((k0_2) this.lazy.getValue()).h();
            case 23: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 24:
                return ((k0_2) this.lazy.getValue()).h();
            case 25: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 26:
                return ((k0_2) this.lazy.getValue()).h();
            case 27: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 28:
                return ((k0_2) this.lazy.getValue()).h();
            // Covers 29 and above as well as negative indices, all behaving like the odd cases.
            default: {
                k0_2 store = (k0_2) this.lazy.getValue();
                k_2 factoryOwner = store instanceof k_2 ? (k_2) store : null;
                if (factoryOwner != null) {
                    return factoryOwner.a();
                }
                return EmptyCreationExtras.INSTANCE;
            }
        }
    }
}
