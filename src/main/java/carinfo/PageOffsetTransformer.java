package carinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pulls the pager's neighbour pages towards the current one by offset pixels, so their edges show
 * on both sides of the current device.
 */
public final class PageOffsetTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public PageOffsetTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
