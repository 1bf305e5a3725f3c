/*
 * Draws its text as a row of rounded boxes, one character per box, with an optional dash between
 * two groups and a blinking cursor line in the next empty box. The box count and separator
 * position come from styled attributes, and the count also caps input length through a
 * LengthFilter. onDraw measures the row and shrinks the boxes once if the row is wider than the
 * view. It then centres the row, draws each box in turn and schedules another draw 500 ms later,
 * which keeps the cursor blinking.
 */
package ua.branoto.auto.presentation.features.ui.text;

import app.inputs.NoOpActionModeCallback;

import drawables.KeyboardUtils;

import V4.NullChecks;

import app.di2.ThemeAttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.Locale;

import widget.BaseEditText;

import app.clicks.ClickActionListener;

import ua.branoto.auto.R;

public final class DeviceCodeEditText extends BaseEditText {

    public static final int ZERO = 0;
    /**
     * Gap in pixels on each side of the separator line; the one-time shrink in onDraw lowers it to
     * 8 dp.
     */
    public float lineSpace;
    /**
     * Length of the separator line; the shrink lowers it to 10 dp.
     */
    public float lineWidth;
    public final Paint boxPaint;
    /**
     * Number of boxes drawn; setMNumChars keeps the length filter equal to it.
     */
    public int mNumChars;
    /**
     * Number of boxes before the separator. A value of zero or less, such as the default -1, means
     * no separator is drawn or counted in the width.
     */
    public int separatorPosition;
    public final Paint separatorPaint;
    public final Paint cursorPaint;
    /**
     * Time of the last cursor toggle in System.currentTimeMillis units; the -1 start makes the
     * first draw toggle at once.
     */
    public long lastBlinkTime;
    public boolean cursorVisible;
    public float inputBoxHeight;
    public float inputBoxRadius;
    public float inputBoxWidth;
    public final int spaceBetweenBoxes;
    private boolean boxesShrunk;

