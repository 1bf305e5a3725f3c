/*
 * Draws a horizontal value slider on the canvas and turns drags on its thumb into a value between
 * valueFrom and valueTo, snapped to stepSize. onDraw computes the track geometry (trackStartX,
 * trackWidth, thumbX, thumbY) and stores it in fields that onTouchEvent reads, so touches are
 * judged against the last drawn layout. Besides the dragged value, it keeps an optional current
 * and saved value, shown under the track, and a value last requested outside the range, shown
 * above the thumb. While a drag moves, a bubble with the live value sits over the thumb; on
 * release or cancel the change listener gets the snapped value.
 */
package ua.branoto.auto.presentation.features.ui;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import androidx.core.graphics.drawable.DrawableKt;

import U4.ItemCallback;

import V4.i_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.UiUtils;
import com.google.android.gms.internal.measurement.DisplayUtils;

import java.text.DecimalFormat;

import d1.HashUtils;

import kotlin.text.StringsKt;

import swipe.unlock.CallbackLambda;

/**
 * A custom slider view for selecting a value within a range.
 * Supports touch and state-based updates.
 */
public final class BranotoSlider extends FrameLayout {

    public final Paint activeTrackPaint;
    public final Paint inactiveTrackPaint;
    public final Paint thumbShadowPaint;
    public final Paint haloPaint;
    public final Paint labelPaint;
    public final Paint valueTextPaint;
    public final Paint bubbleTextPaint;
    public final Paint bubblePaint;
    public final Paint iconPaint;
    public float valueFrom = 0f;
    public float valueTo;

    /**
     * Unsnapped value, clamped to the range as it stood when setValue ran. Readers go through
     * getValue, which snaps it to stepSize.
     */
    public float rawValue = 0f;

    /**
     * savedValue and currentValue are optional, with null meaning none. Their getters return them
     * snapped to stepSize.
     */
    public Float savedValue;

    public Float currentValue;
    public String unit;
    public boolean dragging = false;
    public boolean showBubble = false;

    /**
     * trackStartX, trackWidth, thumbX and thumbY are written by onDraw and read by onTouchEvent,
     * so they stay zero until the first draw.
     */
    public float trackStartX;

    public float trackWidth;
    /**
     * Vertical space reserved above the track, used both for the drawn positions and for the
     * measured height.
     */
    public final int topOffset = (int) DisplayUtils.dpToPx(30);
    public final float thumbSize;
    public float thumbX;
    public float thumbY;
    public float stepSize;

    public ItemCallback onChangeListener;
    public final BitmapDrawable thumbIcon;

    // Last value requested outside [valueFrom, valueTo], before clamping
    public Float unrangedValue;

    public BranotoSlider(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // ViewGroups skip onDraw by default; without this call the slider would draw nothing.
        setWillNotDraw(false);

        final Resources resources = context.getResources();
        final VectorDrawableCompat drawable = VectorDrawableCompat
                .create(context.getResources(), 2131231511, context.getTheme());
        i_2.d(drawable);

        // Rasterizes the vector icon once at its intrinsic size, so the bubble can draw it as a
        // bitmap on every frame.
        final Bitmap other = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        i_2.f("createBitmap(...)", other);
        final Canvas canvas = new Canvas(other);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        thumbIcon = new BitmapDrawable(resources, other);

        activeTrackPaint = new Paint();
        activeTrackPaint.setColor(context.getColor(2131100487));

        inactiveTrackPaint = new Paint();
        inactiveTrackPaint.setColor(context.getColor(2131100442));

        thumbShadowPaint = new Paint();
        thumbShadowPaint.setColor(context.getColor(2131100501));
        thumbShadowPaint.setShadowLayer(15f, 0f, 6f, 0x33000000);

        haloPaint = new Paint();
        // Derived from the active track color with 0.16 alpha and drawn as a larger circle behind
        // the thumb while the bubble shows.
        haloPaint.setColor(UiUtils.withAlpha(context.getColor(2131100487), 0.16f));

        labelPaint = new Paint();
        labelPaint.setColor(context.getColor(2131100487));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setTextSize(DisplayUtils.dpToPx(12));

        valueTextPaint = new Paint();
        valueTextPaint.setColor(context.getColor(2131100481));
        valueTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        valueTextPaint.setTextSize(DisplayUtils.dpToPx(12));

        bubbleTextPaint = new Paint();
        bubbleTextPaint.setColor(context.getColor(2131100501));
        bubbleTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        bubbleTextPaint.setTextSize(DisplayUtils.dpToPx(12));

        bubblePaint = new Paint();
        bubblePaint.setColor(context.getColor(2131100487));

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Default listener until setOnChangeListener replaces it, so the release branch of
        // onTouchEvent can invoke it with no null check.
        onChangeListener = CallbackLambda.NUMBER_CALLBACK;
        stepSize = 1.0f;

        thumbSize = DisplayUtils.dpToPx(28);
    }

