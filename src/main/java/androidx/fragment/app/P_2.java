package androidx.fragment.app;

import android.os.Bundle;

/**
 * FragmentResultListener under its shrunk name; a receives the request key and the result.
 */
public interface P_2 extends FragmentResultListener {
    void a(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        a(requestKey, result);
    }
}
