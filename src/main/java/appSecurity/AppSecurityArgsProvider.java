/*
 * A zero-argument callback whose result is chosen by the type code $t fixed at construction. For
 * some codes it hands back the held t_2 itself. For the rest it returns that object's arguments
 * Bundle, and it throws IllegalStateException when that Bundle is null. Each instance always gives
 * the same kind of result, so a caller that needs a Bundle must be built with one of the Bundle
 * codes.
 */
package appSecurity;

import runtime.LambdaBase;

import android.os.Bundle;

import androidx.fragment.app.t_2;

import U4.ActionCallback;

import app.ui.ViewUtils;

public final class AppSecurityArgsProvider extends LambdaBase implements ActionCallback {
    /**
     * Codes 0, 2, 4–8, 10, 12, 13, 15, 17, 18, 20, 22–24 and 27 return the t_2. Codes 1, 3, 9, 11,
     * 14, 16, 19, 21, 25, 26 and 28, and any other value, return its arguments.
     */
    public final int $t;
    /**
     * Every branch uses this held object. The Bundle branches read its arguments at each invoke,
     * not at construction, so arguments set after this callback is built are still seen.
     */
    public final t_2 $this_navArgs;

    public AppSecurityArgsProvider(int type, t_2 fragment) {
        super(0);
        this.$t = type;
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // Codes are not validated. Any value without its own case, negative or above 28, falls to
        // default and is treated as a Bundle request.
        switch (this.$t) {
            // Returns the t_2 as is, with no lookup. Every non-Bundle case below does the same.
            case 0:
                return this.$this_navArgs;
            // Bundle branch: it returns the object getArguments gives, and no copy is made in this
            // method. A null result throws instead of being returned, so a caller never receives
            // null from these branches.
            case 1:
                t_2 fragment = this.$this_navArgs;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // The message is built from "Fragment ", the held object and " has null
                // arguments", so the log names the object whose arguments were missing.
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 2:
                return this.$this_navArgs;
            case 3:
                t_2 fragment2 = this.$this_navArgs;
                Bundle bundle2 = fragment2.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment2, " has null arguments"));
            case 4:
                return this.$this_navArgs;
            case 5:
                return this.$this_navArgs;
            case 6:
                return this.$this_navArgs;
            case 7:
                return this.$this_navArgs;
            case 8:
                return this.$this_navArgs;
            case 9:
                t_2 fragment3 = this.$this_navArgs;
                Bundle bundle3 = fragment3.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment3, " has null arguments"));
            case 10:
                return this.$this_navArgs;
            case 11:
                t_2 fragment4 = this.$this_navArgs;
                Bundle bundle4 = fragment4.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment4, " has null arguments"));
            case 12:
                return this.$this_navArgs;
            case 13:
                return this.$this_navArgs;
            case 14:
                t_2 fragment5 = this.$this_navArgs;
                Bundle bundle5 = fragment5.getArguments();
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment5, " has null arguments"));
            case 15:
                return this.$this_navArgs;
            case 16:
                t_2 fragment6 = this.$this_navArgs;
                Bundle bundle6 = fragment6.getArguments();
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment6, " has null arguments"));
            case 17:
                return this.$this_navArgs;
            case 18:
                return this.$this_navArgs;
            case 19:
                t_2 fragment7 = this.$this_navArgs;
                Bundle bundle7 = fragment7.getArguments();
                if (bundle7 != null) {
                    return bundle7;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment7, " has null arguments"));
            case 20:
                return this.$this_navArgs;
            case 21:
                t_2 fragment8 = this.$this_navArgs;
                Bundle bundle8 = fragment8.getArguments();
                if (bundle8 != null) {
                    return bundle8;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment8, " has null arguments"));
            case 22:
                return this.$this_navArgs;
            case 23:
                return this.$this_navArgs;
            case 24:
                return this.$this_navArgs;
            case 25:
                t_2 fragment9 = this.$this_navArgs;
                Bundle bundle9 = fragment9.getArguments();
                if (bundle9 != null) {
                    return bundle9;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment9, " has null arguments"));
            case 26:
                t_2 fragment10 = this.$this_navArgs;
                Bundle bundle10 = fragment10.getArguments();
                if (bundle10 != null) {
                    return bundle10;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment10, " has null arguments"));
            case 27:
                return this.$this_navArgs;
            case 28:
                t_2 fragment11 = this.$this_navArgs;
                Bundle bundle11 = fragment11.getArguments();
                if (bundle11 != null) {
                    return bundle11;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment11, " has null arguments"));
            // Covers every code not listed above, e.g. $t = 29 or $t = -1. It behaves exactly like
            // the Bundle cases.
            default:
                t_2 fragment12 = this.$this_navArgs;
                Bundle bundle12 = fragment12.getArguments();
                if (bundle12 != null) {
                    return bundle12;
                }
                throw new IllegalStateException(ViewUtils.concatWithFragment("Fragment ", fragment12, " has null arguments"));
        }
    }
}
