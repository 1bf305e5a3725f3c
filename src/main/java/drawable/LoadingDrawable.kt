package drawable

import android.content.Context
import android.graphics.drawable.Drawable

/** The loading spinner used in place of an icon; see drawables.KeyboardUtils. */
fun Context.createLoadingDrawable(): Drawable = drawables.KeyboardUtils.createLoadingDrawable(this)
