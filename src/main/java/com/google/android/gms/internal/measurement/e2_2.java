package com.google.android.gms.internal.measurement;

/**
 * A result type that a null check rejects when present (ViewUtils.requireNullResult): no value of
 * it is ever made here.
 */
public final class e2_2 {
    private e2_2() {
    }
}
