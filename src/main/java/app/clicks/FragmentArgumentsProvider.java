/*
 * Supplies, on each invoke, either the held fragment's argument Bundle or the fragment itself,
 * with the choice fixed by the kind passed at construction. Nothing is cached: every argument case
 * calls getArguments() again at invoke time. When the bundle is null, an argument case throws an
 * IllegalStateException that names the fragment instead of returning null, so callers of those
 * kinds always receive a non-null Bundle.
 */
package app.clicks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.ViewUtils;

import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * Kinds 0 to 28 are handled explicitly, and any other value, negative ones included, falls to the
 * default branch. The instance holds only its two final fields, so repeated invokes differ only if
 * the fragment's arguments change in between.
 */
public final class FragmentArgumentsProvider extends LambdaBase implements ActionCallback {
    // Even cases mostly return the fragment's arguments, the rest the fragment itself.
    public final int kind;
    /**
     * The fragment consulted on every invoke; its bundle is looked up through it each time rather
     * than stored here.
     */
    public final Fragment fragment;

    public FragmentArgumentsProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Exact mapping: kinds 0, 2, 4, 6, 8, 10, 13, 16, 18, 20, 22, 25 and 27 return the
        // argument Bundle, while kinds 1, 3, 5, 7, 9, 11, 12, 14, 15, 17, 19, 21, 23, 24, 26, 28
        // and any other value return the fragment. For example, kind 13 yields the bundle although
        // it is odd, and kind 12 yields the fragment although it is even.
        switch (this.kind) {
            case 0:
                // getArguments() is read now, not at construction, so a bundle attached after this
                // object was built is still returned.
                Bundle arguments = this.fragment.getArguments();
                // A null bundle is treated as an error and is never handed on as null.
                if (arguments != null) {
                    return arguments;
                }
                // ViewUtils.concatWithFragment builds the message from the two fixed pieces with
                // the fragment placed between them, so the failing fragment can be identified. The
                // same throw repeats in every argument case.
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 1:
                // Returns the held fragment unchanged; these cases never touch its arguments and
                // so cannot throw.
                return this.fragment;
            case 2:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 3:
                return this.fragment;
            case 4:
                Bundle arguments3 = this.fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 5:
                return this.fragment;
            case 6:
                Bundle arguments4 = this.fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 7:
                return this.fragment;
            case 8:
                Bundle arguments5 = this.fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 9:
                return this.fragment;
            case 10:
                Bundle arguments6 = this.fragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                Bundle arguments7 = this.fragment.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 14:
                return this.fragment;
            case 15:
                return this.fragment;
            case 16:
                Bundle arguments8 = this.fragment.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 17:
                return this.fragment;
            case 18:
                Bundle arguments9 = this.fragment.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 19:
                return this.fragment;
            case 20:
                Bundle arguments10 = this.fragment.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 21:
                return this.fragment;
            case 22:
                Bundle arguments11 = this.fragment.getArguments();
                if (arguments11 != null) {
                    return arguments11;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 23:
                return this.fragment;
            case 24:
                return this.fragment;
            case 25:
                Bundle arguments12 = this.fragment.getArguments();
                if (arguments12 != null) {
                    return arguments12;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 26:
                return this.fragment;
            case 27:
                Bundle arguments13 = this.fragment.getArguments();
                if (arguments13 != null) {
                    return arguments13;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            case 28:
                return this.fragment;
            // Reached for kind 29 and above or any negative kind, and gives the fragment rather
            // than an error.
            default:
                return this.fragment;
        }
    }
}
