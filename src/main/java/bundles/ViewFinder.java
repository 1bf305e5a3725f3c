package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

/**
 * Builds a Bundle from key/value pairs (the project's H4.f pairs), as androidx.core's bundleOf
 * does for Kotlin pairs.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static Bundle bundleOf(H4.f... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair<>((String) pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }
}
