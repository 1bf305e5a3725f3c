/*
 * Row of four PIN dots whose fill level is held in filledCount. The constructor inflates the row
 * and binds the four dot images, failing with the name of the first one it cannot find.
 * PinCodeKeyboardView raises the count and fills dots, while removeDot lowers it and clears the
 * dots at and above the new count.
 */
package ua.branoto.auto.presentation.features.ui.buttons;

import views.ViewFinder;

import app.branoto.security.AppSecurityHelper;

import V4.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PinDotsView extends LinearLayout {
    public final AppSecurityHelper dotsBinding;
    /**
     * Stays between 0 and 4 while only removeDot and PinCodeKeyboardView.onDigitEntered change it,
     * because each checks its bound first.
     */
    public int filledCount;

    public PinDotsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);

        LayoutInflater.from(context).inflate(2131558717, this);
        // missingId tracks the current lookup, so the exception below names the view that was not
        // found.
        int missingId = 2131363308;
        ImageView vFirst = (ImageView) ViewFinder.findChildViewById(2131363308, this);
        if (vFirst != null) {
            missingId = 2131363309;
            ImageView vFourth = (ImageView) ViewFinder.findChildViewById(2131363309, this);
            if (vFourth != null) {
                missingId = 2131363317;
                ImageView vSecond = (ImageView) ViewFinder.findChildViewById(2131363317, this);
                if (vSecond != null) {
                    missingId = 2131363319;
                    ImageView vThird = (ImageView) ViewFinder.findChildViewById(2131363319, this);
                    if (vThird != null) {
                        this.dotsBinding = new AppSecurityHelper(this, vFirst, vFourth, vSecond, vThird, 19);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void removeDot() {
        int i = this.filledCount;
        // Nothing to remove when the row is empty, so the count never drops below zero.
        if (i == 0) {
            return;
        }
        this.filledCount = i - 1;
        AppSecurityHelper dotsBinding = this.dotsBinding;
        int emptyDrawable = 2131230959;
        // Clears each dot whose position is at or past the new count. Example: 3 becomes 2,
        // tertiary and auxiliary get the empty drawable, and the two lower dots keep theirs. This
        // first test always holds after the decrement.
        if (this.filledCount < 4) {
            ImageView imageView = (ImageView) dotsBinding.tertiary;
            Intrinsics.checkNotNullExpressionValue("vFourth", imageView);
            imageView.setImageResource(emptyDrawable);
        }
        if (this.filledCount < 3) {
            ImageView imageView2 = (ImageView) dotsBinding.auxiliary;
            Intrinsics.checkNotNullExpressionValue("vThird", imageView2);
            imageView2.setImageResource(emptyDrawable);
        }
        if (this.filledCount < 2) {
            ImageView imageView3 = (ImageView) dotsBinding.quaternary;
            Intrinsics.checkNotNullExpressionValue("vSecond", imageView3);
            imageView3.setImageResource(emptyDrawable);
        }
        if (this.filledCount < 1) {
            ImageView imageView4 = (ImageView) dotsBinding.secondary;
            Intrinsics.checkNotNullExpressionValue("vFirst", imageView4);
            imageView4.setImageResource(emptyDrawable);
        }
    }
}
