package listeners;

import android.view.View;

import keyboard.PinCodeCallback;
import ua.branoto.auto.presentation.features.ui.buttons.PinCodeKeyboardView;
import ua.branoto.auto.presentation.features.ui.buttons.PinDotsView;

/**
 * Long-click listener; kind 7 is the PIN keyboard's backspace key, whose long press clears the
 * whole PIN and empties every dot. Kind 6 is the about screen's version line (owner: its
 * databinding.AboutAppBinding), whose long press copies the version text to the clipboard.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;

    public LongClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.kind == 6) {
            android.widget.TextView versionText = ((databinding.AboutAppBinding) this.owner).versionText;
            app.util.ClipboardUtils.copyToClipboard(versionText.getContext(), "version", versionText.getText().toString());
            return true;
        }
        if (this.kind != 7) {
            return false;
        }
        PinCodeKeyboardView keyboard = (PinCodeKeyboardView) this.owner;
        PinCodeCallback callback = keyboard.callback;
        if (callback != null) {
            callback.onClear();
        }
        PinDotsView dots = keyboard.pinDotsView;
        if (dots != null) {
            while (dots.filledCount > 0) {
                dots.removeDot();
            }
        }
        return true;
    }
}
