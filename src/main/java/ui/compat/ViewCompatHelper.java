/*
 * Static pass-through helpers that call Android platform methods on their arguments: clearing
 * system-gesture exclusion rects, filling in a WindowInsets.Builder, setting transition
 * visibility, switching off WebView force dark and recording styleable attribute data on AndroidX
 * layouts. No state is kept between calls. The insets helpers change a builder the caller already
 * holds, so the usual order is newInsetsBuilder or newInsetsBuilderFrom, then the apply methods,
 * then build on that same builder.
 */
package ui.compat;

import collections.EmptyList;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public abstract class ViewCompatHelper {
    public static void applyGestureExclusionRects(SelectPaymentLayout selectPayment) {
        selectPayment.setSystemGestureExclusionRects(EmptyList.INSTANCE);
    }

    /** Clears the view's system-gesture exclusion rects (API 29+). */
    public static void clearGestureExclusion(View view) {
        view.setSystemGestureExclusionRects(java.util.Collections.emptyList());
    }

    /**
     * The platform setter returns the same builder, so dropping its return value loses nothing.
     * The change made here stays on insetsBuilder. The four apply methods below work the same way.
     */
    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder insetsBuilder, Insets gestures) {
        insetsBuilder.setMandatorySystemGestureInsets(gestures);
    }

    public static void applyStableInsets(WindowInsets.Builder insetsBuilder, Insets frame) {
        insetsBuilder.setStableInsets(frame);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder insetsBuilder, Insets gestures) {
        insetsBuilder.setSystemGestureInsets(gestures);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder insetsBuilder, Insets frame) {
        insetsBuilder.setSystemWindowInsets(frame);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder insetsBuilder, Insets frame) {
        insetsBuilder.setTappableElementInsets(frame);
    }

    public static void applyTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    /**
     * The web screen's pages come in a dark version of their own (the url gets "webview=trueb" in
     * night mode), so the WebView must not darken them again: force dark is turned off.
     */
    public static void configureForceDark(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_OFF);
    }

    public static void disableForceDark(WebSettings settings) {
        // WebSettings.FORCE_DARK_OFF has the value 0, so this has the same effect as
        // configureForceDark.
        settings.setForceDark(0);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        // Starts with no insets set, so any inset type the caller never applies stays empty in the
        // built WindowInsets.
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        // Copies every value from insets, so an apply call afterwards replaces only that one inset
        // type and keeps the rest.
        WindowInsets.Builder windowInsetsBuilder = new WindowInsets.Builder(insets);
        return windowInsetsBuilder;
    }

    /**
     * The final 0 is the default style resource, so none is recorded. The data is kept so that
     * layout inspection tools can see where each attribute value came from.
     */
    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // default style attribute resource id
        layout.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                typedArray,
                2130968979,
                0
        );
    }

    public static void saveViewPagerAttributes(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // Both defaults are 0: neither a default style attribute nor a default style resource is
        // recorded with the pager's attributes.
        pager.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 0, 0);
    }
}
