package blur;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurView;

/**
 * The controller that blurs what lies behind a BlurView (eightbitlab's PreDrawBlurController):
 * the view, the root it blurs, the overlay colour and the strategy. clearDrawable is drawn where
 * the root has no background; blurRadius is the blur radius. The stand-in BlurView draws no blur.
 */
public final class DrawBlurController implements BlurController {
    public final BlurView blurView;
    public final ViewGroup rootView;
    public final int overlayColor;
    public BlurStrategy strategy;
    public Drawable clearDrawable;
    public float blurRadius = 16.0f;

    public DrawBlurController(BlurView blurView, ViewGroup rootView, int overlayColor, BlurStrategy strategy) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
        this.strategy = strategy;
    }

    @Override
    public void release() {
        if (strategy != null) {
            strategy.destroy();
        }
    }
}