    public final ItemCallback getOnChangeListener() {
        return onChangeListener;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        i_2.g("canvas", canvas);
        super.onDraw(canvas);

        // Both track ends are inset by 30dp plus padding. For example, a 400px view with no
        // padding and 1dp = 1px gives a track from 30 to 370, so trackWidth is 340.
        final float leftInset = getPaddingStart() + DisplayUtils.dpToPx(30);
        final float rightInset = getPaddingEnd() + DisplayUtils.dpToPx(30);
        final float trackHeight = DisplayUtils.dpToPx(4);
        final float trackY = DisplayUtils.dpToPx(8) + topOffset;
        final float trackEndX = (float) getWidth() - rightInset;
        trackWidth = trackEndX - leftInset;

        // Progress is (value - valueFrom) / (valueTo - valueFrom); a value of 25 in 0..100 fills a
        // quarter of the track, 85px of 340.
        final float filledWidth = trackWidth * getInnerProgress();

        final float thumbRadius = thumbSize / 2;
        final float centerY = trackY + thumbRadius;
        final float topY = centerY - trackHeight / 2;

        // Active track
        if (getInnerProgress() > 0) {
            // The active part is skipped at zero progress and the inactive part at full progress,
            // so a zero-width rounded rect is never drawn.
            canvas.drawRoundRect(new RectF(leftInset, topY, leftInset + filledWidth, topY + trackHeight),
                    DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(2), activeTrackPaint);
        }
        // Inactive track
        if (getInnerProgress() < 1f) {
            canvas.drawRoundRect(new RectF(leftInset + filledWidth, topY, trackEndX, topY + trackHeight),
                    DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(2), inactiveTrackPaint);
        }

        // The thumb center moves between leftInset + radius and trackEndX - radius, so the thumb
        // never overhangs the track ends. With the numbers above and a 28px thumb, progress 0.25
        // puts it at 44 + 312 * 0.25 = 122.
        trackStartX = leftInset + thumbRadius;
        thumbX = trackStartX + (trackWidth - thumbSize) * getInnerProgress();
        thumbY = centerY;

        if (showBubble) {
            // Halo
            canvas.drawCircle(thumbX, centerY, (thumbSize + DisplayUtils.dpToPx(8)) / 2, haloPaint);
        }

        // Thumb
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbShadowPaint);

        // Pin icon and value text
        boolean shouldDrawLabel = false;

        if (showBubble) {
            final BitmapDrawable icon = thumbIcon;
            final Bitmap bitmap = DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(),
                    icon.getIntrinsicHeight(), null);
            final int iconSize = bitmap.getWidth();
            // The icon moves over the track minus its own width, so it stays between the track
            // ends at any progress.
            final float leftInsetIcon = (trackWidth - iconSize) * getInnerProgress() + leftInset;

            // Places the icon's bottom 4dp above the top edge of the thumb.
            final float topIcon = thumbY - DisplayUtils.dpToPx(4) - bitmap.getHeight() - (thumbSize / 2);
            canvas.drawBitmap(bitmap, leftInsetIcon, topIcon, iconPaint);

            String pattern = "0.#";

            String format2 = new DecimalFormat(pattern)
                    .format(Float.valueOf(getValue()));
            i_2.d(format2);

            // DecimalFormat uses the locale's decimal separator, so a comma is swapped for a dot.
            // The pattern '0.#' drops a zero fraction and keeps at most one decimal, so 12.0
            // prints as 12 and 7.5 as 7.5.
            String lucuTextPaint = StringsKt.replace(format2, ",", ".", false);
            final Rect textBounds = new Rect();
            bubbleTextPaint.getTextBounds(lucuTextPaint, 0, format2.length(), textBounds);
            final int textWidth = textBounds.width();
            final int textHeight = textBounds.height();
            final float margin = DisplayUtils.dpToPx(8);

            // The text is centered on the icon's midpoint. The pill behind it extends margin on
            // each side and runs from the icon's top to margin below the text baseline, with a
            // corner radius large enough to round both ends fully.
            final float textX = leftInsetIcon + iconSize / 2 - textWidth / 2;
            final float textY = topIcon + textHeight + margin;

            canvas.drawRoundRect(
                    new RectF(textX - margin, topIcon, textX + textWidth + margin, textY + margin),
                    DisplayUtils.dpToPx(100), DisplayUtils.dpToPx(100), bubblePaint);

