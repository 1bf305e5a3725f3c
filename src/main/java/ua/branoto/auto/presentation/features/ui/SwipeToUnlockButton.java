package ua.branoto.auto.presentation.features.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import devicecommands.DeviceSliderButtonModel;
import swipe.unlock.SwipeToUnlockAnimatorListener;

/**
 * The car screen's "swipe to arm / disarm" slider: a rounded track with the command's text and a
 * round thumb the user drags to the far end. A drag released past the threshold slides the thumb
 * to that end and reports swiped on (or swiped off, when the slider is already checked); a shorter
 * drag slides it back. While the device has not answered yet, the waiting overlay covers the
 * slider.
 */
public class SwipeToUnlockButton extends FrameLayout {
    /** The slider state before any model is set (unchecked). */
    public static final int DEFAULT_STATE = 0;
    /** Share of the free track the thumb must pass for the swipe to count. */
    private static final float THRESHOLD = 0.8f;

    /** The slider's views, as the adapters read them. */
    public static final class Binding {
        public final TextView label;
        public final View thumb;
        public final View vWaiting;

        Binding(TextView label, View thumb, View vWaiting) {
            this.label = label;
            this.thumb = thumb;
            this.vWaiting = vWaiting;
        }
    }

    public final Binding binding;
    private final GradientDrawable trackBackground = new GradientDrawable();
    private final GradientDrawable thumbBackground = new GradientDrawable();
    private DeviceSliderButtonModel model;
    private boolean checked;
    private float touchStartX;
    private float thumbStartX;
    private U4.a_2 onSwipedOnListener;
    private U4.a_2 onSwipedOffListener;
    private U4.a_2 onSwipedListener;
    private U4.l_2 onMove;

    public SwipeToUnlockButton(Context context) {
        this(context, null);
    }

    public SwipeToUnlockButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int height = Math.round(56 * density);
        trackBackground.setCornerRadius(height / 2f);
        setBackground(trackBackground);
        setMinimumHeight(height);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER));
        View thumb = new View(context);
        thumbBackground.setShape(GradientDrawable.OVAL);
        thumb.setBackground(thumbBackground);
        addView(thumb, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        View waiting = new View(context);
        waiting.setBackgroundColor(0x66FFFFFF);
        waiting.setClickable(true);
        waiting.setVisibility(View.GONE);
        addView(waiting, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.binding = new Binding(label, thumb, waiting);
        setOnTouchListener((view, event) -> handleTouch(this, view, event));
    }

    /** Shows the command of the model (its text) and its checked state. */
    public final void setModel(DeviceSliderButtonModel model) {
        this.model = model;
        binding.label.setText(model.text);
        setChecked(model.isChecked);
        if (model.isChecked) {
            showSwipedOn();
        } else {
            showSwipedOff();
        }
    }

    /** The text the slider's label shows now. */
    public final String getActionText() {
        CharSequence text = binding.label.getText();
        return text == null ? "" : text.toString();
    }

    public final DeviceSliderButtonModel getModel() {
        return model;
    }

    /** The track's colour (a colour resource). */
    public final void setPrimaryColor(int colorRes) {
        trackBackground.setColor(ColorStateList.valueOf(getContext().getColor(colorRes)));
    }

    /** The thumb's and the text's colour (a colour resource). */
    public final void setOnPrimaryColor(int colorRes) {
        int color = getContext().getColor(colorRes);
        thumbBackground.setColor(ColorStateList.valueOf(color));
        binding.label.setTextColor(color);
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final U4.a_2 getOnSwipedOnListener() {
        return onSwipedOnListener;
    }

    public final void setOnSwipedOnListener(U4.a_2 listener) {
        this.onSwipedOnListener = listener;
    }

    public final U4.a_2 getOnSwipedOffListener() {
        return onSwipedOffListener;
    }

    public final void setOnSwipedOffListener(U4.a_2 listener) {
        this.onSwipedOffListener = listener;
    }

    /** Runs after either swipe. */
    public final U4.a_2 getOnSwipedListener() {
        return onSwipedListener;
    }

    public final void setOnSwipedListener(U4.a_2 listener) {
        this.onSwipedListener = listener;
    }

    /** Told the thumb's progress (0..1) while it is dragged. */
    public final void setOnMove(U4.l_2 listener) {
        this.onMove = listener;
    }

    /** The thumb at the far end. */
    public final void showSwipedOn() {
        binding.thumb.setTranslationX(maxOffset());
    }

    /** The thumb at the start. */
    public final void showSwipedOff() {
        binding.thumb.setTranslationX(0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && checked) {
            showSwipedOn();
        }
    }

    private float maxOffset() {
        return Math.max(0, getWidth() - binding.thumb.getWidth());
    }

    /** Drags the thumb with the finger and finishes or cancels the swipe on release. */
    public static boolean handleTouch(SwipeToUnlockButton button, View view, MotionEvent event) {
        if (!button.isEnabled() || button.binding.vWaiting.getVisibility() == View.VISIBLE) {
            return false;
        }
        View thumb = button.binding.thumb;
        float max = button.maxOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                button.touchStartX = event.getX();
                button.thumbStartX = thumb.getTranslationX();
                button.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float offset = Math.max(0f, Math.min(max, button.thumbStartX + event.getX() - button.touchStartX));
                thumb.setTranslationX(offset);
                if (button.onMove != null && max > 0) {
                    button.onMove.j(offset / max);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float progress = max > 0 ? thumb.getTranslationX() / max : 0f;
                // Unchecked: dragging right past the threshold swipes on. Checked: dragging back
                // left past the threshold swipes off.
                boolean swipeOn = !button.checked && progress >= THRESHOLD;
                boolean swipeOff = button.checked && progress <= 1f - THRESHOLD;
                float target;
                SwipeToUnlockAnimatorListener listener = null;
                if (swipeOn) {
                    target = max;
                    listener = new SwipeToUnlockAnimatorListener(button, 0);
                } else if (swipeOff) {
                    target = 0f;
                    listener = new SwipeToUnlockAnimatorListener(button, 1);
                } else {
                    target = button.checked ? max : 0f;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(thumb.getTranslationX(), target);
                animator.setDuration(200L);
                animator.addUpdateListener(animation -> thumb.setTranslationX((Float) animation.getAnimatedValue()));
                if (listener != null) {
                    animator.addListener(listener);
                }
                animator.start();
                return true;
            }
            default:
                return false;
        }
    }
}
