/*
 * Picks one of two values from an owner, chosen by a fixed variant number. Even variants from 0 to
 * 28 cast the owner to k0_2 and return its h(). Every other variant, whether odd or outside that
 * range, returns a() when the owner is also a k_2, and otherwise returns the fallback h0.a_2.b.
 * The owner is read again on each get() call, so nothing is cached here.
 */
package app.viewmodel;

import runtime.LambdaBase;
import U4.ActionCallback;
import lazy.LazyValue;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.k_2;

/**
 * Holds only the owner source and the variant; get() is its single behaviour, and the variant
 * alone decides which branch runs.
 */
public final class CreationExtrasSupplier extends LambdaBase implements ActionCallback {
    /**
     * Its value is cast to k0_2 on every get() call, so a non-null value of any other type throws
     * ClassCastException.
     */
    public final LazyValue owner;

    /**
     * Fixed at construction; no setter changes it, so one instance always takes the same branch.
     */
    public final int variant;

    public CreationExtrasSupplier(LazyValue owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Starts null so the k_2 branches can fall back when the owner is not a k_2; the h()
        // branches never read it.
        k_2 extrasOwner = null;
        switch(this.variant) {
            case 0:
                // Example: variant 0 casts the owner to k0_2 and returns its h() directly, with no
                // instanceof test.
                return ((k0_2)owner.getValue()).h();
            // Example: with variant 1, an owner that is also a k_2 yields its a(); an owner that
            // is only a k0_2 yields h0.a_2.b instead.
            case 1: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                // Casting null to k0_2 succeeds and instanceof is false for null, so a null owner
                // value reaches the fallback here instead of throwing.
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 2:
                return ((k0_2)owner.getValue()).h();
            case 3: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 4:
                return ((k0_2)owner.getValue()).h();
            case 5: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 6:
                return ((k0_2)owner.getValue()).h();
            case 7: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 8:
                return ((k0_2)owner.getValue()).h();
            case 9: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            // The h() branches differ only in their case number, so which owner is read depends
            // solely on the LazyValue passed in.
            case 10:
                return ((k0_2)owner.getValue()).h();
            case 11: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 12:
                return ((k0_2)owner.getValue()).h();
            case 13: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 14:
                return ((k0_2)owner.getValue()).h();
            case 15: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            // In the h() branches a null owner value throws NullPointerException, since h() is
            // called on it with no check.
            case 16:
                return ((k0_2)owner.getValue()).h();
            case 17: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 18:
                return ((k0_2)owner.getValue()).h();
            case 19: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 20:
                return ((k0_2)owner.getValue()).h();
            // Example: variant 21 with an owner that is not a k_2 leaves extrasOwner null, so the
            // ternary returns h0.a_2.b.
            case 21: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 22:
                return ((k0_2)owner.getValue()).h();
            case 23: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 24:
                return ((k0_2)owner.getValue()).h();
            case 25: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            case 26:
                return ((k0_2)owner.getValue()).h();
            case 27: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
            // 28 is the last explicit case; 30 or any larger even number is not matched and
            // reaches default.
            case 28:
                return ((k0_2)owner.getValue()).h();
            // Handles 29, every value above it and all negatives through the k_2 test, so such a
            // variant never calls h().
            default: {
                k0_2 storeOwner = (k0_2)owner.getValue();
                if (storeOwner instanceof k_2) {
                    extrasOwner = (k_2)storeOwner;
                }

                // Gives the same result as each odd case: a() for a k_2 owner, h0.a_2.b otherwise.
                return extrasOwner != null ? extrasOwner.a() : h0.a_2.b;
            }
        }
    }
}