            canvas.drawText(lucuTextPaint,
                    0,
                    lucuTextPaint.length(),
                    textX,
                    textY,
                    bubbleTextPaint);
        } else {
            // The label is skipped when the shown value equals the reference value and nothing is saved
            shouldDrawLabel = true;
            // For example, with no saved value, a current value of 40 and a shown value of 40, the
            // label is hidden. Dragging to 45 or setting a saved value makes it show again.
            if (getSavedValue() == null) {
                final float value = getValue();
                Float reference = getUnrangedValue();
                if (reference == null) reference = getCurrentValue();
                if (reference != null && value == reference) {
                    shouldDrawLabel = false;
                }
            }
            if (shouldDrawLabel) {
                final Float unranged = getUnrangedValue();
                // An out-of-range request is shown as asked, so 120 appears while the thumb sits
                // at valueTo 100.
                String lucuTextPaint = new DecimalFormat("0.#").format(Float.valueOf(
                        unranged != null ? unranged : getValue()));
                String text = lucuTextPaint + ' ' + (unit == null ? "" : unit);
                final Rect textBounds = new Rect();
                labelPaint.getTextBounds(text, 0, text.length(), textBounds);
                final int textWidth = textBounds.width();
                // The label is centered over the thumb, then clamped so it starts no further left
                // than 0 and ends no further right than the view's edge.
                final float maxLeftInset = (float) getWidth() - textWidth;
                final float rawLeftInset = trackStartX + (trackWidth - thumbSize) * getInnerProgress() - textWidth / 2;
                final float safeLeftInset = RangesKt.coerceIn(rawLeftInset, 0f, maxLeftInset);
                final float safeTop = thumbY - thumbSize / 2;
                canvas.drawText(text, 0, text.length(), safeLeftInset, safeTop - DisplayUtils.dpToPx(8), labelPaint);
            }
        }
        // Value label under the track
        final Float lastValue = getSavedValue() != null ? getSavedValue() : getCurrentValue();

        final Rect bounds = new Rect();
        // Shows the saved value if there is one, else the current value, else 0, with the unit
        // appended.
        final String bottomLabelPaint = new DecimalFormat("0.#").format(lastValue != null ? lastValue : 0f) + ' '
                + (this.unit == null ? "" : this.unit);

        final float[] widths = new float[bottomLabelPaint.length()];

        valueTextPaint.getTextWidths(bottomLabelPaint, 0, bottomLabelPaint.length(), widths);

        valueTextPaint.getTextBounds(bottomLabelPaint, 0, bottomLabelPaint.length(), bounds);
        final float offsetBottomText = bounds.right / 2;

        // Where that value sits in the range: 40 in 0..100 gives 0.4. A value outside the range
        // gives a ratio outside 0..1, which the clamps below bound.
        final float ratio = ((lastValue != null ? lastValue : 0f) - valueFrom) / (valueTo - valueFrom);

        final float posBottomText = HashUtils.scaledOffset(trackWidth, thumbSize, ratio, trackStartX)
                - offsetBottomText;
        final float minX = trackStartX - bounds.width() / 2;
        final float maxX = leftInset + trackWidth - thumbRadius - bounds.width() / 2;
        // The first clamp keeps the label within the thumb's travel, and the second keeps it
        // inside the view.
        final float correctedPos = RangesKt.coerceIn(posBottomText, minX, maxX);
        final float finalX = RangesKt.coerceIn(correctedPos, 0f, (float) getWidth() - bounds.width());

        final boolean differsFromCurrent = getSavedValue() != null || !i_2.a(getCurrentValue(), getValue());
        // valueTextPaint is used whenever a saved value exists; otherwise the comparison of the
        // current value with getValue picks between the two paints.
        final Paint paint = differsFromCurrent ? valueTextPaint : labelPaint;

        canvas.drawText(bottomLabelPaint, 0, bottomLabelPaint.length(), finalX,
                trackY + thumbSize + DisplayUtils.dpToPx(8) + bounds.height(), paint);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (event == null) return false;

        int action = event.getAction();
        final float currentTrackWidth = trackWidth;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float half = thumbSize / 2;
                // A drag starts only when the press lands inside the thumb's square bounds from
                // the last draw. Returning false for other presses means Android stops delivering
                // that gesture to this view.
                dragging = (thumbX - half <= event.getX() && event.getX() <= thumbX + half) &&
                        (thumbY - half <= event.getY() && event.getY() <= thumbY + half);
                break;

            case MotionEvent.ACTION_MOVE:
                showBubble = true;
                // The steps below reduce to progress = (x - trackStartX) / (trackWidth -
                // thumbSize). With trackStartX 44, a usable width of 312 and x 200, progress is
                // 0.5, which maps to 50 in 0..100.
                float usableWidth = currentTrackWidth - thumbSize;
                float offsetX = event.getX() - trackStartX;
                float unitWidth = usableWidth / 100f;

                float percent = offsetX / unitWidth;

                float clampedF = 100f - percent;
                clampedF = clampedF / 100f;

                float progress = 1 - clampedF;
                // Clamping holds a finger beyond either end at valueFrom or valueTo, so setValue
                // below receives an in-range value.
                if (progress < 0f) {
                    progress = 0f;
                } else if (progress > 1f) {
                    progress = 1f;
                }

                float newValue = (valueTo - valueFrom) * progress + valueFrom;
                setValue(newValue);
                // Clears any earlier out-of-range request, so both labels follow the dragged
                // value.
                unrangedValue = null;
                invalidate();
                // Stops a scrolling parent from taking over the gesture once the thumb moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                showBubble = false;

                // The listener gets the snapped value once, when the gesture ends, not on each
                // move.
                onChangeListener.invoke(getValue());
                invalidate();
                break;
        }

        // The gesture is kept only while the thumb is being dragged; after release or cancel this
        // returns false.
        return dragging;
    }

    public final void setOnChangeListener(ItemCallback callback) {
        i_2.g("<set-?>", callback);
        onChangeListener = callback;
    }

    private float getInnerProgress() {
        // All drawn positions in onDraw derive from this ratio; for example, a value of 25 in
        // 0..100 gives 0.25.
        return (getValue() - valueFrom) / (valueTo - valueFrom);
    }

    private Float getUnrangedValue() {
        Number f = unrangedValue;
        // Snapped the same way as getValue, so the label above the thumb shows a stepped number
        // even for an out-of-range request.
        return f != null ? Float.valueOf(MathKt.roundToInt(f.floatValue() / stepSize) * stepSize) : null;
    }

    private void setInnerProgress(float progress) {
        invalidate();
    }

    public final Float getCurrentValue() {
        Number f = currentValue;
        return f != null ? MathKt.roundToInt(f.floatValue() / stepSize) * stepSize : null;
    }

    public final Float getSavedValue() {
        Float f = savedValue;
        if (f == null) return null;
        return MathKt.roundToInt(f / stepSize) * stepSize;
    }

    public final float getStepSize() {
        return stepSize;
    }

    public final String getUnit() {
        return unit;
    }

    public final float getValue() {
        // Rounds the raw value to the nearest multiple of stepSize. With 7.3 and a step of 0.5,
        // round(14.6) gives 15 steps, so 7.5.
        return MathKt.roundToInt(rawValue / stepSize) * stepSize;
    }

    public final float getValueFrom() {
        return valueFrom;
    }

    public final float getValueTo() {
        return valueTo;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the exact spec height, or topOffset plus 64dp capped by an AT_MOST limit, or
        // that desired height when unconstrained. Width always takes the spec size.
        final int desiredHeight = topOffset + DisplayUtils.dpToPx(64);
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        final int height = switch (heightMode) {
            case View.MeasureSpec.EXACTLY -> specHeight;
            case View.MeasureSpec.AT_MOST -> Math.min(desiredHeight, specHeight);
            default -> desiredHeight;
        };

        setMeasuredDimension(width, height);
    }

    public final void setCurrentValue(Float f) {
        // Each of these setters only stores the value and schedules a redraw; the labels read it
        // in onDraw.
        currentValue = f;
        invalidate();
    }

    public final void setSavedValue(Float f) {
        savedValue = f;
        invalidate();
    }

    public final void setStepSize(float step) {
        stepSize = step;
        invalidate();
    }

    public final void setUnit(String unitLabel) {
        unit = unitLabel;
        invalidate();
    }

    public final void setValue(float value) {
        // An out-of-range value is kept in unrangedValue before clamping, so 120 in 0..100 stores
        // 120 there and 100 as the raw value.
        if (!(value <= valueTo && valueFrom <= value)) {
            unrangedValue = value;
            value = RangesKt.coerceIn(value, valueFrom, valueTo);
        }
        rawValue = value;
        invalidate();
    }

    public final void setValueFrom(float from) {
        // Changing either bound does not clamp rawValue again, so progress can lie outside 0..1
        // until the next setValue.
        this.valueFrom = from;
        invalidate();
    }

    public final void setValueTo(float to) {
        this.valueTo = to;
        invalidate();
    }
}
