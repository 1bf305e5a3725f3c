// Stand-in for eightbitlab's BlurView library (com.github.Dimezis:BlurView), which is not served here: a plain container that draws its children without blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    /** The blur controller (the library's blurController field, under its shrunk name). */
    public BlurController m = BlurController.NONE;
    /** The overlay colour (the library's overlayColor, under its shrunk name). */
    public int n;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
