package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import eightbitlab.com.blurview.BlurView;

/**
 * Drawing helpers of the settings and map screens: the frosted panel behind a screen's save
 * buttons, and the device marker bitmap of the maps.
 */
public final class BlurViewHelper {
    /** Alpha of the panel over the content it covers (about 85%). */
    private static final int PANEL_ALPHA = 0xD9;

    private BlurViewHelper() {
    }

    /**
     * Makes blurView a frosted panel over root: it takes the window's background colour, mostly
     * opaque, so the content scrolling under it stays faintly visible. A window without a plain
     * colour background gives a white panel.
     */
    public static void setupBlur(BlurView blurView, Activity activity, View root) {
        int color = Color.WHITE;
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        if (windowBackground instanceof ColorDrawable) {
            color = ((ColorDrawable) windowBackground).getColor();
        }
        blurView.setBackgroundColor((color & 0x00FFFFFF) | (PANEL_ALPHA << 24));
        blurView.setClipToOutline(true);
        blurView.bringToFront();
    }

    /**
     * The device marker: a round badge, blue while parked and green while moving (grey when the
     * state is unknown), with the speed in its middle while moving. type picks the badge size: 4
     * (no device) is the small one.
     */
    public static Bitmap createMarkerBitmap(Context context, Integer speed, Boolean isParking, int type) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round((type == 4 ? 28 : 40) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isParking == null) {
            fill.setColor(Color.GRAY);
        } else {
            fill.setColor(isParking ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0x43, 0xA0, 0x47));
        }
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, fill);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        border.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius - density, border);
        if (speed != null && !Boolean.TRUE.equals(isParking)) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(size * 0.4f);
            float baseline = radius - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(String.valueOf(speed), radius, baseline, text);
        }
        return bitmap;
    }
}
