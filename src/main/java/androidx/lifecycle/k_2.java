package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under its shrunk name: m is the default factory, a the
 * default creation extras.
 */
public interface k_2 extends HasDefaultViewModelProviderFactory {
    h0_2 m();

    default CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }
}
