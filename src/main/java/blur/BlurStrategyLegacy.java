package blur;

import android.content.Context;

/** The blur used before Android 12 (RenderScript in the library); it keeps the context it was made with. */
public final class BlurStrategyLegacy implements BlurStrategy {
    public Context context;

    public BlurStrategyLegacy(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {
        this.context = null;
    }
}
