package app.mileage.ui;

import android.text.Editable;

import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;

/**
 * Receives selection start and end. Moves a collapsed cursor that sits inside the last
 * $trailingCharCount characters back to just before them.
 */
public final class SelectionCursorAdjuster extends V4.j_2 implements U4.p_2 {
    public final CustomSelectionTextInputEditText $text;
    public final int $trailingCharCount;

    public SelectionCursorAdjuster(CustomSelectionTextInputEditText customSelectionTextInputEditText, int i) {
        super(2);
        this.$text = customSelectionTextInputEditText;
        this.$trailingCharCount = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int selectionStart = ((Number) obj).intValue();
        int selectionEnd = ((Number) obj2).intValue();
        Editable text = this.$text.getText();
        String string = text != null ? text.toString() : null;
        if (string == null) {
            string = "";
        }
        // Example: text "120 km" with 3 trailing characters gives 3, so a cursor at 5 moves to 3.
        // A range selection is never adjusted.
        int length = string.length() - this.$trailingCharCount;
        // Keep the cursor out of the trailing characters
        if (selectionStart == selectionEnd && selectionStart >= length) {
            CustomSelectionTextInputEditText customSelectionTextInputEditText = this.$text;
            // Text shorter than the trailing count would give a negative index, so it is clamped
            // to 0.
            if (length <= 0) {
                length = 0;
            }
            customSelectionTextInputEditText.setSelection(length);
        }
        return kotlin.Unit.INSTANCE;
    }
}
