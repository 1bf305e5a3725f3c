/*
 * Wraps a lazily resolved owner and, on each produce() call, returns one of two values taken from
 * it, chosen by an integer kind fixed at construction. The owner is resolved through
 * LazyValue.getValue() at call time, not in the constructor, so building a producer does not force
 * the lazy value. Kinds 0 through 28 pick a path by parity, and every other kind, including
 * negatives, falls to the default branch.
 */
package app.clicks;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.k_2;
import U4.ActionCallback;
import h0.EmptyExtras;
import runtime.LambdaBase;
import lazy.LazyValue;

/**
 * Holds no mutable state because both fields are final, so each produce() call reads the owner
 * afresh, and two producers that share one LazyValue see the same resolved object.
 */
public final class ViewModelProducer extends LambdaBase implements ActionCallback {
    /**
     * Chooses the branch in produce(). Values 0 to 28 are matched exactly, and any other value,
     * such as 29, 30 or -1, goes to default.
     */
    public final int kind;
    /**
     * Read only inside produce(). Its value must be a k0_2 or null, because anything else fails
     * the cast with a ClassCastException.
     */
    public final LazyValue owner;

    /**
     * Takes the owner first and the kind second, the reverse of the field order. The kind is not
     * checked, so any int is accepted.
     */
    public ViewModelProducer(LazyValue owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Even kinds return the owner's h(); odd kinds return its a() when it is a k_2, else the empty fallback.
    @Override
    public final Object produce() {
        // Worked case: kind 4 matches case 4 and returns h(). Kind 5 matches case 5 and takes the
        // instanceof path.
        switch (this.kind) {
            case 0: {
                // A null resolved value passes the cast but makes the h() call below throw
                // NullPointerException, because even cases have no fallback.
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 1: {
                k0_2 value = (k0_2) this.owner.getValue();
                // The instanceof test is false for null, so a null owner value yields EmptyExtras
                // here instead of throwing.
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                // The fallback is returned when the owner is a k0_2 that is not also a k_2, so a()
                // is only ever called on a k_2.
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 2: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 3: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 4: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 5: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 6: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 7: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 8: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 9: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 10: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 11: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 12: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 13: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 14: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 15: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 16: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 17: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 18: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 19: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 20: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 21: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 22: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 23: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 24: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 25: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 26: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            case 27: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
            case 28: {
                k0_2 value = (k0_2) this.owner.getValue();
                return value.h();
            }
            // Besides 29, this catches every kind above 28 and every negative kind whatever its
            // parity. For example, kind 30 or -2 returns the a() or EmptyExtras result, not h().
            default: {
                k0_2 value = (k0_2) this.owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                return factoryOwner != null ? factoryOwner.a() : EmptyExtras.INSTANCE;
            }
        }
    }
}
