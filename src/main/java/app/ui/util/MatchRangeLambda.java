/*
 * Supplies a shared one-argument callback that maps a CursorFilterClient to the first value of the
 * range built from its matcher's match bounds.
 */
package app.ui.util;

import app.text.CursorFilterClient;

import app.ranges.ResultWrapper;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import java.util.regex.Matcher;

public final class MatchRangeLambda extends LambdaBase implements ItemCallback {
    public static final MatchRangeLambda instance = new MatchRangeLambda(1);

    @Override
    public final Object invoke(Object p0) {
        CursorFilterClient result = (CursorFilterClient) p0;
        Intrinsics.checkNotNullParameter("it", result);
        Matcher matcher = result.matcher;
        // Matcher.start and Matcher.end need a completed successful match, or they throw
        // IllegalStateException. The end bound is passed to ResultWrapper.rangeUntil as given.
        return ResultWrapper.rangeUntil(matcher.start(), matcher.end()).first;
    }

    public MatchRangeLambda(int arity) {
        super(arity);
    }
}
