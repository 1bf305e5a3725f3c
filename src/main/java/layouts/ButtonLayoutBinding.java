package layouts;

import android.view.View;

/**
 * View binding of a small included layout of the car screen (the expired-subscription banner, the
 * slider's save/cancel rows): its root and up to four child views in layout order (o, p, q, r).
 * kind tells the layouts apart.
 */
public final class ButtonLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final int kind;

    public ButtonLayoutBinding(View root, Object o, Object p, Object q, Object r, int kind) {
        this.root = root;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
