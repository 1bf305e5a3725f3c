package app.account.settings;

import U4.Function0;

public interface ArgsProviderBinder {
    /**
     * Passes a no-argument callback to the implementation.
     */
    void bind(Function0 actionCallback);
}
