package ua.branoto.auto.presentation.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.car.info.BeaconButtons;
import app.device.command.DeviceMainCommand;

import com.google.android.material.button.MaterialButton;

import swipe.unlock.OutputButtonsClickListener;
import swipe.unlock.OutputButtonsLongClickListener;

/**
 * A beacon's two output buttons side by side. A click or a long press on a button hands that
 * button's command to outputClickListener; a disabled or loading command can't be pressed.
 */
public final class OutputButtonsView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    /** Told the command of the pressed output button; does nothing until the screen sets it. */
    public U4.l_2 outputClickListener = command -> kotlin.Unit.INSTANCE;

    public OutputButtonsView(Context context) {
        this(context, null);
    }

    public OutputButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstButton = new MaterialButton(context);
        secondButton = new MaterialButton(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(firstButton, params);
        addView(secondButton, new LayoutParams(params));
    }

    public void setOutputClickListener(U4.l_2 listener) {
        this.outputClickListener = listener;
    }

    /** Shows the beacon's two output commands. */
    public void setModel(BeaconButtons model) {
        bind(firstButton, model.outputButtonOne, model, 0);
        bind(secondButton, model.outputButtonTwo, model, 1);
    }

    private void bind(MaterialButton button, DeviceMainCommand command, BeaconButtons model, int index) {
        if (command == null) {
            button.setVisibility(GONE);
            return;
        }
        button.setVisibility(VISIBLE);
        button.setText(command.text);
        button.setEnabled(command.isEnabled && !command.isLoading);
        button.setOnClickListener(new OutputButtonsClickListener(this, model, index));
        button.setOnLongClickListener(new OutputButtonsLongClickListener(this, model, index));
    }
}