    public DeviceCodeEditText(final Context context, final AttributeSet set) {
        super(context, set, R.attr.editTextStyle);
        NullChecks.checkNotNullParameter("context", context);
        // Sizes are fixed in dp and converted to pixels here. onDraw may shrink the box width and
        // height, line and spacing once.
        this.inputBoxWidth = DisplayUtils.dpToPx(32);
        this.inputBoxHeight = DisplayUtils.dpToPx(46);
        this.inputBoxRadius = DisplayUtils.dpToPx(12);
        this.spaceBetweenBoxes = DisplayUtils.dpToPx(8);
        this.lineSpace = DisplayUtils.dpToPx(12);
        this.lineWidth = DisplayUtils.dpToPx(15);
        this.boxPaint = new Paint();
        this.mNumChars = 8;
        this.separatorPosition = -1;
        this.separatorPaint = new Paint();
        this.cursorPaint = new Paint();
        this.lastBlinkTime = -1;
        this.cursorVisible = true;
        this.boxPaint.setColor(KeyboardUtils.resolveThemeColor(context, android.R.attr.colorBackground));
        this.boxPaint.setStrokeWidth(DisplayUtils.dpToPx(1));
        this.separatorPaint.setStrokeWidth(DisplayUtils.dpToPx(2));
        final int resolveThemeColor = KeyboardUtils.resolveThemeColor(context, android.R.attr.textColorPrimary);
        this.separatorPaint.setColor(resolveThemeColor);
        this.getPaint().setColor(resolveThemeColor);
        this.cursorPaint.setStrokeWidth(DisplayUtils.dpToPx(2));
        this.cursorPaint.setColor(KeyboardUtils.resolveThemeColor(context, android.R.attr.colorPrimary));
        // Removes the default background so only the drawn boxes are visible.
        this.setBackgroundResource(0);
        this.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        this.setOnClickListener(new ClickActionListener(11, this));
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeAttrIds.deviceCodeEditText, 0, 0);
        NullChecks.checkNotNullExpressionValue("obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)", obtainStyledAttributes);
        // Index 1 of ThemeAttrIds.deviceCodeEditText gives the box count (default 8), and index 0
        // gives the separator position (default -1).
        this.setMNumChars(obtainStyledAttributes.getInteger(1, 8));
        this.setFilters((InputFilter[]) new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(this.mNumChars) });
        this.separatorPosition = obtainStyledAttributes.getInteger(0, -1);
        obtainStyledAttributes.recycle();
    }

    public final float getMiddleSpace() {
        // With the default sizes this is 12 * 2 + 15 = 39 dp: a gap, the line, then another gap.
        return this.lineSpace * 2 + this.lineWidth;
    }

    private final float getRequiredWidth() {
        // Adds up the boxes and the gaps between them, replacing the gap after the separator box
        // with the middle space. With defaults, 8 boxes and a separator need 8 * 32 + 7 * 8 + (39
        // - 8) = 343 dp; without the separator they need 312 dp.
        return this.inputBoxWidth * this.mNumChars + (this.mNumChars - 1) * this.spaceBetweenBoxes + ((this.separatorPosition > 0) ? (this.getMiddleSpace() - this.spaceBetweenBoxes) : 0.0f);
    }

    public final float getInputBoxHeight() {
        return this.inputBoxHeight;
    }

    public final float getInputBoxRadius() {
        return this.inputBoxRadius;
    }

    public final float getInputBoxWidth() {
        return this.inputBoxWidth;
    }

    public final float getLineSpace() {
        return this.lineSpace;
    }

    public final float getLineWidth() {
        return this.lineWidth;
    }

    public final int getMNumChars() {
        return this.mNumChars;
    }

    public final int getSeparatorPosition() {
        return this.separatorPosition;
    }

    public final int getSpaceBetweenBoxes() {
        return this.spaceBetweenBoxes;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        NullChecks.checkNotNullParameter("canvas", canvas);
        final float requiredWidth = this.getRequiredWidth();
        // Shrinks the boxes and the separator when the code does not fit the measured width
        if (!this.boxesShrunk && requiredWidth > this.getMeasuredWidth()) {
            // The shrink changes the fields themselves and is not undone. It is applied at most
            // once, so repeated draws do not keep reducing them.
            this.boxesShrunk = true;
            // After the shrink, the default row with a separator needs 8 * 28 + 7 * 8 + (8 * 2 +
            // 10 - 8) = 298 dp. Nothing shrinks further if that still does not fit.
            this.lineWidth = DisplayUtils.dpToPx(10);
            this.lineSpace = DisplayUtils.dpToPx(8);
            this.inputBoxWidth -= DisplayUtils.dpToPx(4);
            this.inputBoxHeight -= DisplayUtils.dpToPx(8);
        }
        // Recomputed after a possible shrink so the centring uses the new sizes.
        final float halfWidth = (float)(this.getRequiredWidth() / 2);
        final int paddingLeft = this.getPaddingLeft();
        final float horizontalPadding = (float)(this.getPaddingRight() + paddingLeft);
        final int paddingTop = this.getPaddingTop();
        final int paddingBottom = this.getPaddingBottom();
        // Centres the row in the content area between the left and right padding.
        float boxLeft = paddingLeft + (this.getMeasuredWidth() - horizontalPadding) / 2 - halfWidth;
        final float boxTop = DisplayUtils.dpToPx(8);
        final int height = this.getHeight();
        final int paddingBottom2 = this.getPaddingBottom();
        final CharSequence text = this.getText();
        float[] charsWidths;
        if (text != null) {
            charsWidths = new float[text.length()];
        }
        else {
            charsWidths = new float[0];
        }
        final Editable editableText = this.getText();
        String s;
        String upperText;
        if (editableText != null && (s = editableText.toString()) != null) {
            // Upper-casing with Locale.ROOT changes only what is drawn, not the stored text, and
            // gives the same result on any device locale.
            upperText = s.toUpperCase(Locale.ROOT);
            NullChecks.checkNotNullExpressionValue("toUpperCase(...)", upperText);
        }
        else {
            upperText = "";
        }
        // One width is measured per character of the current text. charsWidths.length equals the
        // text length, which later picks the box that shows the cursor.
        this.getPaint().getTextWidths(upperText, 0, charsWidths.length, charsWidths);
        final Rect textBounds = new Rect();
        this.getPaint().getTextBounds(upperText, 0, charsWidths.length, textBounds);
        // Half the height of the whole text's bounds. Adding it to each box centre gives one
        // shared baseline, so all characters sit at the same height.
        final int halfTextHeight = (textBounds.bottom - textBounds.top) / 2;
        for (int i = 0; i < this.mNumChars; ++i) {
            final RectF rectF = new RectF(boxLeft, boxTop, this.inputBoxWidth + boxLeft, this.inputBoxHeight + boxTop);
            // Each box is drawn twice: first a fill in the theme background colour, then an
            // outline.
            this.boxPaint.setStyle(Paint.Style.FILL);
            final Paint boxPaint = this.boxPaint;
            final Context context = this.getContext();
            NullChecks.checkNotNullExpressionValue("getContext(...)", context);
            boxPaint.setColor(KeyboardUtils.resolveThemeColor(context, android.R.attr.colorBackground));
            canvas.drawRoundRect(rectF, this.inputBoxRadius, this.inputBoxRadius, this.boxPaint);
            this.boxPaint.setStyle(Paint.Style.STROKE);
            int boxColor;
            // While the view has focus, the first empty box (index equal to the text length) gets
            // the cursor colour. When the text fills every box, no index matches.
            if (i == charsWidths.length && this.isFocused()) {
                boxColor = this.getContext().getColor(R.color.cursorColor);
            }
            else {
                boxColor = this.getContext().getColor(R.color.code_box_color);
            }
            this.boxPaint.setColor(boxColor);
            canvas.drawRoundRect(rectF, this.inputBoxRadius, this.inputBoxRadius, this.boxPaint);
            final float centerX = boxLeft + this.inputBoxWidth / 2;
            if (upperText.length() > i) {
                // Every character is centred using its own width.
                canvas.drawText(upperText, i, i + 1, centerX - this.getPaint().measureText(upperText, i, i + 1) / 2, boxTop + this.inputBoxHeight / 2 + halfTextHeight, this.getPaint());
            }
            // Cursor blinks every 500 ms
            if (System.currentTimeMillis() - this.lastBlinkTime > 500L) {
                // XOR with true flips the flag. The check runs once per box, but the reset time
                // stops later boxes in the same draw from flipping it back.
                this.cursorVisible ^= true;
                this.lastBlinkTime = System.currentTimeMillis();
            }
            // The cursor line goes in that same first empty box, inset 8 dp from top and bottom,
            // and only during the visible half of the blink.
            if (i == charsWidths.length && i != this.mNumChars && this.isFocused() && this.cursorVisible) {
                canvas.drawLine(centerX, boxTop + DisplayUtils.dpToPx(8), centerX, boxTop + this.inputBoxHeight - DisplayUtils.dpToPx(8), this.cursorPaint);
            }
            final float spaceBetweenBoxes = this.spaceBetweenBoxes;
            // Advances by box width plus gap, truncated to whole pixels.
            boxLeft += (float)(int)(this.inputBoxWidth + spaceBetweenBoxes);
            // Runs after the box at index separatorPosition - 1, so a position of 4 puts the line
            // between the 4th and 5th boxes.
            if (i == this.separatorPosition - 1) {
                // boxLeft has already moved past a normal gap, so that gap is taken back and a
                // lineSpace gap is added before the line.
                final float lineStart = boxLeft - spaceBetweenBoxes + this.lineSpace;
                final float lineY = boxTop + this.inputBoxHeight / 2;
                canvas.drawLine(lineStart, lineY, lineStart + this.lineWidth, lineY, this.separatorPaint);
                // The next box starts a lineSpace after the line. This gap therefore totals
                // getMiddleSpace instead of spaceBetweenBoxes, matching getRequiredWidth.
                boxLeft = lineStart + this.lineSpace + this.lineWidth;
            }
        }
        // Each draw schedules the next, so the view redraws about twice a second and the cursor
        // keeps blinking.
        this.postInvalidateDelayed(500L);
    }

    public final void setInputBoxHeight(final float inputBoxHeight) {
        this.inputBoxHeight = inputBoxHeight;
    }

    public final void setInputBoxRadius(final float inputBoxRadius) {
        this.inputBoxRadius = inputBoxRadius;
    }

    public final void setInputBoxWidth(final float inputBoxWidth) {
        this.inputBoxWidth = inputBoxWidth;
    }

    public final void setLineSpace(final float lineSpace) {
        this.lineSpace = lineSpace;
    }

    public final void setLineWidth(final float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final void setMNumChars(final int mNumChars) {
        this.mNumChars = mNumChars;
        // setFilters replaces the whole filter array, so any other filter on this view is dropped
        // and only the new length limit remains.
        this.setFilters((InputFilter[]) new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(mNumChars) });
    }

    public final void setSeparatorPosition(final int separatorPosition) {
        this.separatorPosition = separatorPosition;
    }
}
