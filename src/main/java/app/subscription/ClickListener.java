/*
 * Acts as a placeholder one-argument callback for taps on a subscription user: it casts its
 * argument to SubscriptionUserViewState, passes it to V4.i_2.g under the label "it" and returns
 * Unit, with no other effect.
 */
package app.subscription;

import app.parcel.SubscriptionUserViewState;

public final class ClickListener extends V4.j_2 implements U4.l_2 {
    public final int mode;

    public static final ClickListener defaultClickListener = new ClickListener(1, 0);
    public static final ClickListener alternateClickListener = new ClickListener(1, 1);

    @Override
    public final Object j(Object param) {
        SubscriptionUserViewState userState = (SubscriptionUserViewState) param;

        // Both branches make the same call, so modes 0 and 1 behave alike; the mode only tells the
        // two shared instances apart.
        switch (mode) {
            case 0:
                V4.i_2.g("it", userState);
                break;
            default:
                V4.i_2.g("it", userState);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ClickListener(int arity, int type) {
        super(arity);
        this.mode = type;
    }
}
