package app.account.settings;

import kotlin.jvm.functions.Function0;

public interface ArgsProviderBinder {
    /**
     * Passes a no-argument callback to the implementation (null clears it). Hosts override this
     * or bind(U4.ActionCallback); each hands on to the other.
     */
    default void bind(final Function0 actionCallback) {
        if (actionCallback == null || actionCallback instanceof U4.ActionCallback) {
            bind((U4.ActionCallback) actionCallback);
            return;
        }
        bind(new U4.ActionCallback() {
            @Override
            public Object invoke() {
                return actionCallback.invoke();
            }
        });
    }

    default void bind(U4.ActionCallback actionCallback) {
        bind((Function0) actionCallback);
    }
}
