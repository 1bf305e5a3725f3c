package spans;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A tappable phrase in an agreement text: a tap runs clickAction. The phrase is drawn underlined
 * in the text view's link colour.
 */
public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public Function0<?> clickAction;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Function0<?> action = this.clickAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(paint.linkColor);
        paint.setUnderlineText(true);
    }
}
