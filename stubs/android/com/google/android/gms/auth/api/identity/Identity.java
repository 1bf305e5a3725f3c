// Stand-in for play-services-auth's com.google.android.gms.auth.api.identity.Identity (play-services-auth is not served here).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

/** Entry point of the identity APIs; only the sign-in client (phone number hint) is used. */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
