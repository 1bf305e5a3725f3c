/*
 * No-argument function that calls a wrapped provider and casts the result according to kind. Kind
 * 3 expects a List and returns EmptyList.INSTANCE if SSLPeerUnverifiedException is thrown. Kinds 0
 * to 2 and 4 to 24 expect a ViewModelStoreOwner, and so does any other value through default.
 * Every branch calls the provider exactly once per invoke.
 */
package app.settings.theme;

import collections.EmptyList;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ThemeViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 provider;

    public ThemeViewModelProvider(int i, Function0 fVar) {
        // 0 is the arity handed to the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.provider = fVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If the provider returns any other type, the cast throws ClassCastException. A
                // null result passes through unchanged.
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 3:
                // Only SSLPeerUnverifiedException is turned into an empty list. Any other
                // exception from the provider propagates to the caller.
                try {
                    // invoke() declares no checked exception; this keeps the catch below legal
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) this.provider.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Callers receive an empty list instead of an exception when the peer could
                    // not be verified.
                    return EmptyList.INSTANCE;
                }
            case 4:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 10:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 11:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 12:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 13:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 14:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 15:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 16:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 17:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 18:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 19:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 20:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 21:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 22:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 23:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 24:
                return (ViewModelStoreOwner) this.provider.invoke();
            // Reached for negative kinds and for any kind above 24, with the same cast as the
            // numbered cases.
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }
}
