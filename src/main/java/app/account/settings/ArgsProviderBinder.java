package app.account.settings;

import kotlin.jvm.functions.Function0;

public interface ArgsProviderBinder {
    /**
     * Passes a no-argument callback to the implementation.
     */
    void bind(Function0 actionCallback);
}
