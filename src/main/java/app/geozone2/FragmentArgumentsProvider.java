/*
 * Zero-argument callback whose kind picks one of two results: the fragment's arguments Bundle, or
 * the fragment itself. The fragment and kind are fixed at construction. Arguments are read on each
 * invoke, not when the callback is built, so a Bundle set after construction is still seen.
 */
package app.geozone2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;
import runtime.LambdaBase;
import app.ui.ViewUtils;

/**
 * Simple lambdas.
 */
public final class FragmentArgumentsProvider extends LambdaBase implements ActionCallback {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind is not range-checked: any value without its own case, such as 29 or -1, falls to the
     * default branch and returns the fragment.
     */
    public FragmentArgumentsProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The result type depends on kind, so callers must cast to Bundle or Fragment to match the
     * kind they built.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 2, 4, 7, 9, 11, 13, 15, 17, 20, 22, 24, 26 and 28 all return the arguments
            // Bundle through this same check.
            case 0 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // A missing Bundle throws IllegalStateException naming the fragment; no empty
                // Bundle is substituted, so these kinds never return null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            // Kinds 1, 3, 5, 6, 8, 10, 12, 14, 16, 18, 19, 21, 23, 25, 27 and the default return
            // the fragment unchanged and cannot throw.
            case 1 -> {
                return this.fragment;
            }
            case 2 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 3 -> {
                return this.fragment;
            }
            case 4 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            // Kinds 5 and 6 both return the fragment, so the alternation between the groups shifts
            // here; from 7 through 17, odd kinds read the arguments.
            case 5 -> {
                return this.fragment;
            }
            case 6 -> {
                return this.fragment;
            }
            // Same arguments check as kind 0; changing the error handling means editing every copy
            // of this block.
            case 7 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 8 -> {
                return this.fragment;
            }
            case 9 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 10 -> {
                return this.fragment;
            }
            case 11 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 12 -> {
                return this.fragment;
            }
            case 13 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 14 -> {
                return this.fragment;
            }
            case 15 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 16 -> {
                return this.fragment;
            }
            case 17 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 18 -> {
                return this.fragment;
            }
            // Kinds 18 and 19 both return the fragment; from 20 on, even kinds read the arguments
            // again.
            case 19 -> {
                return this.fragment;
            }
            case 20 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 21 -> {
                return this.fragment;
            }
            case 22 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 23 -> {
                return this.fragment;
            }
            case 24 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 25 -> {
                return this.fragment;
            }
            case 26 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 27 -> {
                return this.fragment;
            }
            case 28 -> {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            // Covers every kind above 28 and every negative kind.
            default -> {
                return this.fragment;
            }
        }
    }
}
