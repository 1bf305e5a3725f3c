/*
 * No-argument function that returns the extras Bundle of the activity's launching Intent and never
 * returns null. It throws IllegalStateException whether the Intent or its extras are missing. kind
 * picks a branch, but both branches run identical logic, so every kind value gives the same
 * result.
 */
package app.account.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityExtrasProvider(Activity activity, int i) {
        // 0 is the arity passed to the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                Intent intent = activity.getIntent();
                Bundle extras = intent != null ? intent.getExtras() : null;
                // Tells the two failures apart: an Intent that exists with no extras fails here,
                // and the message names both the activity and the Intent.
                if (extras == null && intent != null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                if (extras != null) {
                    return extras;
                }
                // Reached only when getIntent returned null, because a non-null Intent with null
                // extras already threw above.
                throw new IllegalStateException("Activity " + activity + " has a null Intent");
            // Handles every kind other than 0 and repeats the case 0 steps exactly.
            default:
                Activity activity2 = this.activity;
                Intent intent2 = activity2.getIntent();
                Bundle extras2 = intent2 != null ? intent2.getExtras() : null;
                if (extras2 == null && intent2 != null) {
                    throw new IllegalStateException("Activity " + activity2 + " has null extras in " + intent2);
                }
                if (extras2 != null) {
                    return extras2;
                }
                throw new IllegalStateException("Activity " + activity2 + " has a null Intent");
        }
    }
}
