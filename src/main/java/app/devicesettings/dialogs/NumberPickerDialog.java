/*
 * Builds a padded column in code from state, which must be assigned before the view is created. A
 * null state, or a null or empty list, gives an empty sheet with no wheel and no button. Wheel
 * indices 0 to size-1 show the list entries in order. Confirm sends the wheel index and state.id,
 * then dismisses even when no callback is set.
 */
package app.devicesettings.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.dialog2.BottomSelectDialogModel;
import app.fragment.BaseDialogFragment;

/**
 * A bottom sheet with a wheel over a setting's values (state: the message above the wheel, the value
 * texts and the current position). The confirm button reports (position, setting id) to onValueConfirmed and
 * closes the sheet.
 */
public final class NumberPickerDialog extends BaseDialogFragment {
    public BottomSelectDialogModel state;
    public U4.p_2 onValueConfirmed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // Without this return, an empty list would give the wheel a maximum of -1.
        if (state == null || state.list == null || state.list.isEmpty()) {
            return root;
        }
        if (state.message != null) {
            TextView title = new TextView(requireContext());
            title.setText(state.message);
            title.setTextSize(18f);
            root.addView(title);
        }
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(0);
        picker.setMaxValue(state.list.size() - 1);
        // Displayed values need max - min + 1 entries, and the list size gives exactly that.
        picker.setDisplayedValues(state.list.toArray(new String[0]));
        // With wrapping off, scrolling stops at the first and last entries.
        picker.setWrapSelectorWheel(false);
        if (state.position != null) {
            // With 5 values, position 7 becomes 4 and -2 becomes 0. A null position leaves the
            // wheel at index 0.
            picker.setValue(Math.max(0, Math.min(state.position, state.list.size() - 1)));
        }
        root.addView(picker);
        Button confirm = new Button(requireContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (onValueConfirmed != null) {
                // getValue is read at click time, so the index is wherever the wheel stopped.
                onValueConfirmed.f(Integer.valueOf(picker.getValue()), Integer.valueOf(state.id));
            }
            dismiss();
        });
        root.addView(confirm);
        return root;
    }
}
