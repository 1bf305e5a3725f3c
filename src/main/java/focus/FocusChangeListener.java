package focus;

import android.view.View;
import android.widget.EditText;

import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;

/**
 * Focus listener shared by screens; {@code type} picks the screen, {@code owner} is that screen.
 * 2 = ChangeEmailFragment's e-mail field: the field starts with the current address, so on gaining
 * focus the cursor goes to its end, ready to edit.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object owner;

    public FocusChangeListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 2:
                if (hasFocus && view instanceof EditText && ((ChangeEmailFragment) this.owner).binding != null) {
                    EditText field = (EditText) view;
                    field.setSelection(field.length());
                }
                return;
            default:
        }
    }
}
