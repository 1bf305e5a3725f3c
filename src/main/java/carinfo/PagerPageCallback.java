package carinfo;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal margin of each device page (10% of the screen width on both sides), so the page
 * drawn smaller leaves room for the neighbours that the offset transformer pulls in.
 */
public final class PagerPageCallback extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int margin = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.1F);
        outRect.left = margin;
        outRect.right = margin;
    }
}
