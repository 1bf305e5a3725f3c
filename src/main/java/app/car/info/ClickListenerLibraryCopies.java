// Left out of the build: case 4 of app.car.info.ClickListener, moved verbatim (a subscription user
// row of another version: slider.SliderBinding with checkIcon); nothing constructs ClickListener with
// kind 4 (callers use 0, 1, 2, 3 and 5).
package app.car.info;

import android.view.View;
import android.widget.ImageView;

import app.parcel.SubscriptionUserViewState;

import slider.SliderBinding;

public final class ClickListenerLibraryCopies implements View.OnClickListener {
    /**
     * Picks the branch in onClick: only 4 does anything, and any other value makes a click do
     * nothing.
     */
    public final int kind;
    public final Object view;
    public final Object hint;
    public final Object owner;

    /**
     * The argument order differs from the field order: obj becomes view, obj2 hint, obj3 owner,
     * and i the kind.
     */
    public ClickListenerLibraryCopies(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.view = obj;
        this.hint = obj2;
        this.owner = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // Kind 4 casts each field to the type it expects, so a listener built with other
                // objects throws ClassCastException on click.
                SliderBinding sliderBinding = (SliderBinding) this.view;
                V4.i_2.g("$this_run", sliderBinding);
                U4.l_2 itemCallback = (U4.l_2) this.hint;
                V4.i_2.g("$onUserClick", itemCallback);
                SubscriptionUserViewState subscriptionUserViewState = (SubscriptionUserViewState) this.owner;
                V4.i_2.g("$viewState", subscriptionUserViewState);
                ImageView imageView3 = (ImageView) sliderBinding.checkIcon;
                V4.i_2.f("ivCheck", imageView3);
                // Toggles the check icon: visible (0, View.VISIBLE) becomes gone (8, View.GONE),
                // and any other visibility, including invisible, becomes visible.
                imageView3.setVisibility(imageView3.getVisibility() == 0 ? 8 : 0);
                // Runs after the icon has flipped, with the row's view state.
                itemCallback.j(subscriptionUserViewState);
                return;
            default:
                return;
        }
    }
}
